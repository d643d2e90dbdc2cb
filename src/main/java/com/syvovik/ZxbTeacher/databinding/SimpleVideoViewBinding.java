/*
 * Inflates the simple_video_view layout and exposes its RelativeLayout root, also held as allView,
 * plus nine required children: two play buttons, a back icon, two control panels, a seek bar, two
 * text views and a VideoView. Both inflate overloads end in bind, which can also wrap a view that
 * is already inflated. bind looks the children up one by one and throws on the first one that is
 * absent, so a binding that is returned has every field non-null.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class SimpleVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final ImageView bigPlayButton;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final LinearLayout controlPanelTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Takes the root and every child already resolved; it is reached only through bind, which has
   * checked that none of them is null.
   */
  private SimpleVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allView, @NonNull ImageView bigPlayButton,
      @NonNull LinearLayout controlPanel, @NonNull LinearLayout controlPanelTop,
      @NonNull ImageView ivBack, @NonNull ImageView playButton, @NonNull SeekBar progressBar,
      @NonNull TextView time, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.allView = allView;
    this.bigPlayButton = bigPlayButton;
    this.controlPanel = controlPanel;
    this.controlPanelTop = controlPanelTop;
    this.ivBack = ivBack;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.time = time;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here, so the add below
    // happens only once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout allView = (RelativeLayout) rootView;

      // The lookups run in this order, so when several views are missing the exception names only
      // the first; for example, if both play_button and time are absent, play_button is reported.
      id = R.id.big_play_button;
      ImageView bigPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (bigPlayButton == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.control_panelTop;
      LinearLayout controlPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new SimpleVideoViewBinding((RelativeLayout) rootView, allView, bigPlayButton,
          controlPanel, controlPanelTop, ivBack, playButton, progressBar, time, tvTitle,
          videoView);
    }
    // id still holds the identifier of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
