package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * The type card manager list item binding.
 */
public final class CardManagerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The Item list. */
  @NonNull
  public final RecyclerView itemList;
  /** The Item name. */
  @NonNull
  public final TextView itemName;
  /** The Item name 1. */
  @NonNull
  public final TextView itemName1;
  /** The Item number. */
  @NonNull
  public final TextView itemNumber;
  /** The Item number 1. */
  @NonNull
  public final TextView itemNumber1;
  /** The Item operation. */
  @NonNull
  public final TextView itemOperation;
  /** The Item sn. */
  @NonNull
  public final TextView itemSn;
  /** The Recycler. */
  @NonNull
  public final View recycler;
  /** The Shape btn. */
  @NonNull
  public final ShapeLinearLayout shapeBtn;
  /** The Shape btn 1. */
  @NonNull
  public final LinearLayout shapeBtn1;

  /**
   * Private. bind passes only non-null views, so no field is ever null.
   */
  private CardManagerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView itemName, @NonNull TextView itemName1,
      @NonNull TextView itemNumber, @NonNull TextView itemNumber1, @NonNull TextView itemOperation,
      @NonNull TextView itemSn, @NonNull View recycler, @NonNull ShapeLinearLayout shapeBtn,
      @NonNull LinearLayout shapeBtn1) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemName1 = itemName1;
    this.itemNumber = itemNumber;
    this.itemNumber1 = itemNumber1;
    this.itemOperation = itemOperation;
    this.itemSn = itemSn;
    this.recycler = recycler;
    this.shapeBtn = shapeBtn;
    this.shapeBtn1 = shapeBtn1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate card manager list item binding.
   *
   * @param inflater the inflater
   * @return the card manager list item binding
   */
  @NonNull
  public static CardManagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate card manager list item binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the card manager list item binding
   */
  @NonNull
  public static CardManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root. Adding it afterwards keeps
    // bind working on that root. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_manager_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind card manager list item binding.
   *
   * @param rootView the root view
   * @return the card manager list item binding
   */
  @NonNull
  public static CardManagerListItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Every field here is a child looked up by id. The root is only cast at the end, when the
    // binding is built.
    missingId: {
      id = R.id.itemList;
      // A view with this id but of another class throws ClassCastException on assignment instead
      // of being reported as missing.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemName1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.itemNumber1;
      TextView itemNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber1 == null) {
        break missingId;
      }

      id = R.id.itemOperation;
      TextView itemOperation = ViewBindings.findChildViewById(rootView, id);
      if (itemOperation == null) {
        break missingId;
      }

      id = R.id.itemSn;
      TextView itemSn = ViewBindings.findChildViewById(rootView, id);
      if (itemSn == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Typed as plain View, so a view of any class with this id passes.
      View recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shapeBtn;
      ShapeLinearLayout shapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shapeBtn == null) {
        break missingId;
      }

      id = R.id.shapeBtn1;
      LinearLayout shapeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeBtn1 == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException, and only after all
      // children were found.
      return new CardManagerListItemBinding((RelativeLayout) rootView, itemList, itemName, itemName1,
          itemNumber, itemNumber1, itemOperation, itemSn, recycler, shapeBtn, shapeBtn1);
    }
    // id names the first view not found. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
