/*
 * Binds the layout activity_education_info to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up five views below that root, turns the included head into a
 * LayoutHeadBinding, and passes all of them to the private constructor. The instance holds only
 * non-null, final references. A layout missing any of the ids makes bind throw, reporting the
 * first one in lookup order.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityEducationInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allBtop;

  /**
   * Typed as ShapeButton, unlike btnSure, which is an AppCompatButton, so code using the two
   * buttons cannot treat them as one type without a cast to Button.
   */
  @NonNull
  public final ShapeButton btnPass;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * A nested binding: bind passes the included layout's root to LayoutHeadBinding.bind and keeps
   * only the result.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RecyclerView list;

  private ActivityEducationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allBtop, @NonNull ShapeButton btnPass, @NonNull AppCompatButton btnSure,
      @NonNull LayoutHeadBinding head, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.allBtop = allBtop;
    this.btnPass = btnPass;
    this.btnSure = btnSure;
    this.head = head;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout root.
    // attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_education_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allBtop;
      LinearLayout allBtop = ViewBindings.findChildViewById(rootView, id);
      if (allBtop == null) {
        break missingId;
      }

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
      // Created before list is checked, so a missing list discards an already built head binding
      // when bind throws.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ActivityEducationInfoBinding((RelativeLayout) rootView, allBtop, btnPass, btnSure,
          binding_head, list);
    }
    // For example, a layout without list leaves id at R.id.list, and the message ends in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
