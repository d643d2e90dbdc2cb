/*
 * Wraps the views of the exam_choose_dialog layout in one immutable object. inflate builds the
 * view tree and hands it to bind. bind keeps the root as a RelativeLayout and checks that
 * imageClose, list and view exist beneath it. It then either returns the finished binding or
 * throws a NullPointerException carrying the resource name of the missing id.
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

public final class ExamChooseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout click;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout view;

  private ExamChooseDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout click,
      @NonNull ImageView imageClose, @NonNull RecyclerView list, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.click = click;
    this.imageClose = imageClose;
    this.list = list;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout click = (RelativeLayout) rootView;

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.list;
      // The generic result is cast to RecyclerView on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ExamChooseDialogBinding((RelativeLayout) rootView, click, imageClose, list, view);
    }
    // Checks run imageClose, list, view, so if list and view are both absent the break at list
    // leaves id set to R.id.list and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
