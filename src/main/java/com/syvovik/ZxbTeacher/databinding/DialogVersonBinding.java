/*
 * Binds the dialog_verson layout, rooted at a LinearLayout, to an ImageView and a RecyclerView
 * held in final fields. The inflate overloads inflate that layout and pass the result to bind.
 * bind searches for imageClose and then rv_class; the private constructor runs only when both are
 * found, and otherwise a NullPointerException names the missing id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogVersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Comes from R.id.rv_class, an id also used by the student and subject dialog bindings. Lookups
   * only search below the given root, so the same id in other layouts does not interfere.
   */
  @NonNull
  public final RecyclerView rvClass;

  private DialogVersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull RecyclerView rvClass) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvClass = rvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent triggers a separate addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_verson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      // A non-LinearLayout root fails with ClassCastException here, but only after both lookups
      // have succeeded.
      return new DialogVersonBinding((LinearLayout) rootView, imageClose, rvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
