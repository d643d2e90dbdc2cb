/*
 * Wraps the activity_preview layout, a RelativeLayout with an included header and a
 * ViewPagerPhotoView, in typed fields. bind checks the header first, binds it, then checks the
 * pager; inflate just builds the tree and delegates.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.ViewPagerPhotoView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ViewPagerPhotoView viewpager;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull ViewPagerPhotoView viewpager) {
    this.rootView = rootView;
    this.head = head;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's RelativeLayout.
    // Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with both views missing, head is named because it
      // is checked first.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.viewpager;
      ViewPagerPhotoView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast assumes the root is a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, binding_head, viewpager);
    }
    // id still holds whichever of the two ids failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
