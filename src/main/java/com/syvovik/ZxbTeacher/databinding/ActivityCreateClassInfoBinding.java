/*
 * Gives typed access to the views of the activity_create_class_info layout, whose root is a
 * RelativeLayout. Its children include LinearLayout rows, TextViews, a ShapeEditText, an
 * AppCompatButton, several plain Views and the nested head layout. Both inflate methods feed bind,
 * which resolves seventeen children by id in a fixed order and builds the object only when every
 * one is found. The first missing child ends the lookup with a NullPointerException naming its id.
 * Each field is final and public and is set once by the private constructor.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityCreateClassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout contentView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final LinearLayout nameView;

  /**
   * nameVview, schoolVview and yearVview are held as plain Views, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View nameVview;

  @NonNull
  public final TextView sName;

  @NonNull
  public final AppCompatButton sbLogin;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final LinearLayout schoolView;

  @NonNull
  public final View schoolVview;

  @NonNull
  public final ShapeEditText setName;

  @NonNull
  public final View showHide;

  @NonNull
  public final TextView subTitle;

  /**
   * subjectView is a LinearLayout like nameView, schoolView and yearView, found by id alone with
   * no nested binding.
   */
  @NonNull
  public final LinearLayout subjectView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yName;

  @NonNull
  public final LinearLayout yearView;

  @NonNull
  public final View yearVview;

  /**
   * The argument order must match the call at the end of bind. Many parameters share a type (five
   * TextViews, four LinearLayouts, four plain Views), so a swapped argument would still compile
   * but bind the wrong view.
   */
  private ActivityCreateClassInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout contentView, @NonNull LayoutHeadBinding head,
      @NonNull LinearLayout nameView, @NonNull View nameVview, @NonNull TextView sName,
      @NonNull AppCompatButton sbLogin, @NonNull TextView schoolName,
      @NonNull LinearLayout schoolView, @NonNull View schoolVview, @NonNull ShapeEditText setName,
      @NonNull View showHide, @NonNull TextView subTitle, @NonNull LinearLayout subjectView,
      @NonNull TextView title, @NonNull TextView yName, @NonNull LinearLayout yearView,
      @NonNull View yearVview) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.head = head;
    this.nameView = nameView;
    this.nameVview = nameVview;
    this.sName = sName;
    this.sbLogin = sbLogin;
    this.schoolName = schoolName;
    this.schoolView = schoolView;
    this.schoolVview = schoolVview;
    this.setName = setName;
    this.showHide = showHide;
    this.subTitle = subTitle;
    this.subjectView = subjectView;
    this.title = title;
    this.yName = yName;
    this.yearView = yearView;
    this.yearVview = yearVview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and is handled by the addView below, which needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_create_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClassInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the seventeen lookups and kept when the block is left, so the
    // first null result decides the message. With sName and title both missing, sName is reported,
    // since it comes earlier.
    missingId: {
      id = R.id.contentView;
      ShapeLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head child is wrapped in its own binding, so its views are reached as fields of head
      // rather than looked up here.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.nameView;
      LinearLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The layout id name_vview differs in form from the field nameVview. Lookups go by the
      // layout's id, while the field name only affects callers.
      id = R.id.name_vview;
      View nameVview = ViewBindings.findChildViewById(rootView, id);
      if (nameVview == null) {
        break missingId;
      }

      id = R.id.sName;
      TextView sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.sb_login;
      AppCompatButton sbLogin = ViewBindings.findChildViewById(rootView, id);
      if (sbLogin == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.schoolView;
      LinearLayout schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.school_vview;
      View schoolVview = ViewBindings.findChildViewById(rootView, id);
      if (schoolVview == null) {
        break missingId;
      }

      id = R.id.setName;
      ShapeEditText setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subjectView;
      LinearLayout subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yName;
      TextView yName = ViewBindings.findChildViewById(rootView, id);
      if (yName == null) {
        break missingId;
      }

      id = R.id.yearView;
      LinearLayout yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      id = R.id.year_vview;
      View yearVview = ViewBindings.findChildViewById(rootView, id);
      if (yearVview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityCreateClassInfoBinding((RelativeLayout) rootView, contentView,
          binding_head, nameView, nameVview, sName, sbLogin, schoolName, schoolView, schoolVview,
          setName, showHide, subTitle, subjectView, title, yName, yearView, yearVview);
    }
    // Reached only after a break; getResourceName gives the id's readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
