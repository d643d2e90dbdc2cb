/*
 * Binds the activity_login layout to typed fields, one for each of 29 required children, including
 * a nested LayoutHeadBinding for the head include. inflate builds the tree from that layout and
 * passes its root to bind, which checks each id in a fixed order and stops at the first one that
 * is missing. Only bind calls the private constructor, so a binding exists only when every child
 * was found with the expected type. Callers show getRoot() and work through the public final
 * fields; the binding does not hold any state beyond these references.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.RoundedImageView;
import com.syvovik.zxbteacher.view.ui.SlideVerifyView;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RelativeLayout codeLogin;

  /**
   * This field holds the binding of the included head layout, created by LayoutHeadBinding.bind,
   * instead of a raw view.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  /**
   * RoundedImageView and SlideVerifyView come from the app's own view.ui package. bind only
   * requires that the views under iv_captcha and slide_verify are instances of those classes.
   */
  @NonNull
  public final RoundedImageView ivCaptcha;

  @NonNull
  public final RelativeLayout numberLogin;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RelativeLayout reBg;

  @NonNull
  public final RelativeLayout reCodeBg;

  @NonNull
  public final RelativeLayout reCodeView;

  @NonNull
  public final RelativeLayout reLView;

  /**
   * reLeftFlag, viewL and viewR are typed as plain View, so reaching subclass methods on them
   * needs a cast.
   */
  @NonNull
  public final View reLeftFlag;

  @NonNull
  public final TextView reLeftText;

  @NonNull
  public final RelativeLayout reRView;

  @NonNull
  public final AppCompatButton sbLogin;

  /**
   * The four ShapeEditText fields come from set_account, setCodeLogin, setNumberLogin and set_pwd.
   * Each field name is the camelCase form of its id, whatever case the id itself uses.
   */
  @NonNull
  public final ShapeEditText setAccount;

  @NonNull
  public final ShapeEditText setCodeLogin;

  @NonNull
  public final ShapeEditText setNumberLogin;

  @NonNull
  public final ShapeEditText setPwd;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final SlideVerifyView slideVerify;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewR;

  /**
   * The constructor takes 30 arguments in field order, and bind is its only caller. Nine of the
   * arguments are RelativeLayout and several are TextView, so swapping two neighbours would still
   * compile. The order must therefore stay matched with the assignments and with the call in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull RelativeLayout codeLogin, @NonNull LayoutHeadBinding head, @NonNull ImageView icon,
      @NonNull RoundedImageView ivCaptcha, @NonNull RelativeLayout numberLogin,
      @NonNull RelativeLayout re1, @NonNull RelativeLayout re2, @NonNull RelativeLayout reBg,
      @NonNull RelativeLayout reCodeBg, @NonNull RelativeLayout reCodeView,
      @NonNull RelativeLayout reLView, @NonNull View reLeftFlag, @NonNull TextView reLeftText,
      @NonNull RelativeLayout reRView, @NonNull AppCompatButton sbLogin,
      @NonNull ShapeEditText setAccount, @NonNull ShapeEditText setCodeLogin,
      @NonNull ShapeEditText setNumberLogin, @NonNull ShapeEditText setPwd, @NonNull ScrollView sl,
      @NonNull SlideVerifyView slideVerify, @NonNull TextView textCode,
      @NonNull TextView textNumber, @NonNull TextView tvForget,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUserAgreement,
      @NonNull View viewL, @NonNull View viewR) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.codeLogin = codeLogin;
    this.head = head;
    this.icon = icon;
    this.ivCaptcha = ivCaptcha;
    this.numberLogin = numberLogin;
    this.re1 = re1;
    this.re2 = re2;
    this.reBg = reBg;
    this.reCodeBg = reCodeBg;
    this.reCodeView = reCodeView;
    this.reLView = reLView;
    this.reLeftFlag = reLeftFlag;
    this.reLeftText = reLeftText;
    this.reRView = reRView;
    this.sbLogin = sbLogin;
    this.setAccount = setAccount;
    this.setCodeLogin = setCodeLogin;
    this.setNumberLogin = setNumberLogin;
    this.setPwd = setPwd;
    this.sl = sl;
    this.slideVerify = slideVerify;
    this.textCode = textCode;
    this.textNumber = textNumber;
    this.tvForget = tvForget;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.viewL = viewL;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent-derived layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the explicit addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      // The found view is cast to the declared type on assignment. A matching id on a different
      // widget class therefore throws ClassCastException instead of the missing-view exception.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.codeLogin;
      RelativeLayout codeLogin = ViewBindings.findChildViewById(rootView, id);
      if (codeLogin == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Binding the include at this point means an error inside the head layout surfaces before
      // icon and the 25 later ids are checked.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      RoundedImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.numberLogin;
      RelativeLayout numberLogin = ViewBindings.findChildViewById(rootView, id);
      if (numberLogin == null) {
        break missingId;
      }

      id = R.id.re1;
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re2;
      RelativeLayout re2 = ViewBindings.findChildViewById(rootView, id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.reBg;
      RelativeLayout reBg = ViewBindings.findChildViewById(rootView, id);
      if (reBg == null) {
        break missingId;
      }

      id = R.id.reCodeBg;
      RelativeLayout reCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (reCodeBg == null) {
        break missingId;
      }

      id = R.id.reCodeView;
      RelativeLayout reCodeView = ViewBindings.findChildViewById(rootView, id);
      if (reCodeView == null) {
        break missingId;
      }

      id = R.id.reLView;
      RelativeLayout reLView = ViewBindings.findChildViewById(rootView, id);
      if (reLView == null) {
        break missingId;
      }

      id = R.id.reLeftFlag;
      View reLeftFlag = ViewBindings.findChildViewById(rootView, id);
      if (reLeftFlag == null) {
        break missingId;
      }

      id = R.id.reLeftText;
      TextView reLeftText = ViewBindings.findChildViewById(rootView, id);
      if (reLeftText == null) {
        break missingId;
      }

      id = R.id.reRView;
      RelativeLayout reRView = ViewBindings.findChildViewById(rootView, id);
      if (reRView == null) {
        break missingId;
      }

      id = R.id.sb_login;
      AppCompatButton sbLogin = ViewBindings.findChildViewById(rootView, id);
      if (sbLogin == null) {
        break missingId;
      }

      id = R.id.set_account;
      ShapeEditText setAccount = ViewBindings.findChildViewById(rootView, id);
      if (setAccount == null) {
        break missingId;
      }

      id = R.id.setCodeLogin;
      ShapeEditText setCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (setCodeLogin == null) {
        break missingId;
      }

      id = R.id.setNumberLogin;
      ShapeEditText setNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (setNumberLogin == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      ShapeEditText setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.slide_verify;
      SlideVerifyView slideVerify = ViewBindings.findChildViewById(rootView, id);
      if (slideVerify == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewR;
      View viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      // This line is reached only after all 29 lookups succeed. The arguments follow the lookup
      // order, which is also the constructor's parameter order.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgreement, codeLogin,
          binding_head, icon, ivCaptcha, numberLogin, re1, re2, reBg, reCodeBg, reCodeView, reLView,
          reLeftFlag, reLeftText, reRView, sbLogin, setAccount, setCodeLogin, setNumberLogin,
          setPwd, sl, slideVerify, textCode, textNumber, tvForget, tvPrivacyAgreement,
          tvUserAgreement, viewL, viewR);
    }
    // Example: a layout missing only tv_forget passes the first 24 lookups and breaks on the 25th
    // with id equal to R.id.tv_forget. The exception message then ends with that id's resource
    // name, and tv_privacy_agreement, tv_user_agreement, viewL and viewR are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
