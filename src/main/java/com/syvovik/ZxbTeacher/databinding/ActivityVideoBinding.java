/*
 * Inflates or wraps R.layout.activity_video and exposes its root LinearLayout plus the required
 * SimpleVideoView with id video. Inflation always goes through bind, so a layout without that view
 * fails the same way whichever entry point is used.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.SimpleVideoView;

/**
 * Binding for R.layout.activity_video, whose root must be a LinearLayout.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleVideoView video;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull SimpleVideoView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes false, so
    // parent is never touched there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that, on break, it names the view that was not found.
    // The exception message below is built from its resource name.
    missingId: {
      id = R.id.video;
      SimpleVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityVideoBinding((LinearLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
