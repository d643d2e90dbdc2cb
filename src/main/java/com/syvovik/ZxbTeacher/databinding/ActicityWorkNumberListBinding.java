/*
 * Keeps typed references to the views of the acticity_work_number_list layout. The inflate methods
 * build the tree, bind finds its eight child ids, and the private constructor stores them with the
 * RelativeLayout root. The head include is exposed as a LayoutHeadBinding. bind either returns a
 * fully populated binding or throws, so callers never see a partly filled one.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActicityWorkNumberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView daiList;

  /**
   * Binding of the included head layout rather than a View; its children are reached through it.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final RecyclerView qkList;

  @NonNull
  public final RelativeLayout renView;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final ShapeLinearLayout topView;

  @NonNull
  public final RecyclerView yiList;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private ActicityWorkNumberListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView daiList, @NonNull LayoutHeadBinding head, @NonNull ImageView noData,
      @NonNull RecyclerView qkList, @NonNull RelativeLayout renView,
      @NonNull RecyclerView titleList, @NonNull ShapeLinearLayout topView,
      @NonNull RecyclerView yiList) {
    this.rootView = rootView;
    this.daiList = daiList;
    this.head = head;
    this.noData = noData;
    this.qkList = qkList;
    this.renView = renView;
    this.titleList = titleList;
    this.topView = topView;
    this.yiList = yiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityWorkNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityWorkNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root itself is always returned and can
    // go to bind; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.acticity_work_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityWorkNumberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, and lookups run in field order from daiList to yiList,
    // so a break leaves id at the first view that was not found.
    missingId: {
      id = R.id.daiList;
      RecyclerView daiList = ViewBindings.findChildViewById(rootView, id);
      if (daiList == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Turns the raw include view into its own binding once its presence is confirmed, so
      // LayoutHeadBinding.bind never gets null.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.qkList;
      RecyclerView qkList = ViewBindings.findChildViewById(rootView, id);
      if (qkList == null) {
        break missingId;
      }

      id = R.id.renView;
      RelativeLayout renView = ViewBindings.findChildViewById(rootView, id);
      if (renView == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.topView;
      ShapeLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yiList;
      RecyclerView yiList = ViewBindings.findChildViewById(rootView, id);
      if (yiList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActicityWorkNumberListBinding((RelativeLayout) rootView, daiList, binding_head,
          noData, qkList, renView, titleList, topView, yiList);
    }
    // Only reached after a break; the saved id is turned into its resource name so the thrown
    // message names the missing view, e.g. noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
