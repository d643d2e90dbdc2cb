/*
 * Binds the dialog_create_subject layout to typed, non-null fields. The inflate overloads build
 * the view tree and pass its root to bind. bind finds seven child views by id and hands them, with
 * the LinearLayout root, to the private constructor. bind either returns a binding with every
 * field set or throws for the first id it cannot find.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogCreateSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Private, so instances are made only by bind, once all seven views have been found.
   */
  private DialogCreateSubjectBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull LinearLayout btnView,
      @NonNull ImageView imageClose, @NonNull RelativeLayout noDataView,
      @NonNull RelativeLayout reContent, @NonNull RecyclerView rvClass) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.btnView = btnView;
    this.imageClose = imageClose;
    this.noDataView = noDataView;
    this.reContent = reContent;
    this.rvClass = rvClass;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and without layout params from a
   * parent.
   */
  @NonNull
  public static DialogCreateSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the root during inflation; the real attach happens through
   * addView. attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogCreateSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id. rootView must be the layout's
   * LinearLayout root, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static DialogCreateSubjectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnPass;
      // btnPass is typed as ShapeButton from the hjq shape library, while btnSure is an
      // AppCompatButton. A view of another class under this id throws ClassCastException here.
      ShapeButton btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnView;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.noDataView;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.reContent;
      RelativeLayout reContent = ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      // The layout id rv_class becomes the field rvClass.
      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      return new DialogCreateSubjectBinding((LinearLayout) rootView, btnPass, btnSure, btnView,
          imageClose, noDataView, reContent, rvClass);
    }
    // id still holds the id that failed; for instance, a missing reContent gives a message ending
    // in id/reContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
