/*
 * Binds the dialog_check_info layout, whose RelativeLayout root holds eight TextView children, one
 * nested RelativeLayout and two plain View children, each exposed as a final field. Both inflate
 * overloads end in bind, the single place that resolves every child by id; bind either returns a
 * fully populated binding or throws, so no field is null after construction.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogCheckInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  /**
   * Typed RelativeLayout, not TextView; bind assigns the found view to this type, so a different
   * widget under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout textView;

  @NonNull
  public final TextView tipsText;

  /**
   * Plain View, so any widget type under view1 or view2 is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and supplies the already checked views.
   */
  private DialogCheckInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView pass,
      @NonNull TextView sure, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull RelativeLayout textView,
      @NonNull TextView tipsText, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.pass = pass;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.textView = textView;
    this.tipsText = tipsText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root instead of the parent; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_check_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // exactly the view that failed; views after it are never searched.
    missingId: {
      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.textView;
      RelativeLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogCheckInfoBinding((RelativeLayout) rootView, pass, sure, t1, t2, t3, t4, t5,
          textView, tipsText, view1, view2);
    }
    // Builds the message from the missing id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
