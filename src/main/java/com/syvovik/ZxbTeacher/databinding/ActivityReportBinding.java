/*
 * Binds the views of the activity_report layout, whose root is a FrameLayout, to typed final
 * fields. inflate produces the root and passes it to bind. bind fetches each required id in order
 * and throws a NullPointerException naming the first id it cannot find; otherwise it wraps the
 * header in a LayoutHeadBinding and builds the binding in one constructor call.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.widget.RateTextCircularProgressBar;
import com.hjq.shape.view.ShapeButton;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Holds the exact view bind was given; getRoot returns it typed as FrameLayout instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final RateTextCircularProgressBar pb;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final ShapeButton sbHome;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView typeContent;

  private ActivityReportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIndex,
      @NonNull LayoutHeadBinding head, @NonNull ImageView ivIndex,
      @NonNull RateTextCircularProgressBar pb, @NonNull ProgressBar pbWebProgress,
      @NonNull ShapeButton sbHome, @NonNull TextView tvProgress, @NonNull TextView typeContent) {
    this.rootView = rootView;
    this.flIndex = flIndex;
    this.head = head;
    this.ivIndex = ivIndex;
    this.pb = pb;
    this.pbWebProgress = pbWebProgress;
    this.sbHome = sbHome;
    this.tvProgress = tvProgress;
    this.typeContent = typeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is free-standing until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, the view
    // bind expects, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in field order; if both pb and sb_home were absent, only pb would be reported.
    missingId: {
      id = R.id.fl_index;
      FrameLayout flIndex = ViewBindings.findChildViewById(rootView, id);
      if (flIndex == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Reached only once head is non-null; the header's views are exposed through this nested
      // binding, not through the raw view.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.pb;
      RateTextCircularProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_web_progress;
      ProgressBar pbWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebProgress == null) {
        break missingId;
      }

      id = R.id.sb_home;
      ShapeButton sbHome = ViewBindings.findChildViewById(rootView, id);
      if (sbHome == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.type_content;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all
      // lookups have passed.
      return new ActivityReportBinding((FrameLayout) rootView, flIndex, binding_head, ivIndex, pb,
          pbWebProgress, sbHome, tvProgress, typeContent);
    }
    // id still holds the first missing id here; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
