/*
 * Binds the activity_card_manager layout, whose root is a LinearLayout, to an object with one
 * final field per required child, with the head child wrapped in a nested LayoutHeadBinding. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. bind looks up seven ids in a fixed order and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.adapter.CustomViewPager;
import com.hjq.shape.view.ShapeButton;

/**
 * All fields are set once by the private constructor, which only bind calls after every lookup is
 * non-null.
 */
public final class ActivityCardManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final View flagView;

  /**
   * Holds the nested binding for the head child, not the view itself.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final View isNullView;

  @NonNull
  public final CustomViewPager titleFragment;

  @NonNull
  public final RecyclerView titleRecycler;

  private ActivityCardManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnPass, @NonNull AppCompatButton btnSure, @NonNull View flagView,
      @NonNull LayoutHeadBinding head, @NonNull View isNullView,
      @NonNull CustomViewPager titleFragment, @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.flagView = flagView;
    this.head = head;
    this.isNullView = isNullView;
    this.titleFragment = titleFragment;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment is done
    // separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardManagerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the last lookup attempted, so after a break it names the missing view;
    // with both btnSure and titleRecycler absent, btnSure is the one reported.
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

      // The resource name uses an underscore while the field name is camel-cased, so both must be
      // kept in step when the id changes.
      id = R.id.flag_view;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is created right after head is found, before isNullView and the later
      // lookups run.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.isNullView;
      View isNullView = ViewBindings.findChildViewById(rootView, id);
      if (isNullView == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      // The generic lookup casts to CustomViewPager at assignment, so a view of another class
      // under this id fails with ClassCastException instead of null.
      CustomViewPager titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.titleRecycler;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all lookups have passed.
      return new ActivityCardManagerBinding((LinearLayout) rootView, btnPass, btnSure, flagView,
          binding_head, isNullView, titleFragment, titleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing-view failures surface as NullPointerException, carrying the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
