/*
 * Binds the dialog_commit_error layout: a RelativeLayout root with eleven children (seven
 * TextViews, two buttons, an ImageView and a nested RelativeLayout), each held in a public final
 * field. Both inflate overloads route through bind, which resolves the ids one after another in
 * field order; the first one not found aborts the whole binding with a NullPointerException naming
 * it, so a binding object, once returned, holds no null view.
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

public final class DialogCommitErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers get it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final TextView errorInfo;

  /**
   * Each of fff, qqq, xxx and zzz must be present in the layout as its own TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView fff;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView qqq;

  @NonNull
  public final TextView title;

  /**
   * A nested RelativeLayout; bind's typed assignment fails with ClassCastException if another
   * widget uses this id.
   */
  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView xxx;

  @NonNull
  public final TextView zzz;

  /**
   * Private, so the only way to get an instance is bind, after each view has been found.
   */
  private DialogCommitErrorBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull TextView errorInfo, @NonNull TextView fff,
      @NonNull ImageView ivClose, @NonNull TextView qqq, @NonNull TextView title,
      @NonNull RelativeLayout topView, @NonNull TextView value, @NonNull TextView xxx,
      @NonNull TextView zzz) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.errorInfo = errorInfo;
    this.fff = fff;
    this.ivClose = ivClose;
    this.qqq = qqq;
    this.title = title;
    this.topView = topView;
    this.value = value;
    this.xxx = xxx;
    this.zzz = zzz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; the manual
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_commit_error, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the layout lacks R.id.value, the first eight lookups succeed, id is set to
    // R.id.value, the lookup returns null and break jumps past the return to the throw, leaving
    // xxx and zzz unsearched.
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

      id = R.id.errorInfo;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.fff;
      TextView fff = ViewBindings.findChildViewById(rootView, id);
      if (fff == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qqq;
      TextView qqq = ViewBindings.findChildViewById(rootView, id);
      if (qqq == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.xxx;
      TextView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      id = R.id.zzz;
      TextView zzz = ViewBindings.findChildViewById(rootView, id);
      if (zzz == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type throws ClassCastException here.
      return new DialogCommitErrorBinding((RelativeLayout) rootView, btnPass, btnSure, errorInfo,
          fff, ivClose, qqq, title, topView, value, xxx, zzz);
    }
    // Reached only via break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
