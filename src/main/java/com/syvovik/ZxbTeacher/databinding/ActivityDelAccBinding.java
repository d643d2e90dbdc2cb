/*
 * Binds the account-deletion layout activity_del_acc to typed fields. inflate builds the tree and
 * passes its root to bind. bind finds six views by id below that root, wraps the included head in
 * a LayoutHeadBinding, and stores the results in an immutable instance. The root must be a
 * RelativeLayout, and any missing id ends bind with a NullPointerException naming that id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ActivityDelAccBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  /**
   * Bound from the resource id cb_agreement; the field name is its camel-case form, so searches of
   * the layout need the underscored spelling.
   */
  @NonNull
  public final CheckBox cbAgreement;

  /**
   * A nested binding built from the included layout's root, so the head's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RelativeLayout isAgree;

  @NonNull
  public final LinearLayout re;

  @NonNull
  public final ScrollView scr;

  private ActivityDelAccBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton agree,
      @NonNull CheckBox cbAgreement, @NonNull LayoutHeadBinding head,
      @NonNull RelativeLayout isAgree, @NonNull LinearLayout re, @NonNull ScrollView scr) {
    this.rootView = rootView;
    this.agree = agree;
    this.cbAgreement = cbAgreement;
    this.head = head;
    this.isAgree = isAgree;
    this.re = re;
    this.scr = scr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. Attaching is done afterwards
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_del_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelAccBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Built right after head is found but before isAgree, re and scr are checked, so it is
      // created and then lost whenever one of those three is missing.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.isAgree;
      RelativeLayout isAgree = ViewBindings.findChildViewById(rootView, id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.scr;
      ScrollView scr = ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups. With a root of another type,
      // a missing view still produces the NullPointerException first; only when all six views are
      // present does a ClassCastException follow.
      return new ActivityDelAccBinding((RelativeLayout) rootView, agree, cbAgreement, binding_head,
          isAgree, re, scr);
    }
    // For example, a layout lacking scr leaves id at R.id.scr, so the message ends in id/scr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
