/*
 * Wraps an inflated dialog_pen_disconnect layout, holding its RelativeLayout root, two
 * ShapeButtons and a close ImageView as final fields. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves every child id and only then calls the private constructor,
 * so a finished instance never has a missing view.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogPenDisconnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btReconnection;

  @NonNull
  public final ImageView ivClose;

  private DialogPenDisconnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btCancel, @NonNull ShapeButton btReconnection,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReconnection = btReconnection;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params; attaching happens separately below,
    // so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pen_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenDisconnectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      ShapeButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_reconnection;
      ShapeButton btReconnection = ViewBindings.findChildViewById(rootView, id);
      if (btReconnection == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogPenDisconnectBinding((RelativeLayout) rootView, btCancel, btReconnection,
          ivClose);
    }
    // If bt_reconnection were absent, id would still hold R.id.bt_reconnection here, and the
    // message would end with its resource name in "package:id/bt_reconnection" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
