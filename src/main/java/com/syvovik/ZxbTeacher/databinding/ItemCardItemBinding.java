/*
 * Binds the item_card_item layout, whose RelativeLayout root is also exposed as the itemRe field.
 * bind finds three descendant views by ID, takes itemRe straight from the root, and builds the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class ItemCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView itemOperation1;

  /**
   * Same object as rootView: bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout itemRe;

  @NonNull
  public final TextView itemSn1;

  private ItemCardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editIcon,
      @NonNull TextView itemOperation1, @NonNull RelativeLayout itemRe, @NonNull TextView itemSn1) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.itemOperation1 = itemOperation1;
    this.itemRe = itemRe;
    this.itemSn1 = itemSn1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the ID not found; with edit_icon present and itemOperation1
    // absent, the message names itemOperation1.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.itemOperation1;
      TextView itemOperation1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOperation1 == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view; id is left unchanged,
      // which is harmless since no break happens before the next assignment.
      RelativeLayout itemRe = (RelativeLayout) rootView;

      id = R.id.itemSn1;
      TextView itemSn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSn1 == null) {
        break missingId;
      }

      // rootView and itemRe are passed as the same reference, so both fields point at one view.
      return new ItemCardItemBinding((RelativeLayout) rootView, editIcon, itemOperation1, itemRe,
          itemSn1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
