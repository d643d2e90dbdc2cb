/*
 * Wraps the forgotten password screen's layout, whose root is a LinearLayout, in an object with
 * eight final fields for its named child views, one of them a nested LayoutHeadBinding. Both
 * inflate methods build the tree from R.layout.activity_forget_pwd and send it to bind. bind finds
 * each view by its underscored ID and constructs the binding only when all of them are present.
 * The annotations mark every field and return value non-null, which holds because bind throws
 * rather than storing a null.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  /**
   * The included header's binding, built from the view found under the head ID.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ShapeButton sbConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etPwd2, @NonNull LayoutHeadBinding head, @NonNull ShapeButton sbConfirm,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.head = head;
    this.sbConfirm = sbConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable only while attachToParent is false. When attachToParent is true, a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a non-null parent still supplies layout parameters
    // while this method decides whether to add the root.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so later lookups and the constructor are skipped.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The underscored ID et_pwd_2 feeds the field etPwd2, so a missing view is reported under
      // the layout name, ending in id/et_pwd_2.
      id = R.id.et_pwd_2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.sb_confirm;
      ShapeButton sbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown here after every
      // lookup succeeds.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etAccount, etCode, etPhone,
          etPwd, etPwd2, binding_head, sbConfirm, tvGetCode);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
