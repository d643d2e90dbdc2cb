/*
 * Binds the adapter_publish_work layout, a RelativeLayout root whose children include an
 * AppCompatButton, a ShapeRelativeLayout, two ImageView views, three TextView views and a plain
 * View. inflate creates the tree and passes it to bind, or a caller can bind an existing tree.
 * bind resolves each id under the root in a fixed order and either returns an instance with every
 * field filled or throws, naming the first id it could not find. Fields are final and never
 * reassigned after the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class AdapterPublishWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the layout's view with this id must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ShapeRelativeLayout itemClick;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView sbName;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameter order mirrors bind's final call. Both ImageView parameters and all TextView
   * parameters share types, so a reordering would still compile but bind the wrong views.
   */
  private AdapterPublishWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btn, @NonNull ShapeRelativeLayout itemClick, @NonNull View line,
      @NonNull ImageView sbName, @NonNull TextView subTitle, @NonNull TextView time,
      @NonNull ImageView timeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.itemClick = itemClick;
    this.line = line;
    this.sbName = sbName;
    this.subTitle = subTitle;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_publish_work, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishWorkBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.itemClick;
      ShapeRelativeLayout itemClick = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.line;
      // Uncast lookup: the id may sit on a view of any class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sbName;
      ImageView sbName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sbName == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      return new AdapterPublishWorkBinding((RelativeLayout) rootView, btn, itemClick, line, sbName,
          subTitle, time, timeIcon, title);
    }
    // Example: with timeIcon missing, the checks from btn through time pass, id is R.id.timeIcon
    // at the break, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
