/*
 * Ties the activity_pen_connect layout, whose root is a LinearLayout, to typed fields for its
 * header, an ImageView, a RecyclerView, a ShapeButton and two text views. bind resolves the header
 * first and builds its LayoutHeadBinding, then finds the remaining five views, stopping at the
 * first id with no matching view. inflate only creates the tree and forwards it to bind.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityPenConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rvPen;

  @NonNull
  public final ShapeButton sbResearch;

  @NonNull
  public final TextView tvPen;

  @NonNull
  public final TextView tvSearching;

  private ActivityPenConnectBinding(@NonNull LinearLayout rootView, @NonNull LayoutHeadBinding head,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rvPen,
      @NonNull ShapeButton sbResearch, @NonNull TextView tvPen, @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.head = head;
    this.ivLoading = ivLoading;
    this.rvPen = rvPen;
    this.sbResearch = sbResearch;
    this.tvPen = tvPen;
    this.tvSearching = tvSearching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the binding's root is free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pen_connect, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenConnectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Building the header binding here, before ivLoading is looked up, means any exception from
      // the header's binding surfaces ahead of any later missing view.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rv_pen;
      RecyclerView rvPen = ViewBindings.findChildViewById(rootView, id);
      if (rvPen == null) {
        break missingId;
      }

      id = R.id.sb_research;
      // The typed assignment also checks the view's class, so a view under sb_research that is not
      // a ShapeButton throws ClassCastException.
      ShapeButton sbResearch = ViewBindings.findChildViewById(rootView, id);
      if (sbResearch == null) {
        break missingId;
      }

      id = R.id.tv_pen;
      TextView tvPen = ViewBindings.findChildViewById(rootView, id);
      if (tvPen == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; any other root type fails
      // this cast.
      return new ActivityPenConnectBinding((LinearLayout) rootView, binding_head, ivLoading, rvPen,
          sbResearch, tvPen, tvSearching);
    }
    // Example: if head, ivLoading and rvPen are found but sb_research is not, id holds
    // R.id.sb_research and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
