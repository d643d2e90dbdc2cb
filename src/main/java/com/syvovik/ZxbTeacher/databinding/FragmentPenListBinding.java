/*
 * Binds the fragment_pen_list layout: the inflate overloads inflate it and pass the root to bind,
 * which looks up five descendant views by ID and builds the binding only when all five exist. The
 * root must be a RelativeLayout, and the first missing view is reported by a NullPointerException
 * carrying its resource name.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPenListBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the five public fields are descendants of it, each set once
   * through the private constructor after bind found it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final View kongbai;

  @NonNull
  public final RecyclerView penListRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPenListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull ImageView iconError, @NonNull View kongbai,
      @NonNull RecyclerView penListRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.iconError = iconError;
    this.kongbai = kongbai;
    this.penListRecycler = penListRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned; parent only supplies layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id left on the missing ID; if penListRecycler is absent,
    // classicsHeader, icon_error and kongbai were already found and id is R.id.penListRecycler at
    // the throw.
    missingId: {
      id = R.id.classicsHeader;
      // The generic result is cast on assignment, so a view of another class under one of these
      // IDs fails with ClassCastException before its null check.
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.icon_error;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.kongbai;
      View kongbai = ViewBindings.findChildViewById(rootView, id);
      if (kongbai == null) {
        break missingId;
      }

      id = R.id.penListRecycler;
      RecyclerView penListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (penListRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentPenListBinding((RelativeLayout) rootView, classicsHeader, iconError,
          kongbai, penListRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
