/*
 * Gives typed access to the views of the activity_code_login layout: TextViews, a RelativeLayout,
 * a VerCodeInputView and the nested head layout. inflate builds the tree and passes it to bind,
 * which resolves each of the ten children by id in a fixed order. The object is created only when
 * all ten are found. A missing one stops the lookup and is reported as NullPointerException with
 * its resource name, so a caller never gets a partly bound instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.VerCodeInputView;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final VerCodeInputView edit;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final TextView numberLogin;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance is created only after bind's null checks have passed.
   */
  private ActivityCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull RelativeLayout content, @NonNull VerCodeInputView edit,
      @NonNull LayoutHeadBinding head, @NonNull TextView numberLogin, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.code = code;
    this.content = content;
    this.edit = edit;
    this.head = head;
    this.numberLogin = numberLogin;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled by the addView below, so a caller
    // asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, and a null result leaves the block with id
    // still naming that child. For example, if edit and time are both absent, the break happens at
    // edit, so only edit is reported.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      VerCodeInputView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.head;
      // head is looked up as a plain View and then wrapped by LayoutHeadBinding.bind, so its own
      // children come through the nested binding.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.numberLogin;
      TextView numberLogin = ViewBindings.findChildViewById(rootView, id);
      if (numberLogin == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, code, content, edit,
          binding_head, numberLogin, t1, t2, t3, time, title);
    }
    // Reached only by a break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
