/*
 * Binds R.layout.activity_work_book: a LinearLayout root holding a header sub-binding, a
 * RecyclerView list, the RelativeLayout noDatView and three TextViews. Both inflate paths call
 * bind, which searches the root's descendants for six ids in a fixed order. It stops at the first
 * one not found by throwing NullPointerException with that id's resource name.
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

/**
 * Binding for R.layout.activity_work_book, whose root must be a LinearLayout.
 */
public final class ActivityWorkBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private ActivityWorkBookBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull RecyclerView list, @NonNull RelativeLayout noDatView, @NonNull TextView textCenter,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.head = head;
    this.list = list;
    this.noDatView = noDatView;
    this.textCenter = textCenter;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. Adding it to
    // parent is a separate step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_work_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBookBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor. id then still holds the last id assigned,
    // which is the one that was missing.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header view is wrapped by LayoutHeadBinding.bind as soon as it is found, before list
      // and the later ids are checked.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.list;
      // The generic lookup casts without a check, so a view with id list that is not a
      // RecyclerView throws ClassCastException here instead of reaching the null test.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noDatView;
      RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
      if (noDatView == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityWorkBookBinding((LinearLayout) rootView, binding_head, list, noDatView,
          textCenter, textLeft, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
