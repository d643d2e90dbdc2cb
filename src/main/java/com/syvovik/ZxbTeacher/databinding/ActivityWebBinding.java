/*
 * Inflates or wraps R.layout.activity_web and holds its root LinearLayout along with three
 * required children: the LinearLayout ll_web, the ProgressBar pb_web_progress and the plain View
 * showHide. bind looks them up in that order and builds the binding only when all are present.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

/**
 * Binding for R.layout.activity_web, whose root must be a LinearLayout.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final ProgressBar pbWebProgress;

  @NonNull
  public final View showHide;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb,
      @NonNull ProgressBar pbWebProgress, @NonNull View showHide) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.pbWebProgress = pbWebProgress;
    this.showHide = showHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. When attaching, the root is
    // added to parent afterwards, which a null parent cannot accept.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the first missing child decides the message. If ll_web
    // is found but pb_web_progress is not, id holds R.id.pb_web_progress and showHide is never
    // searched.
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.pb_web_progress;
      ProgressBar pbWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWebProgress == null) {
        break missingId;
      }

      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, llWeb, pbWebProgress, showHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
