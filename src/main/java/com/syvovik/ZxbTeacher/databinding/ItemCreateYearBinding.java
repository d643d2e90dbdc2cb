/*
 * Binds the item_create_year layout, whose RelativeLayout root is also exposed as the item field.
 * bind looks up the two descendant views by ID and builds the binding only when both exist,
 * otherwise throwing a NullPointerException naming the missing ID.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ItemCreateYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox isSelect;

  /**
   * Same object as rootView, assigned in bind from the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView textName;

  private ItemCreateYearBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox isSelect,
      @NonNull RelativeLayout item, @NonNull TextView textName) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.item = item;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_create_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateYearBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the ID not found; with isSelect present and textName absent, the
    // message names textName.
    missingId: {
      id = R.id.isSelect;
      CheckBox isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup or null check; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemCreateYearBinding((RelativeLayout) rootView, isSelect, item, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
