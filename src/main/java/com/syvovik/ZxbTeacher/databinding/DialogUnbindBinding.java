/*
 * Binds the dialog_unbind layout to its RelativeLayout root and seven children: two buttons, three
 * TextViews and two ImageViews. Callers either inflate through one of the two inflate overloads or
 * pass an existing view to bind. On both paths, bind must find all seven children before it calls
 * the private constructor. A missing child ends bind with a NullPointerException naming it.
 * Because the fields are final, a returned binding keeps the same views for its lifetime.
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

public final class DialogUnbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ShapeButton, while btnSure is an AppCompatButton. The lookup for each fails with
   * ClassCastException if the view under its id has another class.
   */
  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final TextView content;

  /**
   * Resolved from R.id.content_top, and ivClose from R.id.iv_close; the other five ids match their
   * field names.
   */
  @NonNull
  public final TextView contentTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the arguments in bind. Because content, contentTop and title
   * are all TextViews, swapping two of them would compile but bind the wrong views.
   */
  private DialogUnbindBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull TextView content, @NonNull TextView contentTop,
      @NonNull ImageView icon, @NonNull ImageView ivClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.content = content;
    this.contentTop = contentTop;
    this.icon = icon;
    this.ivClose = ivClose;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching is done afterwards with addView,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The seven lookups run in the order btnPass, btnSure, content, content_top, icon, iv_close,
    // title. The message names the first absent one; for example, content when both content and
    // title are missing.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_top;
      TextView contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast then throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DialogUnbindBinding((RelativeLayout) rootView, btnPass, btnSure, content,
          contentTop, icon, ivClose, title);
    }
    // Converts the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
