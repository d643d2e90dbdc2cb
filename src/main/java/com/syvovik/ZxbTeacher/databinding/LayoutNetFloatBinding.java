/*
 * Binds the layout_net_float layout, a LinearLayout root with a single ImageView, to a holder.
 * inflate builds the tree and passes it to bind, which finds the ImageView or throws. getRoot
 * returns the root for adding to a container.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class LayoutNetFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetFloat;

  private LayoutNetFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNetFloat) {
    this.rootView = rootView;
    this.ivNetFloat = ivNetFloat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional parent only informs the root's layout params, and
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_net_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is one required child: if iv_net_float is not below the root, the break skips the
      // return and the exception names iv_net_float.
      id = R.id.iv_net_float;
      ImageView ivNetFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivNetFloat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise a ClassCastException
      // replaces the missing-view exception.
      return new LayoutNetFloatBinding((LinearLayout) rootView, ivNetFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
