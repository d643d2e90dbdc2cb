/*
 * Connects the activity_privacy layout, rooted at a FrameLayout, to its included header and two
 * text views. inflate creates the tree, and bind resolves the three children in order, building
 * the header's own binding first. bind then returns one object holding all of them, or throws on
 * the first absent id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ActivityPrivacyBinding(@NonNull FrameLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.head = head;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the FrameLayout itself; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      // If tv_desc resolves to a view that is not a TextView, the typed assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's declared type and fails for any other root.
      return new ActivityPrivacyBinding((FrameLayout) rootView, binding_head, tvDesc, tvName);
    }
    // Example: tv_desc present but tv_name absent leaves id at R.id.tv_name, whose name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
