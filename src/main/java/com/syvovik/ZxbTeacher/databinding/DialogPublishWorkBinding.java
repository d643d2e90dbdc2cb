/*
 * Binds dialog_publish_work: a RelativeLayout root whose descendants are three RelativeLayouts, a
 * ShapeButton, an AppCompatButton, an ImageView, a LinearLayout, two TextSimpleViews, a ScrollView
 * and two plain Views. inflate builds the tree, and bind resolves the twelve ids in field order
 * before constructing, so every public field is set. The first id that is not found ends binding
 * with an exception naming it.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.TextSimpleView;
import com.hjq.shape.view.ShapeButton;

public final class DialogPublishWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextSimpleView reset;

  @NonNull
  public final TextSimpleView reset1;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewL1;

  /**
   * No validation here; correctness relies on bind having checked all twelve lookups.
   */
  private DialogPublishWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull ImageView imageClose, @NonNull LinearLayout linear,
      @NonNull TextSimpleView reset, @NonNull TextSimpleView reset1, @NonNull ScrollView scroll,
      @NonNull RelativeLayout top, @NonNull RelativeLayout view, @NonNull View viewL,
      @NonNull View viewL1) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.imageClose = imageClose;
    this.linear = linear;
    this.reset = reset;
    this.reset1 = reset1;
    this.scroll = scroll;
    this.top = top;
    this.view = view;
    this.viewL = viewL;
    this.viewL1 = viewL1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the root gets no LayoutParams, since no parent is there to create
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs, while a
    // given parent still yields matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_publish_work, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishWorkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      // The target type comes from the assignment: a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than returning null.
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.reset;
      TextSimpleView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset1;
      TextSimpleView reset1 = ViewBindings.findChildViewById(rootView, id);
      if (reset1 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewL;
      // Because viewL is declared as View, the generic lookup adds no narrowing cast, so a view of
      // any class with this id passes.
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewL1;
      View viewL1 = ViewBindings.findChildViewById(rootView, id);
      if (viewL1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; a root of another class fails the
      // RelativeLayout cast.
      return new DialogPublishWorkBinding((RelativeLayout) rootView, bottom, btnPass, btnSure,
          imageClose, linear, reset, reset1, scroll, top, view, viewL, viewL1);
    }
    // If bottom through linear were found but reset were missing, id would be R.id.reset and the
    // message would name reset; later ids such as reset1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
