/*
 * Binds dialog_recorder, whose root is a LinearLayout rather than a RelativeLayout, holding three
 * RelativeLayouts, six ImageViews, a Chronometer and two TextViews. inflate creates the tree and
 * passes it to bind. bind checks the twelve ids in field order and leaves at the first missing
 * one, so the constructor only ever receives a complete set. getRoot then hands back the same
 * LinearLayout that bind received.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout centerView;

  @NonNull
  public final RelativeLayout endView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView luyining;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout startView;

  /**
   * The Chronometer with id R.id.time; it is distinct from the times TextView below despite the
   * near-identical name.
   */
  @NonNull
  public final Chronometer time;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView zz;

  /**
   * Twelve children plus the root, supplied only by bind after every lookup has succeeded.
   */
  private DialogRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout centerView, @NonNull RelativeLayout endView,
      @NonNull ImageView imageClose, @NonNull ImageView left, @NonNull ImageView luyining,
      @NonNull ImageView play, @NonNull ImageView right, @NonNull ImageView start,
      @NonNull RelativeLayout startView, @NonNull Chronometer time, @NonNull TextView times,
      @NonNull TextView zz) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.endView = endView;
    this.imageClose = imageClose;
    this.left = left;
    this.luyining = luyining;
    this.play = play;
    this.right = right;
    this.start = start;
    this.startView = startView;
    this.time = time;
    this.times = times;
    this.zz = zz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree comes back detached, with no generated
    // LayoutParams for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false so that the returned view is this layout's root; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.centerView;
      RelativeLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.endView;
      RelativeLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.luyining;
      ImageView luyining = ViewBindings.findChildViewById(rootView, id);
      if (luyining == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startView;
      RelativeLayout startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.time;
      // Chronometer is the expected class; a view with this id of another class throws
      // ClassCastException instead of breaking out.
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.zz;
      TextView zz = ViewBindings.findChildViewById(rootView, id);
      if (zz == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind given a view with the same ids but a different
      // root class throws here.
      return new DialogRecorderBinding((LinearLayout) rootView, centerView, endView, imageClose,
          left, luyining, play, right, start, startView, time, times, zz);
    }
    // If centerView and endView are found but imageClose is not, id equals R.id.imageClose and the
    // message reports that name; the remaining nine ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
