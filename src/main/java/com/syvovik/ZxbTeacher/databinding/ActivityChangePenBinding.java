/*
 * Gives typed access to the views of the activity_change_pen layout: two buttons, three
 * ShapeEditText fields, the ll_guanyu container and the nested head layout. Both inflate methods
 * end in bind, which looks each child up by id in a fixed order and builds the object only when
 * all of them are found, so every view a built instance holds was actually present. A missing
 * child raises NullPointerException naming its id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityChangePenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final ShapeEditText setAccount;

  @NonNull
  public final ShapeEditText setPenNameNew;

  @NonNull
  public final ShapeEditText setPenNameOld;

  private ActivityChangePenBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnPass,
      @NonNull AppCompatButton btnSure, @NonNull LayoutHeadBinding head,
      @NonNull LinearLayout llGuanyu, @NonNull ShapeEditText setAccount,
      @NonNull ShapeEditText setPenNameNew, @NonNull ShapeEditText setPenNameOld) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.head = head;
    this.llGuanyu = llGuanyu;
    this.setAccount = setAccount;
    this.setPenNameNew = setPenNameNew;
    this.setPenNameOld = setPenNameOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. With
    // btnSure and setAccount both absent, the error names btnSure, because it is checked earlier.
    missingId: {
      id = R.id.btnPass;
      ShapeButton btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head child becomes its own nested binding, reached through the head field rather than
      // looked up here.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.ll_guanyu;
      LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyu == null) {
        break missingId;
      }

      id = R.id.setAccount;
      ShapeEditText setAccount = ViewBindings.findChildViewById(rootView, id);
      if (setAccount == null) {
        break missingId;
      }

      id = R.id.setPenNameNew;
      ShapeEditText setPenNameNew = ViewBindings.findChildViewById(rootView, id);
      if (setPenNameNew == null) {
        break missingId;
      }

      id = R.id.setPenNameOld;
      ShapeEditText setPenNameOld = ViewBindings.findChildViewById(rootView, id);
      if (setPenNameOld == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePenBinding((LinearLayout) rootView, btnPass, btnSure, binding_head,
          llGuanyu, setAccount, setPenNameNew, setPenNameOld);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
