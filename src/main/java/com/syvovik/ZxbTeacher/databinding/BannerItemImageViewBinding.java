/*
 * Binds the banner_item_image_view layout to a binding that exposes the root RelativeLayout twice,
 * through getRoot and as allRe, plus two ImageViews, imageBanner and shadow. inflate builds the
 * tree from the layout and hands the root to bind. bind finds the two images by id in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class BannerItemImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allRe;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView shadow;

  private BannerItemImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allRe, @NonNull ImageView imageBanner, @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.allRe = allRe;
    this.imageBanner = imageBanner;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before id is set. A wrong root type therefore gives
      // ClassCastException, and allRe is never the subject of the missing-view message.
      RelativeLayout allRe = (RelativeLayout) rootView;

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // Reached only when imageBanner was found. If shadow is absent, id holds R.id.shadow at the
      // error.
      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new BannerItemImageViewBinding((RelativeLayout) rootView, allRe, imageBanner, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
