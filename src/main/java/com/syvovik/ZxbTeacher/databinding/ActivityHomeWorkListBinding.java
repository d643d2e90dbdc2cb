/*
 * Binds the activity_home_work_list layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up six required children by id and throws as
 * soon as one is absent. The included head view is wrapped in its own LayoutHeadBinding. Callers
 * display getRoot() and reach children through the public final fields, which the private
 * constructor sets once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ActivityHomeWorkListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied view to LinearLayout, so the layout's
   * top element must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included head layout rather than a plain view, and it is built by
   * LayoutHeadBinding.bind.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final View viewL;

  private ActivityHomeWorkListBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull RecyclerView list, @NonNull TextView titleLeft, @NonNull TextView titleRight,
      @NonNull RelativeLayout top1, @NonNull View viewL) {
    this.rootView = rootView;
    this.head = head;
    this.list = list;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.top1 = top1;
    this.viewL = viewL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching; attaching happens explicitly below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_home_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Because the head layout is bound at this point, any failure inside it is thrown before
      // list or any later id is checked.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.top1;
      RelativeLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      return new ActivityHomeWorkListBinding((LinearLayout) rootView, binding_head, list,
          titleLeft, titleRight, top1, viewL);
    }
    // Example: if only list is absent, head is found and bound, id still holds R.id.list at the
    // break, and the message ends with that id's resource name in package:id/list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
