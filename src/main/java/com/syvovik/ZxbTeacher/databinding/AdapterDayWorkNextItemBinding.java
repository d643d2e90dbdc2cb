/*
 * Holds typed references to the child views of the adapter_day_work_next_item layout, whose root
 * is a RelativeLayout, so callers use fields instead of repeated lookups. inflate builds the view
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every view before the private constructor runs, so an instance exists only when all of
 * them were found. Each field is final and set once, and getRoot returns the same root object that
 * bind received.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class AdapterDayWorkNextItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout clickMark;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView noStudent;

  @NonNull
  public final TextView pg;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ProgressBar t1Pro;

  @NonNull
  public final TextView t1Value;

  @NonNull
  public final TextView t2;

  @NonNull
  public final ProgressBar t2Pro;

  @NonNull
  public final TextView t2Value;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t3Value;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind's return statement.
   */
  private AdapterDayWorkNextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout all, @NonNull View centerLine, @NonNull RelativeLayout clickMark,
      @NonNull TextView count, @NonNull LinearLayout line, @NonNull TextView noStudent,
      @NonNull TextView pg, @NonNull TextView select, @NonNull TextView t1,
      @NonNull ProgressBar t1Pro, @NonNull TextView t1Value, @NonNull TextView t2,
      @NonNull ProgressBar t2Pro, @NonNull TextView t2Value, @NonNull TextView t3,
      @NonNull TextView t3Value, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.centerLine = centerLine;
    this.clickMark = clickMark;
    this.count = count;
    this.line = line;
    this.noStudent = noStudent;
    this.pg = pg;
    this.select = select;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDayWorkNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater builds no layout params for the root, so
    // layout_ attributes on the root element take no effect until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDayWorkNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root gets layout params of the parent's type, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_day_work_next_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDayWorkNextItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and control breaks out of the block it
    // still names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the code after it, which turns id into an
    // exception. The return inside the block is the only success path.
    missingId: {
      id = R.id.all;
      // A null result means no view with this id was found under rootView. A view of another class
      // with this id makes the cast throw ClassCastException instead.
      RelativeLayout all = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.center_line;
      // No cast here, so a view of any class with this id is accepted.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clickMark;
      RelativeLayout clickMark = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickMark == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noStudent;
      TextView noStudent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noStudent == null) {
        break missingId;
      }

      id = R.id.pg;
      TextView pg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t1Pro;
      ProgressBar t1Pro = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (t1Pro == null) {
        break missingId;
      }

      id = R.id.t1Value;
      TextView t1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1Value == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t2Pro;
      ProgressBar t2Pro = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (t2Pro == null) {
        break missingId;
      }

      id = R.id.t2Value;
      TextView t2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t2Value == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t3Value;
      TextView t3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t3Value == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView itself is cast to RelativeLayout,
      // which throws ClassCastException if bind is given a root of another type.
      return new AdapterDayWorkNextItemBinding((RelativeLayout) rootView, all, centerLine,
          clickMark, count, line, noStudent, pg, select, t1, t1Pro, t1Value, t2, t2Pro, t2Value, t3,
          t3Value, title);
    }
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported. For example, if both t1Pro and title are absent, id still holds R.id.t1Pro at the
    // break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
