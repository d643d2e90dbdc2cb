/*
 * Binds the item_teacher_class layout to a holder of eight child views under a RelativeLayout
 * root: two TextViews, two ImageViews, a RecyclerView, a LinearLayout and two RelativeLayouts.
 * inflate creates the tree and passes it to bind. bind looks up each child by ID in a fixed order
 * and either returns the filled holder or throws for the first one it cannot find. Callers then
 * read the public final fields directly, and once construction succeeds none of them is null.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ItemTeacherClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSelectText;

  @NonNull
  public final ImageView group;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView itemClassName;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final RelativeLayout reSelect;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child argument for null.
   */
  private ItemTeacherClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSelectText, @NonNull ImageView group, @NonNull ImageView imageSelect,
      @NonNull TextView itemClassName, @NonNull RecyclerView itemList, @NonNull LinearLayout ll,
      @NonNull RelativeLayout noData, @NonNull RelativeLayout reSelect) {
    this.rootView = rootView;
    this.allSelectText = allSelectText;
    this.group = group;
    this.imageSelect = imageSelect;
    this.itemClassName = itemClassName;
    this.itemList = itemList;
    this.ll = ll;
    this.noData = noData;
    this.reSelect = reSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent true then adds the root through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order listed, and each sets id first, so a break leaves id naming
      // the failed view. For example, with allSelectText, group and imageSelect present but
      // itemClassName missing, the error names itemClassName even if later views are also absent.
      id = R.id.allSelectText;
      TextView allSelectText = ViewBindings.findChildViewById(rootView, id);
      if (allSelectText == null) {
        break missingId;
      }

      id = R.id.group;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.itemClassName;
      TextView itemClassName = ViewBindings.findChildViewById(rootView, id);
      if (itemClassName == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.reSelect;
      RelativeLayout reSelect = ViewBindings.findChildViewById(rootView, id);
      if (reSelect == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type fails with
      // ClassCastException after all eight child lookups have succeeded.
      return new ItemTeacherClassBinding((RelativeLayout) rootView, allSelectText, group,
          imageSelect, itemClassName, itemList, ll, noData, reSelect);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
