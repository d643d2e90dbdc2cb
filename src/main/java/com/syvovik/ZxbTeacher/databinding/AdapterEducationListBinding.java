/*
 * Binds the adapter_education_list layout to final fields: a RelativeLayout root holding a
 * ShapeRelativeLayout, two ShapeButton views and two TextView views. inflate builds the tree and
 * passes it to bind. bind looks up each child by id and builds the instance only when all are
 * present, throwing otherwise.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public final class AdapterEducationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout all;

  @NonNull
  public final ShapeButton delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subname;

  @NonNull
  public final ShapeButton update;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private AdapterEducationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout all, @NonNull ShapeButton delete, @NonNull TextView name,
      @NonNull TextView subname, @NonNull ShapeButton update) {
    this.rootView = rootView;
    this.all = all;
    this.delete = delete;
    this.name = name;
    this.subname = subname;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive the root's layout params; attaching is left to the next
    // step, so the same path serves both attachToParent values.
    View root = inflater.inflate(R.layout.adapter_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEducationListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the first child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.all;
      // ShapeRelativeLayout and ShapeButton come from the com.hjq.shape library. A view of another
      // class with this id makes the cast throw ClassCastException rather than reaching the null
      // check.
      ShapeRelativeLayout all = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.delete;
      ShapeButton delete = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subname;
      TextView subname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subname == null) {
        break missingId;
      }

      id = R.id.update;
      ShapeButton update = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new AdapterEducationListBinding((RelativeLayout) rootView, all, delete, name, subname,
          update);
    }
    // Failure is reported as a NullPointerException whose message carries the resource name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
