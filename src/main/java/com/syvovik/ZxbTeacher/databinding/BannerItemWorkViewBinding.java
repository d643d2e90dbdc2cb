/*
 * Gives typed access to the views of the banner_item_work_view layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller with an already inflated root
 * can call bind directly. bind looks up eighteen children by resource id in a fixed order. Only if
 * every one is found does it pass them and the root to the private constructor, so each public
 * field of a returned binding is non-null. The first id not found stops the lookup and is reported
 * by name in a NullPointerException.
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

/**
 * The type banner item work view binding.
 */
public final class BannerItemWorkViewBinding implements ViewBinding {
  /**
   * Holds the same view as allRe and is what getRoot returns, so callers can attach or show the
   * whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The All re. */
  @NonNull
  public final RelativeLayout allRe;
  /** The banner title. */
  @NonNull
  public final TextView bannerTitle;
  /** The click mark. */
  @NonNull
  public final RelativeLayout clickMark;
  /** The count. */
  @NonNull
  public final TextView count;
  /** The coverImage. */
  @NonNull
  public final ImageView coverImage;
  /** The cover View. */
  @NonNull
  public final RelativeLayout coverView;
  /** The line. */
  @NonNull
  public final LinearLayout line;
  /** The no student. */
  @NonNull
  public final TextView noStudent;
  /**
   * Filled from the child with id pg; like the other child fields it is final and fixed when bind
   * runs.
   */
  @NonNull
  public final TextView pg;
  /** The re click. */
  @NonNull
  public final RelativeLayout reClick;
  /** The t 1. */
  @NonNull
  public final TextView t1;
  /** The t 1 pro. */
  @NonNull
  public final ProgressBar t1Pro;
  /** The t 1 value. */
  @NonNull
  public final TextView t1Value;
  /** The t 2. */
  @NonNull
  public final TextView t2;
  /** The t 2 pro. */
  @NonNull
  public final ProgressBar t2Pro;
  /** The t 2 value. */
  @NonNull
  public final TextView t2Value;
  /** The t 3. */
  @NonNull
  public final TextView t3;
  /** The t 3 value. */
  @NonNull
  public final TextView t3Value;
  /** The title. */
  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private BannerItemWorkViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allRe, @NonNull TextView bannerTitle,
      @NonNull RelativeLayout clickMark, @NonNull TextView count, @NonNull ImageView coverImage,
      @NonNull RelativeLayout coverView, @NonNull LinearLayout line, @NonNull TextView noStudent,
      @NonNull TextView pg, @NonNull RelativeLayout reClick, @NonNull TextView t1,
      @NonNull ProgressBar t1Pro, @NonNull TextView t1Value, @NonNull TextView t2,
      @NonNull ProgressBar t2Pro, @NonNull TextView t2Value, @NonNull TextView t3,
      @NonNull TextView t3Value, @NonNull TextView title) {
    // Stores each view as given and looks nothing up, so the binding reflects the hierarchy as it
    // was when bind ran.
    this.rootView = rootView;
    this.allRe = allRe;
    this.bannerTitle = bannerTitle;
    this.clickMark = clickMark;
    this.count = count;
    this.coverImage = coverImage;
    this.coverView = coverView;
    this.line = line;
    this.noStudent = noStudent;
    this.pg = pg;
    this.reClick = reClick;
    this.t1 = t1;
    this.t1Pro = t1Pro;
    this.t1Value = t1Value;
    this.t2 = t2;
    this.t2Pro = t2Pro;
    this.t2Value = t2Value;
    this.t3 = t3;
    this.t3Value = t3Value;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate banner item work view binding.
   *
   * @param inflater the inflater
   * @return the banner item work view binding
   */
  @NonNull
  public static BannerItemWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate banner item work view binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the banner item work view binding
   */
  @NonNull
  public static BannerItemWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is left to the next step, hence false here.
    View root = inflater.inflate(R.layout.banner_item_work_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then requires a non-null parent, since addView
      // is called on it before bind runs.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Bind banner item work view binding.
   *
   * @param rootView the root view
   * @return the banner item work view binding
   */
  @NonNull
  public static BannerItemWorkViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id holding
    // the failing resource id; reaching the return means every lookup succeeded.
    missingId: {
      // The root itself serves as allRe with no id lookup, so a root that is not a RelativeLayout
      // fails with a ClassCastException instead of the missing-view error.
      RelativeLayout allRe = (RelativeLayout) rootView;

      // Setting id before each lookup lets the error name the exact view, and the order of these
      // steps decides which id is reported when several are absent: with count and title both
      // missing, count is named.
      id = R.id.bannerTitle;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // the check below turns into a break.
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.clickMark;
      RelativeLayout clickMark = ViewBindings.findChildViewById(rootView, id);
      if (clickMark == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noStudent;
      TextView noStudent = ViewBindings.findChildViewById(rootView, id);
      if (noStudent == null) {
        break missingId;
      }

      id = R.id.pg;
      TextView pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.reClick;
      RelativeLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t1Pro;
      ProgressBar t1Pro = ViewBindings.findChildViewById(rootView, id);
      if (t1Pro == null) {
        break missingId;
      }

      id = R.id.t1Value;
      TextView t1Value = ViewBindings.findChildViewById(rootView, id);
      if (t1Value == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t2Pro;
      ProgressBar t2Pro = ViewBindings.findChildViewById(rootView, id);
      if (t2Pro == null) {
        break missingId;
      }

      id = R.id.t2Value;
      TextView t2Value = ViewBindings.findChildViewById(rootView, id);
      if (t2Value == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t3Value;
      TextView t3Value = ViewBindings.findChildViewById(rootView, id);
      if (t3Value == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as allRe, so both fields hold the same view.
      return new BannerItemWorkViewBinding((RelativeLayout) rootView, allRe, bannerTitle, clickMark,
          count, coverImage, coverView, line, noStudent, pg, reClick, t1, t1Pro, t1Value, t2, t2Pro,
          t2Value, t3, t3Value, title);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
