/*
 * Binds the views of the activity_setting layout to typed final fields: a logout button, a header
 * binding and five LinearLayout fields. inflate creates the root and delegates to bind. bind
 * resolves every id in order and throws a NullPointerException naming the first missing one;
 * otherwise it returns a binding whose root is the given view cast to FrameLayout.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout; it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btLogout;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llZhengce;

  @NonNull
  public final LinearLayout llZhuxiao;

  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btLogout,
      @NonNull LayoutHeadBinding head, @NonNull LinearLayout llFankui,
      @NonNull LinearLayout llGuanyu, @NonNull LinearLayout llXieyi, @NonNull LinearLayout llZhengce,
      @NonNull LinearLayout llZhuxiao) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.head = head;
    this.llFankui = llFankui;
    this.llGuanyu = llGuanyu;
    this.llXieyi = llXieyi;
    this.llZhengce = llZhengce;
    this.llZhuxiao = llZhuxiao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the result is the layout's root, not parent; attaching, if
    // asked for, follows by hand.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that was
    // not found, for example ll_xieyi if that view is absent.
    missingId: {
      id = R.id.bt_logout;
      ShapeButton btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header wrapper is built only after the null check, and the binding keeps this wrapper
      // rather than the raw head view.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.ll_fankui;
      LinearLayout llFankui = ViewBindings.findChildViewById(rootView, id);
      if (llFankui == null) {
        break missingId;
      }

      id = R.id.ll_guanyu;
      LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyu == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_zhengce;
      LinearLayout llZhengce = ViewBindings.findChildViewById(rootView, id);
      if (llZhengce == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (llZhuxiao == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ActivitySettingBinding((FrameLayout) rootView, btLogout, binding_head, llFankui,
          llGuanyu, llXieyi, llZhengce, llZhuxiao);
    }
    // Resolves the saved id to its package:type/entry name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
