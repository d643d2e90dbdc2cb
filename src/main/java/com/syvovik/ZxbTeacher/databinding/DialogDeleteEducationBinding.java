/*
 * Binds the dialog_delete_education layout to typed, non-null fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up nine child views by id and gives them,
 * with the RelativeLayout root, to the private constructor. bind either returns a binding with all
 * fields set or throws for the first id it cannot find. The ids iv_close, iv_img and tv_title
 * become the camel-case fields ivClose, ivImg and tvTitle, while title and subTitme keep the
 * spelling of their ids.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogDeleteEducationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allBtop;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatButton btnTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView subTitme;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are made only by bind, once all nine views have been found.
   */
  private DialogDeleteEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allBtop, @NonNull ShapeButton btnPass, @NonNull AppCompatButton btnSure,
      @NonNull AppCompatButton btnTips, @NonNull ImageView ivClose, @NonNull ImageView ivImg,
      @NonNull TextView subTitme, @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allBtop = allBtop;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.btnTips = btnTips;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.subTitme = subTitme;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogDeleteEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root during inflation, and the attach is done
   * separately by addView. attachToParent true needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static DialogDeleteEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, or the cast before the constructor throws
   * ClassCastException. Lookups stop at the first missing id.
   */
  @NonNull
  public static DialogDeleteEducationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.allBtop;
      LinearLayout allBtop = ViewBindings.findChildViewById(rootView, id);
      if (allBtop == null) {
        break missingId;
      }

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

      id = R.id.btnTips;
      // btnTips and btnSure are both AppCompatButton, while btnPass is a ShapeButton. A view of
      // the wrong class under any of these ids throws ClassCastException at its assignment.
      AppCompatButton btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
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

      id = R.id.subTitme;
      TextView subTitme = ViewBindings.findChildViewById(rootView, id);
      if (subTitme == null) {
        break missingId;
      }

      // title and tvTitle come from the separate ids title and tv_title, so both must be present
      // in the layout.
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

      return new DialogDeleteEducationBinding((RelativeLayout) rootView, allBtop, btnPass, btnSure,
          btnTips, ivClose, ivImg, subTitme, title, tvTitle);
    }
    // id holds the id that failed. If iv_img were absent, for example, the lookups for allBtop
    // through ivClose would succeed, and the message would end in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
