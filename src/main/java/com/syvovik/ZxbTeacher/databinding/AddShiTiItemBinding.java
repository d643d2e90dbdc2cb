/*
 * Binds the add_shi_ti_item layout to a binding with nine view fields, including a RecyclerView
 * named list, a CheckBox and a ShapeButton. inflate builds the tree and passes its root to bind.
 * bind takes allView directly from the root and looks up the other eight by id in order. The first
 * absent id ends the search and is reported in a NullPointerException. Callers then use the fields
 * rather than repeat findViewById calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class AddShiTiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final ShapeButton btReconnection;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RelativeLayout two;

  private AddShiTiItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allView,
      @NonNull ShapeButton btReconnection, @NonNull CheckBox check, @NonNull TextView index,
      @NonNull TextView jia, @NonNull TextView jian, @NonNull RecyclerView list,
      @NonNull RelativeLayout one, @NonNull RelativeLayout two) {
    this.rootView = rootView;
    this.allView = allView;
    this.btReconnection = btReconnection;
    this.check = check;
    this.index = index;
    this.jia = jia;
    this.jian = jian;
    this.list = list;
    this.one = one;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShiTiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShiTiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_shi_ti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShiTiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, and this cast runs before any lookup, so a root that
      // is not a RelativeLayout throws ClassCastException at once. Because id is not set here, the
      // error path never names allView.
      RelativeLayout allView = (RelativeLayout) rootView;

      // From here on each lookup sets id first. If check is absent, for instance, id stays
      // R.id.check and the six later lookups are skipped.
      id = R.id.bt_reconnection;
      ShapeButton btReconnection = ViewBindings.findChildViewById(rootView, id);
      if (btReconnection == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jia;
      TextView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.list;
      // list is returned as found; this binding sets neither its adapter nor its layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new AddShiTiItemBinding((RelativeLayout) rootView, allView, btReconnection, check,
          index, jia, jian, list, one, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
