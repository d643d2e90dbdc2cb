/*
 * Binds the views of the activity_user_center layout, which contains a ScrollView, many TextView
 * fields and a header, to typed final fields. inflate creates the root and passes it to bind, and
 * bind can also take a root inflated elsewhere. bind checks all nineteen child ids in field order,
 * starting with head, and throws a NullPointerException naming the first one it cannot find. Only
 * then does it build the binding in one constructor call, with the root cast to RelativeLayout.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * The view given to bind, kept privately; getRoot returns it as RelativeLayout so callers skip a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Header as a nested LayoutHeadBinding built in bind, not the raw included view.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView jiaowu;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout mengceng;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView qwe;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView shadowValue;

  @NonNull
  public final ShapeRelativeLayout shodawView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout viewShodaw;

  @NonNull
  public final ImageView zzzz;

  /**
   * Only bind calls this, and only after every one of its nineteen lookups returned non-null, so
   * no field is ever null.
   */
  private ActivityUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadBinding head, @NonNull ImageView ivHead, @NonNull TextView jiaowu,
      @NonNull LinearLayout llHead, @NonNull RelativeLayout mengceng, @NonNull ImageView next,
      @NonNull TextView qwe, @NonNull ScrollView scroll, @NonNull TextView shadowValue,
      @NonNull ShapeRelativeLayout shodawView, @NonNull TextView tvAccount,
      @NonNull TextView tvClass, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvSchool, @NonNull TextView tvSet, @NonNull TextView value,
      @NonNull RelativeLayout viewShodaw, @NonNull ImageView zzzz) {
    this.rootView = rootView;
    this.head = head;
    this.ivHead = ivHead;
    this.jiaowu = jiaowu;
    this.llHead = llHead;
    this.mengceng = mengceng;
    this.next = next;
    this.qwe = qwe;
    this.scroll = scroll;
    this.shadowValue = shadowValue;
    this.shodawView = shodawView;
    this.tvAccount = tvAccount;
    this.tvClass = tvClass;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvSchool = tvSchool;
    this.tvSet = tvSet;
    this.value = value;
    this.viewShodaw = viewShodaw;
    this.zzzz = zzzz;
  }

  /**
   * Covariant override: ViewBinding declares View, while this returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs, not parent; a
    // non-null parent still lends layout params.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      // Only taken with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // head is looked up first, so a root lacking both head and tv_set reports head; each later id
    // is only tried once every earlier one was found.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wrapped after its null check; the constructor receives this wrapper in place of the raw
      // head view.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.jiaowu;
      TextView jiaowu = ViewBindings.findChildViewById(rootView, id);
      if (jiaowu == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.mengceng;
      RelativeLayout mengceng = ViewBindings.findChildViewById(rootView, id);
      if (mengceng == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.qwe;
      TextView qwe = ViewBindings.findChildViewById(rootView, id);
      if (qwe == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shadowValue;
      TextView shadowValue = ViewBindings.findChildViewById(rootView, id);
      if (shadowValue == null) {
        break missingId;
      }

      id = R.id.shodawView;
      ShapeRelativeLayout shodawView = ViewBindings.findChildViewById(rootView, id);
      if (shodawView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.viewShodaw;
      RelativeLayout viewShodaw = ViewBindings.findChildViewById(rootView, id);
      if (viewShodaw == null) {
        break missingId;
      }

      id = R.id.zzzz;
      ImageView zzzz = ViewBindings.findChildViewById(rootView, id);
      if (zzzz == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, else it throws ClassCastException
      // even with every child present. Argument order must match the constructor, since many
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new ActivityUserCenterBinding((RelativeLayout) rootView, binding_head, ivHead, jiaowu,
          llHead, mengceng, next, qwe, scroll, shadowValue, shodawView, tvAccount, tvClass,
          tvMobile, tvNickname, tvSchool, tvSet, value, viewShodaw, zzzz);
    }
    // id holds the id of the first view not found; getResourceName renders it as
    // package:type/entry, for example ending in id/qwe, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so both inflate overloads propagate it when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
