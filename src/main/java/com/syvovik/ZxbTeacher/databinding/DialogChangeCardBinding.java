/*
 * Wraps an inflated dialog_change_card layout, a RelativeLayout root holding two buttons, a close
 * image, four text views and an editable text field, and hands each child out as a final field.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind; both paths end in bind, which looks up every child by id and either builds the object
 * or throws. Once built the fields never change, so each one refers to the same view for the life
 * of the binding.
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
import com.hjq.shape.view.ShapeEditText;

public final class DialogChangeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nowNameValue;

  @NonNull
  public final TextView nowNumberValue;

  @NonNull
  public final TextView numberLeft;

  @NonNull
  public final ShapeEditText setPenNameOld;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogChangeCardBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull ImageView ivClose, @NonNull TextView nameLeft,
      @NonNull TextView nowNameValue, @NonNull TextView nowNumberValue,
      @NonNull TextView numberLeft, @NonNull ShapeEditText setPenNameOld, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.nameLeft = nameLeft;
    this.nowNameValue = nowNameValue;
    this.nowNumberValue = nowNumberValue;
    this.numberLeft = numberLeft;
    this.setPenNameOld = setPenNameOld;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; attaching is
    // done by hand below, so that the return value is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_change_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, skipping the constructor call; lookups run in field order, so only the first
    // missing view is reported.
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

      id = R.id.name_left;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.now_name_value;
      TextView nowNameValue = ViewBindings.findChildViewById(rootView, id);
      if (nowNameValue == null) {
        break missingId;
      }

      id = R.id.now_number_value;
      TextView nowNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (nowNumberValue == null) {
        break missingId;
      }

      id = R.id.number_left;
      TextView numberLeft = ViewBindings.findChildViewById(rootView, id);
      if (numberLeft == null) {
        break missingId;
      }

      id = R.id.setPenNameOld;
      ShapeEditText setPenNameOld = ViewBindings.findChildViewById(rootView, id);
      if (setPenNameOld == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogChangeCardBinding((RelativeLayout) rootView, btnPass, btnSure, ivClose,
          nameLeft, nowNameValue, nowNumberValue, numberLeft, setPenNameOld, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
