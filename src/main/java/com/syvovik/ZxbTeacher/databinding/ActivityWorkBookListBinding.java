/*
 * Binds R.layout.activity_work_book_list: a LinearLayout root plus nine required descendants,
 * among them a header sub-binding, an EditText searchContent, a RecyclerView penListRecycler and a
 * SmartRefreshLayout. Either inflate overload ends in bind. bind looks the ids up one by one in
 * alphabetical order and builds the binding only when every one is found.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_work_book_list, whose root must be a LinearLayout.
 */
public final class ActivityWorkBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final RecyclerView penListRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final View viewAlpha;

  private ActivityWorkBookListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull AppCompatButton btnSure, @NonNull LayoutHeadBinding head,
      @NonNull ImageView imageClose, @NonNull RelativeLayout noDatView,
      @NonNull RecyclerView penListRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSure = btnSure;
    this.head = head;
    this.imageClose = imageClose;
    this.noDatView = noDatView;
    this.penListRecycler = penListRecycler;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to build layout params from
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. The manual
    // addView then attaches it when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBookListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the missing view's id. For
    // example, with btnSearch, btnSure and head present but imageClose absent, the message names
    // imageClose and the last five ids are never searched.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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
      // head is found as a plain View and wrapped by LayoutHeadBinding.bind at once, before
      // imageClose is looked up. That wrapping therefore runs even if a later id turns out to be
      // missing.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.noDatView;
      RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
      if (noDatView == null) {
        break missingId;
      }

      id = R.id.penListRecycler;
      RecyclerView penListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (penListRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party View subclass. The lookup casts to it without
      // checking, so a different view carrying id refreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast fails with
      // ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityWorkBookListBinding((LinearLayout) rootView, btnSearch, btnSure,
          binding_head, imageClose, noDatView, penListRecycler, refreshLayout, searchContent,
          viewAlpha);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
