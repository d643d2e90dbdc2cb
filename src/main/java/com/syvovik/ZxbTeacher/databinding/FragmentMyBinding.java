/*
 * Holds typed references to the views of the fragment_my layout so callers can use them without
 * repeated ID lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.fragment_my and passes the root to bind, or by calling bind on a root they already
 * hold. bind resolves nineteen descendant views by ID and hands them, with the root, to the
 * private constructor, so an instance exists only when every one was found. A missing view ends
 * binding with a NullPointerException that names its resource ID rather than yielding a partly
 * filled binding.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; bind casts it to FrameLayout, so a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is a descendant of rootView found in bind; all are final and set once
   * by the constructor, so none is null on a constructed binding.
   */
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final View carView;

  @NonNull
  public final LinearLayout changeUser;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivZhankai;

  @NonNull
  public final LinearLayout llBanji;

  @NonNull
  public final LinearLayout llCarManager;

  @NonNull
  public final LinearLayout llGeren;

  @NonNull
  public final ShapeLinearLayout llGuanzhu;

  @NonNull
  public final ShapeLinearLayout llHezuo;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final View messageLine;

  @NonNull
  public final View penLine;

  @NonNull
  public final View showHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View userLine;

  @NonNull
  public final LinearLayout xitong;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument
   * already passed its null check there.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull ImageView aiIcon,
      @NonNull View carView, @NonNull LinearLayout changeUser, @NonNull TextView count,
      @NonNull ImageView ivHead, @NonNull ImageView ivZhankai, @NonNull LinearLayout llBanji,
      @NonNull LinearLayout llCarManager, @NonNull LinearLayout llGeren,
      @NonNull ShapeLinearLayout llGuanzhu, @NonNull ShapeLinearLayout llHezuo,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llName, @NonNull View messageLine,
      @NonNull View penLine, @NonNull View showHide, @NonNull TextView tvName,
      @NonNull View userLine, @NonNull LinearLayout xitong) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.carView = carView;
    this.changeUser = changeUser;
    this.count = count;
    this.ivHead = ivHead;
    this.ivZhankai = ivZhankai;
    this.llBanji = llBanji;
    this.llCarManager = llCarManager;
    this.llGeren = llGeren;
    this.llGuanzhu = llGuanzhu;
    this.llHezuo = llHezuo;
    this.llMessage = llMessage;
    this.llName = llName;
    this.messageLine = messageLine;
    this.penLine = penLine;
    this.showHide = showHide;
    this.tvName = tvName;
    this.userLine = userLine;
    this.xitong = xitong;
  }

  /**
   * Satisfies ViewBinding while returning the narrower FrameLayout type, the same object bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has no container to build layout params for the root, so
   * its layout_ attributes are not turned into params.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than parent;
    // parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching happens by hand after inflation; attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from fragment_my, including one inflated elsewhere.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, skipping the return and reaching the throw. For example, if car_view is absent,
    // ai_icon was found and id equals R.id.car_view when control leaves the block.
    missingId: {
      id = R.id.ai_icon;
      // findChildViewById searches beneath rootView, not the root itself, and returns null when no
      // view has the ID; the generic result is cast on assignment, so a view of another class
      // under this ID fails with ClassCastException instead.
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent: only the
      // first missing one in this sequence is named.
      id = R.id.car_view;
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.changeUser;
      LinearLayout changeUser = ViewBindings.findChildViewById(rootView, id);
      if (changeUser == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_zhankai;
      ImageView ivZhankai = ViewBindings.findChildViewById(rootView, id);
      if (ivZhankai == null) {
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

      id = R.id.ll_guanzhu;
      ShapeLinearLayout llGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_hezuo;
      ShapeLinearLayout llHezuo = ViewBindings.findChildViewById(rootView, id);
      if (llHezuo == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.message_line;
      View messageLine = ViewBindings.findChildViewById(rootView, id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.pen_line;
      View penLine = ViewBindings.findChildViewById(rootView, id);
      if (penLine == null) {
        break missingId;
      }

      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_line;
      View userLine = ViewBindings.findChildViewById(rootView, id);
      if (userLine == null) {
        break missingId;
      }

      id = R.id.xitong;
      LinearLayout xitong = ViewBindings.findChildViewById(rootView, id);
      if (xitong == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast here is the single type check
      // on the root.
      return new FragmentMyBinding((FrameLayout) rootView, aiIcon, carView, changeUser, count,
          ivHead, ivZhankai, llBanji, llCarManager, llGeren, llGuanzhu, llHezuo, llMessage, llName,
          messageLine, penLine, showHide, tvName, userLine, xitong);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at a
    // later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
