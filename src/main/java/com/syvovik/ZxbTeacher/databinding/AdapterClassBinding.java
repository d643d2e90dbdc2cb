/*
 * Binds the adapter_class layout, a LinearLayout root with a TextView and a ShapeView child, to
 * typed fields. Each inflate overload ends in bind, and bind either returns a binding with both
 * fields set or throws naming the first child it could not find.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeView;

public final class AdapterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ShapeView svTab;

  private AdapterClassBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull ShapeView svTab) {
    this.rootView = rootView;
    this.className = className;
    this.svTab = svTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards via
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // class_name is looked up before sv_tab, so that order decides which id the exception names
    // when both are missing.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.sv_tab;
      // The found view is assigned to a ShapeView variable, so a view with this id of another type
      // fails with ClassCastException, not the missing-view exception.
      ShapeView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails only at this point.
      return new AdapterClassBinding((LinearLayout) rootView, className, svTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
