/*
 * Binds the views of the activity_publish_message layout to typed final fields, so an activity
 * reaches them without doing its own lookups. A caller can inflate the layout through one of the
 * inflate methods, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each required id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Otherwise it builds the binding in one constructor call, keeping
 * the header as its own LayoutHeadBinding.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityPublishMessageBinding implements ViewBinding {
  /**
   * Root view of the layout, held privately and handed out only by getRoot; bind stores here the
   * very view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox all;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final RelativeLayout checkAll;

  @NonNull
  public final EditText content;

  /**
   * Nested binding for the included header, built in bind from the child with id head; this field
   * holds that binding, not the raw child view.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText title;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final ShapeRelativeLayout topView;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewL;

  @NonNull
  public final TextView zzz;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null before they are stored unchanged.
   */
  private ActivityPublishMessageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox all,
      @NonNull RelativeLayout bottom, @NonNull AppCompatButton btn, @NonNull RelativeLayout center,
      @NonNull RelativeLayout checkAll, @NonNull EditText content, @NonNull LayoutHeadBinding head,
      @NonNull View line, @NonNull View line1, @NonNull RecyclerView list, @NonNull TextView name,
      @NonNull EditText title, @NonNull RelativeLayout top1,
      @NonNull ShapeRelativeLayout topView, @NonNull View viewB, @NonNull View viewC,
      @NonNull View viewL, @NonNull TextView zzz) {
    this.rootView = rootView;
    this.all = all;
    this.bottom = bottom;
    this.btn = btn;
    this.center = center;
    this.checkAll = checkAll;
    this.content = content;
    this.head = head;
    this.line = line;
    this.line1 = line1;
    this.list = list;
    this.name = name;
    this.title = title;
    this.top1 = top1;
    this.topView = topView;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewL = viewL;
    this.zzz = zzz;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind needs; a given parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_publish_message, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported;
    // with both btn and list missing, the message names btn.
    missingId: {
      id = R.id.all;
      CheckBox all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.checkAll;
      RelativeLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs only after head was found, so the nested binding never receives null, and its result,
      // not the raw view, goes to the head field.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top1;
      RelativeLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.topView;
      ShapeRelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.zzz;
      TextView zzz = ViewBindings.findChildViewById(rootView, id);
      if (zzz == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityPublishMessageBinding((RelativeLayout) rootView, all, bottom, btn, center,
          checkAll, content, binding_head, line, line1, list, name, title, top1, topView, viewB,
          viewC, viewL, zzz);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a name ending in id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
