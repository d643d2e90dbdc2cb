/*
 * Gives typed access to the views of the activity_commit_work layout, whose root is a
 * RelativeLayout. It holds a RecyclerView, a ShapeLinearLayout, a TextView, a plain View named
 * showHide and the nested head layout. bind looks up each child by id in a fixed order and builds
 * the object only when all five are found; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityCommitWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View showHide;

  @NonNull
  public final ShapeLinearLayout topView;

  @NonNull
  public final TextView total;

  private ActivityCommitWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadBinding head, @NonNull RecyclerView listView, @NonNull View showHide,
      @NonNull ShapeLinearLayout topView, @NonNull TextView total) {
    this.rootView = rootView;
    this.head = head;
    this.listView = listView;
    this.showHide = showHide;
    this.topView = topView;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here head is checked first, so with head and total both absent the error names head. This
    // works because id is updated before each lookup and kept when the block is left.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.showHide;
      // showHide is held as a plain View, so callers can use only View methods on it without a
      // cast.
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.topView;
      ShapeLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCommitWorkBinding((RelativeLayout) rootView, binding_head, listView,
          showHide, topView, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
