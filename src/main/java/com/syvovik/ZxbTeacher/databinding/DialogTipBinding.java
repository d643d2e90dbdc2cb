/*
 * Binds the dialog_tip layout to its RelativeLayout root, an ImageView and a TextView. inflate
 * creates the layout unattached unless asked, then passes it to bind. bind looks up iv_tip and
 * then tv_tip, and builds the binding through the private constructor only when both are found.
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

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the references unchecked; bind calls it only after both lookups returned non-null.
   */
  private DialogTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is a separate addView step, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If iv_tip is missing, tv_tip is never searched and the message names iv_tip.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root fails with ClassCastException only
      // when both children exist.
      return new DialogTipBinding((RelativeLayout) rootView, ivTip, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
