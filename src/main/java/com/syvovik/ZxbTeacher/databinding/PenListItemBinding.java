/*
 * Binds the pen_list_item layout to a holder of eight child views under a RelativeLayout root. The
 * children are three TextView pairs, each with a twin ending in 1 (itemName, itemOperation and
 * itemSn), and two ShapeLinearLayouts, shapeBtn and shapeBtn1. inflate creates the tree and passes
 * it to bind, which looks up every child by ID in a fixed order and returns the holder, or throws
 * for the first ID it cannot find. The fields are public and final, so callers read and update the
 * views directly.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PenListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView itemOperation;

  @NonNull
  public final TextView itemOperation1;

  @NonNull
  public final TextView itemSn;

  @NonNull
  public final TextView itemSn1;

  @NonNull
  public final ShapeLinearLayout shapeBtn;

  @NonNull
  public final ShapeLinearLayout shapeBtn1;

  /**
   * The constructor is private, so only bind creates instances, after confirming all eight
   * children are non-null.
   */
  private PenListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemName1, @NonNull TextView itemOperation,
      @NonNull TextView itemOperation1, @NonNull TextView itemSn, @NonNull TextView itemSn1,
      @NonNull ShapeLinearLayout shapeBtn, @NonNull ShapeLinearLayout shapeBtn1) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemName1 = itemName1;
    this.itemOperation = itemOperation;
    this.itemOperation1 = itemOperation1;
    this.itemSn = itemSn;
    this.itemSn1 = itemSn1;
    this.shapeBtn = shapeBtn;
    this.shapeBtn1 = shapeBtn1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pen_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id naming the first missing
      // view. For example, if itemName, itemName1 and itemOperation are found but itemOperation1
      // is not, the error names itemOperation1 and the later IDs are never checked.
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Each twin is looked up by its own ID, so both views of a pair must exist in the layout
      // even if a caller uses only one.
      id = R.id.itemName1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.itemOperation;
      TextView itemOperation = ViewBindings.findChildViewById(rootView, id);
      if (itemOperation == null) {
        break missingId;
      }

      id = R.id.itemOperation1;
      TextView itemOperation1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOperation1 == null) {
        break missingId;
      }

      id = R.id.itemSn;
      TextView itemSn = ViewBindings.findChildViewById(rootView, id);
      if (itemSn == null) {
        break missingId;
      }

      id = R.id.itemSn1;
      TextView itemSn1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSn1 == null) {
        break missingId;
      }

      // The two ShapeLinearLayouts come last, so they are checked only after all six TextViews are
      // found.
      id = R.id.shapeBtn;
      ShapeLinearLayout shapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shapeBtn == null) {
        break missingId;
      }

      id = R.id.shapeBtn1;
      ShapeLinearLayout shapeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeBtn1 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after every child lookup has passed, so a wrong
      // root type surfaces here as a ClassCastException.
      return new PenListItemBinding((RelativeLayout) rootView, itemName, itemName1, itemOperation,
          itemOperation1, itemSn, itemSn1, shapeBtn, shapeBtn1);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
