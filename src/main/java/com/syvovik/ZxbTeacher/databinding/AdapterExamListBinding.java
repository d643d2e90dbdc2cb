/*
 * Gives typed, final references to every child view of the adapter_exam_list layout, which has a
 * RelativeLayout root and ShapeRelativeLayout, ShapeButton, ImageView, ProgressBar, LinearLayout
 * and TextView children. inflate turns the layout resource into a view tree and passes it to bind;
 * bind can also be called on a tree inflated elsewhere. bind checks views one at a time in a fixed
 * order and builds the object only when none is missing, so holders of an instance can use any
 * field without null checks. The constructor is private, which makes bind the single place where
 * instances are made.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public final class AdapterExamListBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot, which returns the view
   * given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the shape library's ShapeRelativeLayout, so the layout must declare that class, or a
   * subclass, for this id.
   */
  @NonNull
  public final ShapeRelativeLayout allView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView hgl;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so any view type may carry this id without breaking the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout nextPage;

  @NonNull
  public final TextView pg;

  @NonNull
  public final TextView pjz;

  @NonNull
  public final ShapeButton see;

  @NonNull
  public final TextView sk;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ProgressBar t1Pro;

  @NonNull
  public final ProgressBar t2Pro;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView yxl;

  @NonNull
  public final TextView zdf;

  @NonNull
  public final TextView zgf;

  @NonNull
  public final TextView zzzz;

  /**
   * Argument order here must line up with the call at the end of bind. Swapping two parameters of
   * the same type, such as two TextView ones, would still compile but would bind views to the
   * wrong fields.
   */
  private AdapterExamListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout allView, @NonNull LinearLayout bottom, @NonNull TextView count,
      @NonNull TextView hgl, @NonNull ImageView icon, @NonNull View line,
      @NonNull LinearLayout linear, @NonNull RelativeLayout nextPage, @NonNull TextView pg,
      @NonNull TextView pjz, @NonNull ShapeButton see, @NonNull TextView sk,
      @NonNull TextView subTitle, @NonNull ProgressBar t1Pro, @NonNull ProgressBar t2Pro,
      @NonNull TextView time, @NonNull ImageView timeIcon, @NonNull TextView title,
      @NonNull RelativeLayout top, @NonNull TextView yxl, @NonNull TextView zdf,
      @NonNull TextView zgf, @NonNull TextView zzzz) {
    this.rootView = rootView;
    this.allView = allView;
    this.bottom = bottom;
    this.count = count;
    this.hgl = hgl;
    this.icon = icon;
    this.line = line;
    this.linear = linear;
    this.nextPage = nextPage;
    this.pg = pg;
    this.pjz = pjz;
    this.see = see;
    this.sk = sk;
    this.subTitle = subTitle;
    this.t1Pro = t1Pro;
    this.t2Pro = t2Pro;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
    this.top = top;
    this.yxl = yxl;
    this.zdf = zdf;
    this.zgf = zgf;
    this.zzzz = zzzz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout root
    // itself rather than the parent. That keeps the value handed to bind the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.adapter_exam_list, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; passing null together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamListBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved; after a break it still holds the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.allView;
      ShapeRelativeLayout allView = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.hgl;
      TextView hgl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hgl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast on this lookup, so only absence can make it fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.nextPage;
      RelativeLayout nextPage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.pg;
      TextView pg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.pjz;
      TextView pjz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pjz == null) {
        break missingId;
      }

      id = R.id.see;
      ShapeButton see = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (see == null) {
        break missingId;
      }

      id = R.id.sk;
      TextView sk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sk == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.t1Pro;
      // t1Pro and t2Pro must be ProgressBar instances; another view class under either id throws
      // ClassCastException rather than the missing-view exception.
      ProgressBar t1Pro = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (t1Pro == null) {
        break missingId;
      }

      id = R.id.t2Pro;
      ProgressBar t2Pro = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (t2Pro == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.yxl;
      TextView yxl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yxl == null) {
        break missingId;
      }

      id = R.id.zdf;
      TextView zdf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zdf == null) {
        break missingId;
      }

      id = R.id.zgf;
      TextView zgf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zgf == null) {
        break missingId;
      }

      // Last lookup; the full set is checked before any field is assigned.
      id = R.id.zzzz;
      TextView zzzz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zzzz == null) {
        break missingId;
      }

      // Every local here is non-null, and rootView must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new AdapterExamListBinding((RelativeLayout) rootView, allView, bottom, count, hgl,
          icon, line, linear, nextPage, pg, pjz, see, sk, subTitle, t1Pro, t2Pro, time, timeIcon,
          title, top, yxl, zdf, zgf, zzzz);
    }
    // Example: if the layout lacks both pjz and zzzz, the lookups through pg pass, the pjz lookup
    // breaks with id equal to R.id.pjz, and zzzz is never checked, so the message names pjz only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
