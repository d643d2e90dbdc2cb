/*
 * Exposes the activity_pen_manager views as fields of one object rooted at a LinearLayout: a
 * header, a plain View, a CustomViewPager and a RecyclerView. inflate produces the tree and bind
 * looks up the four children in order, wrapping the header in its own binding. The caller gets
 * every reference or an exception naming the first absent id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.adapter.CustomViewPager;

public final class ActivityPenManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final View isNullView;

  @NonNull
  public final CustomViewPager titleFragment;

  @NonNull
  public final RecyclerView titleRecycler;

  private ActivityPenManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeadBinding head, @NonNull View isNullView,
      @NonNull CustomViewPager titleFragment, @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.head = head;
    this.isNullView = isNullView;
    this.titleFragment = titleFragment;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so root stays this layout's
    // LinearLayout and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_pen_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenManagerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    // Four lookups run in field order; a null from any of them breaks to the throw below, skipping
    // the rest.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.isNullView;
      View isNullView = ViewBindings.findChildViewById(rootView, id);
      if (isNullView == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      CustomViewPager titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.titleRecycler;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      // Reached only when all four views were found, so none of the constructor's @NonNull fields
      // can be null.
      return new ActivityPenManagerBinding((LinearLayout) rootView, binding_head, isNullView,
          titleFragment, titleRecycler);
    }
    // Example: head and isNullView present, titleFragment absent: id is R.id.titleFragment,
    // titleRecycler is never checked, and that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
