/*
 * Binds the popupwindow_dialog layout, a RelativeLayout root with two TextViews, kehou and keqian,
 * to a holder. inflate builds the tree and calls bind. bind looks up kehou then keqian by ID and
 * returns the holder, or throws naming the first one absent. Callers reach both views through the
 * public final fields.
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

public final class PopupwindowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kehou;

  @NonNull
  public final TextView keqian;

  private PopupwindowDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView kehou,
      @NonNull TextView keqian) {
    this.rootView = rootView;
    this.kehou = kehou;
    this.keqian = keqian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. attachToParent true makes the addView below run, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if kehou is found but keqian is not, the break leaves id
      // as R.id.keqian and the message names it.
      id = R.id.kehou;
      TextView kehou = ViewBindings.findChildViewById(rootView, id);
      if (kehou == null) {
        break missingId;
      }

      id = R.id.keqian;
      TextView keqian = ViewBindings.findChildViewById(rootView, id);
      if (keqian == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout top element, and it runs only after both children are
      // found.
      return new PopupwindowDialogBinding((RelativeLayout) rootView, kehou, keqian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
