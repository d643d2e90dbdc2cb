/*
 * Binds the adapter_day_work_item layout, a RelativeLayout root, to nine typed children, including
 * a ShapeLinearLayout and a RecyclerView. Both inflate overloads create the root and pass it to
 * bind. bind looks up each child in the order the fields are declared and stops at the first one
 * missing. It throws with that id's resource name, so a returned binding always has every field
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AdapterDayWorkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconRignt;

  @NonNull
  public final TextView itemBenOtherType;

  @NonNull
  public final TextView itemBenType;

  @NonNull
  public final ShapeLinearLayout itemClick;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout reOneBg;

  @NonNull
  public final RelativeLayout reTwoBg;

  @NonNull
  public final TextView title;

  private AdapterDayWorkItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView iconRignt, @NonNull TextView itemBenOtherType,
      @NonNull TextView itemBenType, @NonNull ShapeLinearLayout itemClick,
      @NonNull RecyclerView list, @NonNull RelativeLayout reOneBg, @NonNull RelativeLayout reTwoBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconRignt = iconRignt;
    this.itemBenOtherType = itemBenOtherType;
    this.itemBenType = itemBenType;
    this.itemClick = itemClick;
    this.list = list;
    this.reOneBg = reOneBg;
    this.reTwoBg = reTwoBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDayWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDayWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the layout root is returned; the parent only
    // shapes its layout params. With attachToParent true, the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_day_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDayWorkItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the view that was not
    // found; with both list and title missing, the message names list.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The resource id keeps the spelling icon_rignt, so a view declared under any other spelling
      // is not found and this check throws.
      id = R.id.icon_rignt;
      ImageView iconRignt = ViewBindings.findChildViewById(rootView, id);
      if (iconRignt == null) {
        break missingId;
      }

      id = R.id.item_ben_other_type;
      TextView itemBenOtherType = ViewBindings.findChildViewById(rootView, id);
      if (itemBenOtherType == null) {
        break missingId;
      }

      id = R.id.item_ben_type;
      TextView itemBenType = ViewBindings.findChildViewById(rootView, id);
      if (itemBenType == null) {
        break missingId;
      }

      id = R.id.itemClick;
      // Typed as ShapeLinearLayout, so a view with this id of another class fails with
      // ClassCastException instead of being reported as missing.
      ShapeLinearLayout itemClick = ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.list;
      // Only the RecyclerView view itself is bound here; nothing in this binding sets its adapter
      // or layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.re_one_bg;
      RelativeLayout reOneBg = ViewBindings.findChildViewById(rootView, id);
      if (reOneBg == null) {
        break missingId;
      }

      id = R.id.re_two_bg;
      RelativeLayout reTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (reTwoBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all nine lookups succeed, so a root that is not a RelativeLayout
      // fails only once every child has been found.
      return new AdapterDayWorkItemBinding((RelativeLayout) rootView, content, iconRignt,
          itemBenOtherType, itemBenType, itemClick, list, reOneBg, reTwoBg, title);
    }
    // Reached only through a break, so id is the value from the failed lookup and getResourceName
    // describes that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
