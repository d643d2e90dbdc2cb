/*
 * Binds the activity_change_acc layout, whose root is a LinearLayout, to an object holding the
 * head child as a nested LayoutHeadBinding, plus a RecyclerView and a TextView. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. bind
 * stops at the first missing id and throws NullPointerException naming it.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

/**
 * Instances come only from bind, so all three child fields are non-null once an instance exists.
 */
public final class ActivityChangeAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RecyclerView listAcc;

  @NonNull
  public final TextView title;

  private ActivityChangeAccBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull RecyclerView listAcc, @NonNull TextView title) {
    this.rootView = rootView;
    this.head = head;
    this.listAcc = listAcc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when requested; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_change_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccBinding bind(@NonNull View rootView) {
    int id;
    // head is looked up first, so when several ids are missing the error always names head ahead
    // of listAcc or title.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built immediately from head, before listAcc and title are looked up.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.listAcc;
      RecyclerView listAcc = ViewBindings.findChildViewById(rootView, id);
      if (listAcc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivityChangeAccBinding((LinearLayout) rootView, binding_head, listAcc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure carries the missing id's full resource name in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
