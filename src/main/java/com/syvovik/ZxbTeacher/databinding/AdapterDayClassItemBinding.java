/*
 * Binds the adapter_day_class_item layout, a RelativeLayout root, to five typed children: two
 * TextViews, two ImageViews and a ShapeRelativeLayout. Callers inflate through either overload or
 * pass an existing root to bind. bind requires all five children, checking them in the order
 * chapter, head, icon, listItem, title, and throws naming the first one missing.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class AdapterDayClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeRelativeLayout listItem;

  @NonNull
  public final TextView title;

  private AdapterDayClassItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chapter,
      @NonNull ImageView head, @NonNull ImageView icon, @NonNull ShapeRelativeLayout listItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.head = head;
    this.icon = icon;
    this.listItem = listItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDayClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDayClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is done by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_day_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDayClassItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // If, say, icon and title are both absent, the exception names icon, because the lookups stop
    // at the first null.
    missingId: {
      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listItem;
      // Assigned to a ShapeRelativeLayout variable, so a view with this id of another type raises
      // ClassCastException rather than the missing-view exception.
      ShapeRelativeLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a non-RelativeLayout root would fail.
      return new AdapterDayClassItemBinding((RelativeLayout) rootView, chapter, head, icon,
          listItem, title);
    }
    // id still holds the failed lookup's id, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
