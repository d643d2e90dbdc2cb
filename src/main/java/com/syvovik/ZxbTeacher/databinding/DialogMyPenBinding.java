/*
 * Binds R.layout.dialog_my_pen: a LinearLayout root with three ShapeButtons, two ImageViews and
 * four TextViews, all required. The inflate overloads produce the root view and pass it to bind.
 * bind searches the root's descendants id by id and either returns a binding holding every view or
 * throws NullPointerException naming the first id it could not find.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Binding for R.layout.dialog_my_pen, whose root must be a LinearLayout.
 */
public final class DialogMyPenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btChangePen;

  @NonNull
  public final ShapeButton btClosePen;

  @NonNull
  public final ShapeButton btConnectPen;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersion;

  private DialogMyPenBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btChangePen,
      @NonNull ShapeButton btClosePen, @NonNull ShapeButton btConnectPen,
      @NonNull ImageView ivBattery, @NonNull ImageView ivClose, @NonNull TextView tvBattery,
      @NonNull TextView tvMac, @NonNull TextView tvStatus, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btChangePen = btChangePen;
    this.btClosePen = btClosePen;
    this.btConnectPen = btConnectPen;
    this.ivBattery = ivBattery;
    this.ivClose = ivClose;
    this.tvBattery = tvBattery;
    this.tvMac = tvMac;
    this.tvStatus = tvStatus;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent.
    // Attaching happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_my_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that view and
    // skips the lookups after it.
    missingId: {
      id = R.id.bt_change_pen;
      // ShapeButton comes from an external shape-view library. The generic lookup casts without a
      // check, so another view type under bt_change_pen throws ClassCastException instead of
      // reaching the null test.
      ShapeButton btChangePen = ViewBindings.findChildViewById(rootView, id);
      if (btChangePen == null) {
        break missingId;
      }

      id = R.id.bt_close_pen;
      ShapeButton btClosePen = ViewBindings.findChildViewById(rootView, id);
      if (btClosePen == null) {
        break missingId;
      }

      id = R.id.bt_connect_pen;
      ShapeButton btConnectPen = ViewBindings.findChildViewById(rootView, id);
      if (btConnectPen == null) {
        break missingId;
      }

      // The two ImageViews and four TextViews follow the same pattern. For example, if only tv_mac
      // is absent, six lookups succeed, id becomes R.id.tv_mac, and tv_status and tv_version are
      // never searched.
      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached with all nine views found. The constructor just stores them, and the root
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogMyPenBinding((LinearLayout) rootView, btChangePen, btClosePen, btConnectPen,
          ivBattery, ivClose, tvBattery, tvMac, tvStatus, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
