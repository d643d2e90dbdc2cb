/*
 * Binds the banner_item_week_view layout to a binding with twelve view fields: allRe is the root
 * RelativeLayout itself, and the other eleven are looked up by id beneath it. inflate creates the
 * tree and passes its root to bind. bind searches the ids in declaration order and keeps the
 * current one in id. On the first null result it leaves the labelled block and throws a
 * NullPointerException naming that view. When every lookup succeeds, the binding gives callers the
 * views through public final fields.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

/**
 * Immutable once built, so a binding keeps all twelve views referenced for as long as it is held.
 */
public final class BannerItemWeekViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allRe;

  @NonNull
  public final RelativeLayout banner12Bg;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout coverView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  private BannerItemWeekViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allRe, @NonNull RelativeLayout banner12Bg,
      @NonNull TextView bannerTitle, @NonNull ImageView coverImage,
      @NonNull RelativeLayout coverView, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView shadow, @NonNull TextView subContent, @NonNull TextView subName,
      @NonNull TextView textSubTitle, @NonNull TextView textTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.allRe = allRe;
    this.banner12Bg = banner12Bg;
    this.bannerTitle = bannerTitle;
    this.coverImage = coverImage;
    this.coverView = coverView;
    this.imageLayout = imageLayout;
    this.shadow = shadow;
    this.subContent = subContent;
    this.subName = subName;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching was asked for. The parent then receives the root
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.banner_item_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemWeekViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root itself before id is first assigned. A root of another type throws
      // ClassCastException immediately, and allRe never appears in the missing-view message.
      RelativeLayout allRe = (RelativeLayout) rootView;

      id = R.id.banner12Bg;
      RelativeLayout banner12Bg = ViewBindings.findChildViewById(rootView, id);
      if (banner12Bg == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverView;
      RelativeLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // If the first five lookups succeed but shadow is absent, id is R.id.shadow and the
      // remaining five lookups are skipped.
      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.subContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The argument order must match the
      // constructor's parameters, because several share the types TextView and RelativeLayout and
      // a swap would still compile.
      return new BannerItemWeekViewBinding((RelativeLayout) rootView, allRe, banner12Bg, bannerTitle,
          coverImage, coverView, imageLayout, shadow, subContent, subName, textSubTitle, textTitle,
          time);
    }
    // The message carries the full resource name, such as "com.syvovik.ZxbTeacher:id/banner12Bg", for
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
