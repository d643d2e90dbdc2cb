/*
 * Gives the activity_message screen typed, non-null references to its button, pager, list, a plain
 * View and an included header. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child in a fixed order, wraps the header in its own
 * LayoutHeadBinding, and hands everything to the private constructor. Any absent view stops the
 * process with an exception naming its id.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.adapter.CustomViewPager;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final CustomViewPager fragment;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final View isNullView;

  @NonNull
  public final RecyclerView list;

  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btn,
      @NonNull CustomViewPager fragment, @NonNull LayoutHeadBinding head,
      @NonNull View isNullView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btn = btn;
    this.fragment = fragment;
    this.head = head;
    this.isNullView = isNullView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own RelativeLayout, not
    // the parent. Attaching by hand afterwards needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it.
    // Execution only falls past the block when a view is missing.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fragment;
      CustomViewPager fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head id points at an included layout's root, which gets its own binding before the
      // next lookup runs.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.isNullView;
      View isNullView = ViewBindings.findChildViewById(rootView, id);
      if (isNullView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityMessageBinding((RelativeLayout) rootView, btn, fragment, binding_head,
          isNullView, list);
    }
    // Example: with btn and fragment found but head absent, id still holds R.id.head, so the
    // message ends with that id's full package:id/head name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
