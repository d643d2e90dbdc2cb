/*
 * Binds the dialog_pen_tip layout: a RelativeLayout root with a ShapeButton, two ImageViews and
 * two TextViews. Construction runs through inflate, then bind, then the private constructor. bind
 * checks the five ids in field order and stops at the first absent one, so an instance exists only
 * when all five views were found.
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
import com.hjq.shape.view.ShapeButton;

public final class DialogPenTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, which keeps every public field non-null.
   */
  private DialogPenTipBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btKnow,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btKnow = btKnow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets parent generate the root's layout params,
    // yet the call still returns the layout root itself, not parent.
    View root = inflater.inflate(R.layout.dialog_pen_tip, parent, false);
    // parent must be non-null here, since addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenTipBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_know;
      // findChildViewById searches rootView's children and their subtrees, never rootView itself.
      // It returns null for a root that is not a ViewGroup, which leads straight to the exception
      // below.
      ShapeButton btKnow = ViewBindings.findChildViewById(rootView, id);
      if (btKnow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPenTipBinding((RelativeLayout) rootView, btKnow, ivClose, ivIcon, tvDesc,
          tvTitle);
    }
    // The first missing id wins: with bt_know and iv_close present but iv_icon absent, id is
    // R.id.iv_icon and the text names iv_icon. An id unknown to these Resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
