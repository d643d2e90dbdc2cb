/*
 * Binds the dialog_pen_loading layout, whose ShapeLinearLayout root must contain one ImageView,
 * ivLoading. The inflate overloads produce the view tree, and bind checks the child before
 * building the object, so the root and ivLoading are set together or not at all.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogPenLoadingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private DialogPenLoadingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no LayoutParams are generated for the root and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenLoadingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; any other root type fails this cast with
      // ClassCastException rather than with the missing-view error below.
      return new DialogPenLoadingBinding((ShapeLinearLayout) rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
