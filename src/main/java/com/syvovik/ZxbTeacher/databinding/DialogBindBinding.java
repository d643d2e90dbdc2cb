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
import com.hjq.shape.view.ShapeEditText;

/**
 * The type dialog bind binding.
 */
public final class DialogBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The Btn pass. */
  @NonNull
  public final ShapeButton btnPass;
  /** The Btn sure. */
  @NonNull
  public final AppCompatButton btnSure;
  /** The Content. */
  @NonNull
  public final TextView content;
  /** The Iv close. */
  @NonNull
  public final ImageView ivClose;
  /** The Set pen name old. */
  @NonNull
  public final ShapeEditText setPenNameOld;
  /** The Title. */
  @NonNull
  public final TextView title;

  /**
   * Private. The fields hold only views that bind found non-null.
   */
  private DialogBindBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull TextView content, @NonNull ImageView ivClose,
      @NonNull ShapeEditText setPenNameOld, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.content = content;
    this.ivClose = ivClose;
    this.setPenNameOld = setPenNameOld;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog bind binding.
   *
   * @param inflater the inflater
   * @return the dialog bind binding
   */
  @NonNull
  public static DialogBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog bind binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the dialog bind binding
   */
  @NonNull
  public static DialogBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind gets the layout root, not the parent. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog bind binding.
   *
   * @param rootView the root view
   * @return the dialog bind binding
   */
  @NonNull
  public static DialogBindBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // On the first null lookup the block is left with id naming that view. Later views are not
    // searched.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.setPenNameOld;
      // A view with this id that is not a ShapeEditText throws ClassCastException here rather than
      // being reported as missing.
      ShapeEditText setPenNameOld = ViewBindings.findChildViewById(rootView, id);
      if (setPenNameOld == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogBindBinding((RelativeLayout) rootView, btnPass, btnSure, content, ivClose,
          setPenNameOld, title);
    }
    // The message carries the resource name of id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
