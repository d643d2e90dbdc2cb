/*
 * Binds the activity_mark_papers layout, whose top element is a RelativeLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up 13 required children in a
 * fixed order, wraps the head include in a LayoutHeadBinding, and throws naming the first missing
 * id. Only bind calls the private constructor, so every field is non-null once a binding exists.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.widget.PenMarkView;
import com.hjq.shape.view.ShapeButton;

public final class ActivityMarkPapersBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a RelativeLayout, so bind's cast and getRoot's
   * return type both use that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ShapeButton comes from the hjq shape library; bind fills it from bt_stop.
   */
  @NonNull
  public final ShapeButton btStop;

  /**
   * This field holds the binding of the included head layout rather than a raw view.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final LinearLayout llCurrentStudent;

  @NonNull
  public final FrameLayout markView;

  @NonNull
  public final RelativeLayout noBz;

  /**
   * PenMarkView is the app's own widget class and is found under the pmv_mark id.
   */
  @NonNull
  public final PenMarkView pmvMark;

  /**
   * This field is typed as plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View showHide;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout tipView;

  @NonNull
  public final TextView tvCurrentStudentName;

  /**
   * The constructor takes 14 arguments in field order, and bind is its only caller. Several
   * arguments share a type, such as three ImageView, two TextView and three RelativeLayout
   * counting the root. Swapped arguments would still compile, so the order must stay matched with
   * the call in bind.
   */
  private ActivityMarkPapersBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btStop, @NonNull LayoutHeadBinding head, @NonNull ImageView icon,
      @NonNull ImageView ivPaper, @NonNull LinearLayout llCurrentStudent,
      @NonNull FrameLayout markView, @NonNull RelativeLayout noBz, @NonNull PenMarkView pmvMark,
      @NonNull View showHide, @NonNull ImageView tipIcon, @NonNull TextView tipText,
      @NonNull RelativeLayout tipView, @NonNull TextView tvCurrentStudentName) {
    this.rootView = rootView;
    this.btStop = btStop;
    this.head = head;
    this.icon = icon;
    this.ivPaper = ivPaper;
    this.llCurrentStudent = llCurrentStudent;
    this.markView = markView;
    this.noBz = noBz;
    this.pmvMark = pmvMark;
    this.showHide = showHide;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
    this.tipView = tipView;
    this.tvCurrentStudentName = tvCurrentStudentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens on the next
    // lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mark_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkPapersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_stop;
      ShapeButton btStop = ViewBindings.findChildViewById(rootView, id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head binding is created before icon is looked up, so an error inside the include takes
      // precedence over any later missing id.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.icon;
      // Each lookup's result is cast to the declared type on assignment. A view with the right id
      // but the wrong class therefore throws ClassCastException rather than the missing-view
      // exception.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.ll_current_student;
      LinearLayout llCurrentStudent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentStudent == null) {
        break missingId;
      }

      id = R.id.markView;
      FrameLayout markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.no_bz;
      RelativeLayout noBz = ViewBindings.findChildViewById(rootView, id);
      if (noBz == null) {
        break missingId;
      }

      id = R.id.pmv_mark;
      PenMarkView pmvMark = ViewBindings.findChildViewById(rootView, id);
      if (pmvMark == null) {
        break missingId;
      }

      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tipView;
      RelativeLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_current_student_name;
      TextView tvCurrentStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStudentName == null) {
        break missingId;
      }

      // This line is reached only when all 13 lookups succeed, and the cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityMarkPapersBinding((RelativeLayout) rootView, btStop, binding_head, icon,
          ivPaper, llCurrentStudent, markView, noBz, pmvMark, showHide, tipIcon, tipText, tipView,
          tvCurrentStudentName);
    }
    // Example: a layout lacking markView passes bt_stop, head, icon, iv_paper and
    // ll_current_student, then breaks with id set to R.id.markView. The message names that
    // resource, and the seven ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
