package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

/**
 * The type dialog anser content binding.
 */
public final class DialogAnserContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The Btn pass. */
  @NonNull
  public final ShapeButton btnPass;
  /** The Btn sure. */
  @NonNull
  public final AppCompatButton btnSure;
  /** The Iv close. */
  @NonNull
  public final ImageView ivClose;
  /** The q. */
  @NonNull
  public final ImageView q;
  /** The Rv screenshot. */
  @NonNull
  public final RecyclerView rvScreenshot;
  /** The Title. */
  @NonNull
  public final TextView title;
  /** The Title value. */
  @NonNull
  public final EditText titleValue;
  /** The z. */
  @NonNull
  public final ImageView z;

  /**
   * Private. Only bind builds it, after checking each view for null.
   */
  private DialogAnserContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnPass, @NonNull AppCompatButton btnSure, @NonNull ImageView ivClose,
      @NonNull ImageView q, @NonNull RecyclerView rvScreenshot, @NonNull TextView title,
      @NonNull EditText titleValue, @NonNull ImageView z) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.q = q;
    this.rvScreenshot = rvScreenshot;
    this.title = title;
    this.titleValue = titleValue;
    this.z = z;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog anser content binding.
   *
   * @param inflater the inflater
   * @return the dialog anser content binding
   */
  @NonNull
  public static DialogAnserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog anser content binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the dialog anser content binding
   */
  @NonNull
  public static DialogAnserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so the returned view is the layout root, which bind expects. It is
    // added to parent only on request. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_anser_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog anser content binding.
   *
   * @param rootView the root view
   * @return the dialog anser content binding
   */
  @NonNull
  public static DialogAnserContentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Views are checked in declared order. The first null stops the search with id pointing at
    // that view.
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

      id = R.id.q;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleValue;
      // The view found must be an EditText or a subclass of it. Otherwise the assignment throws
      // ClassCastException.
      EditText titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else ClassCastException here once all children are
      // found.
      return new DialogAnserContentBinding((RelativeLayout) rootView, btnPass, btnSure, ivClose, q,
          rvScreenshot, title, titleValue, z);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, and
    // that exception hides the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
