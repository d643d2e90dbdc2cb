/*
 * Binds the area_select_popup layout, whose root is a ShapeLinearLayout, to a binding exposing one
 * RecyclerView under the field name reset. inflate builds the tree, and bind returns the binding
 * or throws when the reset id is absent.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AreaSelectPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView reset;

  private AreaSelectPopupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView reset) {
    this.rootView = rootView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.area_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reset;
      RecyclerView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ShapeLinearLayout throws
      // ClassCastException even when reset exists.
      return new AreaSelectPopupBinding((ShapeLinearLayout) rootView, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
