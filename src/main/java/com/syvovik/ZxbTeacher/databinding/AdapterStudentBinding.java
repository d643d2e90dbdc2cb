/*
 * Binds the adapter_student layout, rooted at a FrameLayout, to five required child views found by
 * id. inflate builds the tree from the layout and calls bind. bind checks the ids in a fixed order
 * and stops at the first one absent, recording it in id so the exception names it. Otherwise it
 * returns a binding whose public final fields give direct access to those views.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class AdapterStudentBinding implements ViewBinding {
  /**
   * The FrameLayout cast of rootView happens only when building the result, so a root of another
   * type fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGou;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStudentName;

  private AdapterStudentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGou,
      @NonNull LinearLayout llRoot, @NonNull TextView tvId, @NonNull TextView tvIndex,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.llRoot = llRoot;
    this.tvId = tvId;
    this.tvIndex = tvIndex;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is not attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching. If tv_id is the first missing view, for example,
      // id is left at R.id.tv_id and the lookups for tv_index and tv_student_name are skipped.
      id = R.id.iv_gou;
      ImageView ivGou = ViewBindings.findChildViewById(rootView, id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new AdapterStudentBinding((FrameLayout) rootView, ivGou, llRoot, tvId, tvIndex,
          tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
