/*
 * Binds the dialog_choose_same layout: a RelativeLayout root with fifteen children, among them
 * four nested RelativeLayouts, a LinearLayout, a ScrollView, three TextSimpleView instances from
 * com.syvovik.zxbteacher.view.ui, two buttons, an image and three plain Views. inflate builds the
 * tree and passes its root to bind, which walks the ids in field order and either returns a
 * binding with every field filled or throws on the first missing one. Fields are final and public,
 * so callers reach children directly without further lookups.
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

public final class DialogChooseSameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bbotoom and bottom are separate ids; each must exist on its own in the layout or bind fails.
   */
  @NonNull
  public final RelativeLayout bbotoom;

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

  /**
   * bind casts the looked-up view to TextSimpleView, so the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final TextSimpleView reset;

  @NonNull
  public final TextSimpleView reset1;

  @NonNull
  public final TextSimpleView reset2;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout view;

  /**
   * Plain View fields accept any widget type under their ids.
   */
  @NonNull
  public final View viewL;

  @NonNull
  public final View viewL1;

  @NonNull
  public final View viewL2;

  /**
   * Private; built only by bind once all fifteen views are found.
   */
  private DialogChooseSameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bbotoom, @NonNull RelativeLayout bottom,
      @NonNull ShapeButton btnPass, @NonNull AppCompatButton btnSure,
      @NonNull ImageView imageClose, @NonNull LinearLayout linear, @NonNull TextSimpleView reset,
      @NonNull TextSimpleView reset1, @NonNull TextSimpleView reset2, @NonNull ScrollView scroll,
      @NonNull RelativeLayout top, @NonNull RelativeLayout view, @NonNull View viewL,
      @NonNull View viewL1, @NonNull View viewL2) {
    this.rootView = rootView;
    this.bbotoom = bbotoom;
    this.bottom = bottom;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.imageClose = imageClose;
    this.linear = linear;
    this.reset = reset;
    this.reset1 = reset1;
    this.reset2 = reset2;
    this.scroll = scroll;
    this.top = top;
    this.view = view;
    this.viewL = viewL;
    this.viewL1 = viewL1;
    this.viewL2 = viewL2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if any, only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.dialog_choose_same, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With fifteen lookups, a failure at, say, R.id.scroll means the first nine succeeded and the
    // rest were never tried; break leaves id equal to R.id.scroll for the error message.
    missingId: {
      id = R.id.bbotoom;
      RelativeLayout bbotoom = ViewBindings.findChildViewById(rootView, id);
      if (bbotoom == null) {
        break missingId;
      }

      id = R.id.bottom;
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
      // Assigning to TextSimpleView inserts a cast, so a different view class under R.id.reset
      // throws ClassCastException here rather than returning null.
      TextSimpleView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset1;
      TextSimpleView reset1 = ViewBindings.findChildViewById(rootView, id);
      if (reset1 == null) {
        break missingId;
      }

      id = R.id.reset2;
      TextSimpleView reset2 = ViewBindings.findChildViewById(rootView, id);
      if (reset2 == null) {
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
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewL1;
      View viewL1 = ViewBindings.findChildViewById(rootView, id);
      if (viewL1 == null) {
        break missingId;
      }

      id = R.id.viewL2;
      View viewL2 = ViewBindings.findChildViewById(rootView, id);
      if (viewL2 == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned non-null; the root cast needs a
      // RelativeLayout.
      return new DialogChooseSameBinding((RelativeLayout) rootView, bbotoom, bottom, btnPass,
          btnSure, imageClose, linear, reset, reset1, reset2, scroll, top, view, viewL, viewL1,
          viewL2);
    }
    // Converts the failing id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
