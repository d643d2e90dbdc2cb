/*
 * Binds the layout_pen_float layout, a FrameLayout root with one ImageView, to a holder. inflate
 * creates the tree and passes it to bind, which looks up the ImageView by ID and throws if it is
 * absent. getRoot returns the FrameLayout for the caller to place.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class LayoutPenFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPen;

  private LayoutPenFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPen) {
    this.rootView = rootView;
    this.ivPen = ivPen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPenFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPenFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument false keeps the inflater from attaching. attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pen_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPenFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When iv_pen is not found among the root's descendants, the break jumps to the throw with
      // id still set to R.id.iv_pen.
      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new LayoutPenFloatBinding((FrameLayout) rootView, ivPen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
