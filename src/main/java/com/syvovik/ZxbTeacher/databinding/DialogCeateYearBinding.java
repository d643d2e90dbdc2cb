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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

/**
 * The type dialog ceate year binding.
 */
public final class DialogCeateYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The Btn sure. */
  @NonNull
  public final AppCompatButton btnSure;
  /** The Click select y. */
  @NonNull
  public final RelativeLayout clickSelectY;
  /** The Eidt class num. */
  @NonNull
  public final EditText eidtClassNum;
  /** The Iv close. */
  @NonNull
  public final ImageView ivClose;
  /** The Iv zhankai. */
  @NonNull
  public final ImageView ivZhankai;
  /** The Text year. */
  @NonNull
  public final TextView textYear;
  /** The Tip text. */
  @NonNull
  public final TextView tipText;
  /** The Title. */
  @NonNull
  public final TextView title;

  /**
   * Private. bind is the only caller, and it passes only views it has checked.
   */
  private DialogCeateYearBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull RelativeLayout clickSelectY, @NonNull EditText eidtClassNum,
      @NonNull ImageView ivClose, @NonNull ImageView ivZhankai, @NonNull TextView textYear,
      @NonNull TextView tipText, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.clickSelectY = clickSelectY;
    this.eidtClassNum = eidtClassNum;
    this.ivClose = ivClose;
    this.ivZhankai = ivZhankai;
    this.textYear = textYear;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog ceate year binding.
   *
   * @param inflater the inflater
   * @return the dialog ceate year binding
   */
  @NonNull
  public static DialogCeateYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog ceate year binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the dialog ceate year binding
   */
  @NonNull
  public static DialogCeateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is the layout root that bind needs. It joins parent
    // only when asked. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ceate_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind dialog ceate year binding.
   *
   * @param rootView the root view
   * @return the dialog ceate year binding
   */
  @NonNull
  public static DialogCeateYearBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Lookups run in field order. The first null leaves the block with id set to that view.
    missingId: {
      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.clickSelectY;
      // clickSelectY must be a RelativeLayout in the layout. Otherwise this throws
      // ClassCastException instead of a missing-view error.
      RelativeLayout clickSelectY = ViewBindings.findChildViewById(rootView, id);
      if (clickSelectY == null) {
        break missingId;
      }

      id = R.id.eidtClassNum;
      EditText eidtClassNum = ViewBindings.findChildViewById(rootView, id);
      if (eidtClassNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_zhankai;
      ImageView ivZhankai = ViewBindings.findChildViewById(rootView, id);
      if (ivZhankai == null) {
        break missingId;
      }

      id = R.id.textYear;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException here.
      return new DialogCeateYearBinding((RelativeLayout) rootView, btnSure, clickSelectY, eidtClassNum,
          ivClose, ivZhankai, textYear, tipText, title);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
