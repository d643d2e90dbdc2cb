/*
 * Exposes the eighteen child views of activity_add_education_info, plus its RelativeLayout root,
 * as public final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each id in turn and only then calls the private constructor, so a returned binding
 * is always complete. The head include becomes a nested LayoutHeadBinding. Several views are typed
 * only as View or LinearLayout, so widget-specific methods need a cast.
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

public final class ActivityAddEducationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Field names are the camelCase forms of the XML ids: car_view becomes carView, ll_banji becomes
   * llBanji, and so on for the other underscored ids.
   */
  @NonNull
  public final View carView;

  @NonNull
  public final TextView duanValue;

  @NonNull
  public final TextView fenceeValue;

  @NonNull
  public final TextView fromValue;

  /**
   * Binding of the included head layout, giving access to that layout's own views.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView kemuValue;

  @NonNull
  public final LinearLayout llBanji;

  @NonNull
  public final LinearLayout llCarManager;

  @NonNull
  public final LinearLayout llGeren;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llXueduan;

  /**
   * messageLine and showHide are held as plain View, so only base View methods apply without a
   * cast.
   */
  @NonNull
  public final View messageLine;

  @NonNull
  public final View showHide;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versonValue;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private ActivityAddEducationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull View carView, @NonNull TextView duanValue,
      @NonNull TextView fenceeValue, @NonNull TextView fromValue, @NonNull LayoutHeadBinding head,
      @NonNull TextView jump, @NonNull TextView kemuValue, @NonNull LinearLayout llBanji,
      @NonNull LinearLayout llCarManager, @NonNull LinearLayout llGeren,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llXueduan, @NonNull View messageLine,
      @NonNull View showHide, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView versonValue) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.carView = carView;
    this.duanValue = duanValue;
    this.fenceeValue = fenceeValue;
    this.fromValue = fromValue;
    this.head = head;
    this.jump = jump;
    this.kemuValue = kemuValue;
    this.llBanji = llBanji;
    this.llCarManager = llCarManager;
    this.llGeren = llGeren;
    this.llMessage = llMessage;
    this.llXueduan = llXueduan;
    this.messageLine = messageLine;
    this.showHide = showHide;
    this.subTitle = subTitle;
    this.title = title;
    this.versonValue = versonValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the XML root are dropped and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: inflating with attach set to true returns the parent,
    // not the layout's own root, and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_add_education_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEducationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is set before each one, so on a break id identifies
    // the first missing view; for example, with btnSure and car_view present but duanValue absent,
    // id ends as R.id.duanValue.
    missingId: {
      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.car_view;
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.duanValue;
      TextView duanValue = ViewBindings.findChildViewById(rootView, id);
      if (duanValue == null) {
        break missingId;
      }

      id = R.id.fenceeValue;
      TextView fenceeValue = ViewBindings.findChildViewById(rootView, id);
      if (fenceeValue == null) {
        break missingId;
      }

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wrapped only after head is known to exist, so LayoutHeadBinding.bind is never handed null.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.kemuValue;
      TextView kemuValue = ViewBindings.findChildViewById(rootView, id);
      if (kemuValue == null) {
        break missingId;
      }

      id = R.id.ll_banji;
      LinearLayout llBanji = ViewBindings.findChildViewById(rootView, id);
      if (llBanji == null) {
        break missingId;
      }

      id = R.id.ll_car_manager;
      LinearLayout llCarManager = ViewBindings.findChildViewById(rootView, id);
      if (llCarManager == null) {
        break missingId;
      }

      id = R.id.ll_geren;
      LinearLayout llGeren = ViewBindings.findChildViewById(rootView, id);
      if (llGeren == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_xueduan;
      LinearLayout llXueduan = ViewBindings.findChildViewById(rootView, id);
      if (llXueduan == null) {
        break missingId;
      }

      id = R.id.message_line;
      View messageLine = ViewBindings.findChildViewById(rootView, id);
      if (messageLine == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versonValue;
      TextView versonValue = ViewBindings.findChildViewById(rootView, id);
      if (versonValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here even when all ids were found.
      return new ActivityAddEducationInfoBinding((RelativeLayout) rootView, btnSure, carView,
          duanValue, fenceeValue, fromValue, binding_head, jump, kemuValue, llBanji, llCarManager,
          llGeren, llMessage, llXueduan, messageLine, showHide, subTitle, title, versonValue);
    }
    // Reached only by a break; getResourceName converts the saved id, such as R.id.ll_geren, into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
