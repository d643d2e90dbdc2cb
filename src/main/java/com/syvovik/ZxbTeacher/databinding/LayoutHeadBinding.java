/*
 * Binds the layout_head layout, a LinearLayout root holding two TextViews and an ImageView, to a
 * holder. inflate creates the tree and calls bind. bind finds the three children by ID and returns
 * the holder, or throws naming the first one that is absent. llRoot is the root itself, so llRoot
 * and getRoot() return the same view.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView flag,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the break path can report which view was missing.
      // For example, if flag exists but iv_back does not, the message names iv_back.
      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is rootView cast to LinearLayout, so it cannot be
      // missing. The cast does require the layout's top element to be a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHeadBinding((LinearLayout) rootView, flag, ivBack, llRoot, tvTitle);
    }
    // This is reached only by a break, so id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
