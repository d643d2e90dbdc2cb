/*
 * Binds the dialog_video layout, rooted at a LinearLayout, to three TextViews and two plain Views.
 * Both inflate overloads end in bind, which searches for chooseVideo, jie, jieBig, pass and
 * takeVideo in that order. bind throws a NullPointerException naming the first view missing. Only
 * when all five are found does the private constructor store them, so every field of a returned
 * binding is set.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseVideo;

  /**
   * jie and jieBig are declared as plain View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View jie;

  @NonNull
  public final View jieBig;

  @NonNull
  public final TextView pass;

  @NonNull
  public final TextView takeVideo;

  /**
   * Stores the five references unchecked; bind is the only caller and has already excluded null.
   */
  private DialogVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseVideo,
      @NonNull View jie, @NonNull View jieBig, @NonNull TextView pass,
      @NonNull TextView takeVideo) {
    this.rootView = rootView;
    this.chooseVideo = chooseVideo;
    this.jie = jie;
    this.jieBig = jieBig;
    this.pass = pass;
    this.takeVideo = takeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams. Attaching is a separate addView step, which
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Example: with jie present but jieBig absent, the lookups stop at jieBig, so pass and
    // takeVideo are never searched and the message names jieBig.
    missingId: {
      id = R.id.chooseVideo;
      TextView chooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (chooseVideo == null) {
        break missingId;
      }

      id = R.id.jie;
      View jie = ViewBindings.findChildViewById(rootView, id);
      if (jie == null) {
        break missingId;
      }

      id = R.id.jieBig;
      View jieBig = ViewBindings.findChildViewById(rootView, id);
      if (jieBig == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.takeVideo;
      TextView takeVideo = ViewBindings.findChildViewById(rootView, id);
      if (takeVideo == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root fails with ClassCastException only
      // when all five children exist.
      return new DialogVideoBinding((LinearLayout) rootView, chooseVideo, jie, jieBig, pass,
          takeVideo);
    }
    // Converts the failing id into its full package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
