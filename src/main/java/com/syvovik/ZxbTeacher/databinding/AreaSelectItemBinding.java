/*
 * Binds the area_select_item layout to a binding whose allView field is the root RelativeLayout
 * itself and whose other three fields are found by id beneath it. inflate creates the tree and
 * hands its root to bind. bind checks isSelectIcon, line and text_area_select_item in that order
 * and throws a NullPointerException naming the first one not found.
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

public final class AreaSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, set from the root by bind.
   */
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final ImageView isSelectIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textAreaSelectItem;

  private AreaSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allView, @NonNull ImageView isSelectIcon, @NonNull View line,
      @NonNull TextView textAreaSelectItem) {
    this.rootView = rootView;
    this.allView = allView;
    this.isSelectIcon = isSelectIcon;
    this.line = line;
    this.textAreaSelectItem = textAreaSelectItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.area_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException. id is not
      // yet assigned, so allView can never be the view named in the error.
      RelativeLayout allView = (RelativeLayout) rootView;

      id = R.id.isSelectIcon;
      ImageView isSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (isSelectIcon == null) {
        break missingId;
      }

      // line is typed as plain View, so a view of any class carrying this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_area_select_item;
      TextView textAreaSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (textAreaSelectItem == null) {
        break missingId;
      }

      return new AreaSelectItemBinding((RelativeLayout) rootView, allView, isSelectIcon, line,
          textAreaSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
