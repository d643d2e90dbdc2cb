/*
 * Binds the dialog_student layout to a RelativeLayout root and four typed children: two ImageViews
 * and two RecyclerViews. The inflate overloads inflate the layout unattached and hand it to bind.
 * bind finds every child or throws, and only then calls the private constructor, so a returned
 * binding always has all four references set.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_close; likewise rvClass and rvStudent come from the snake_case ids
   * rv_class and rv_student.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvStudent;

  /**
   * Only stores the references; bind is its sole caller and has already rejected any null.
   */
  private DialogStudentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView noDataIcon, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvStudent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.noDataIcon = noDataIcon;
    this.rvClass = rvClass;
    this.rvStudent = rvStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in the order ivClose, noDataIcon, rvClass, rvStudent. If several views are
    // missing, the exception names the earliest; for example, noDataIcon when both it and
    // rvStudent are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noDataIcon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_student;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a RelativeLayout
      // but has all four children fails with ClassCastException, not with the missing-view
      // message.
      return new DialogStudentBinding((RelativeLayout) rootView, ivClose, noDataIcon, rvClass,
          rvStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
