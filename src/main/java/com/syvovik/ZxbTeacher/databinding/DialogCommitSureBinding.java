/*
 * Gives typed access to a dialog layout: a RelativeLayout root with a ShapeButton, an
 * AppCompatButton, two ImageViews and two TextViews. The inflate methods build the layout and hand
 * its root to bind. bind looks up all six children by id in a fixed order and returns a binding
 * only when every one is present; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogCommitSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private DialogCommitSureBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only contributes layout parameters; addView below
    // attaches the view, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_commit_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitSureBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup with id still holding that view's id, so a layout
    // lacking both iv_close and tv_title is reported as missing iv_close.
    missingId: {
      id = R.id.btnPass;
      ShapeButton btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the unchecked cast throws ClassCastException if the bound root
      // is not a RelativeLayout.
      return new DialogCommitSureBinding((RelativeLayout) rootView, btnPass, btnSure, ivClose,
          ivImg, title, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example a name ending in id/btnSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
