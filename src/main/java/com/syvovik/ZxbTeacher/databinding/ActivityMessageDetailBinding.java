/*
 * Binds the activity_message_detail layout to final fields: a RelativeLayout holding text views,
 * several RelativeLayout containers, plain views and an included header. inflate builds the tree
 * and delegates to bind, which checks thirteen ids one by one in field order. The first id that
 * resolves to null stops the chain and is reported by resource name, so a caller gets either a
 * complete binding or an exception, never a partial one.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView fbr;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView sjj;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final RelativeLayout top4;

  @NonNull
  public final RelativeLayout top5;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewL2;

  @NonNull
  public final View viewL3;

  @NonNull
  public final View viewL4;

  private ActivityMessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull TextView fbr, @NonNull LayoutHeadBinding head, @NonNull TextView sj,
      @NonNull TextView sjj, @NonNull RelativeLayout top1, @NonNull RelativeLayout top3,
      @NonNull RelativeLayout top4, @NonNull RelativeLayout top5, @NonNull View viewL,
      @NonNull View viewL2, @NonNull View viewL3, @NonNull View viewL4) {
    this.rootView = rootView;
    this.bt = bt;
    this.fbr = fbr;
    this.head = head;
    this.sj = sj;
    this.sjj = sjj;
    this.top1 = top1;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.viewL = viewL;
    this.viewL2 = viewL2;
    this.viewL3 = viewL3;
    this.viewL4 = viewL4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached for the caller to add to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attaching manually keeps
    // the returned root the layout's own view, which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.fbr;
      TextView fbr = ViewBindings.findChildViewById(rootView, id);
      if (fbr == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // An exception from the nested binding propagates from here, before sj or any later id is
      // checked.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.sj;
      TextView sj = ViewBindings.findChildViewById(rootView, id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.sjj;
      TextView sjj = ViewBindings.findChildViewById(rootView, id);
      if (sjj == null) {
        break missingId;
      }

      id = R.id.top1;
      // The inferred target type acts as a cast: if top1 exists but is not a RelativeLayout, a
      // ClassCastException is thrown here instead of the missing-view message.
      RelativeLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top3;
      RelativeLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top4;
      RelativeLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.top5;
      RelativeLayout top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewL2;
      View viewL2 = ViewBindings.findChildViewById(rootView, id);
      if (viewL2 == null) {
        break missingId;
      }

      id = R.id.viewL3;
      View viewL3 = ViewBindings.findChildViewById(rootView, id);
      if (viewL3 == null) {
        break missingId;
      }

      id = R.id.viewL4;
      View viewL4 = ViewBindings.findChildViewById(rootView, id);
      if (viewL4 == null) {
        break missingId;
      }

      return new ActivityMessageDetailBinding((RelativeLayout) rootView, bt, fbr, binding_head, sj,
          sjj, top1, top3, top4, top5, viewL, viewL2, viewL3, viewL4);
    }
    // Example: when bt through top4 resolve but top5 is absent, id holds R.id.top5, the four viewL
    // lookups never run, and the message names top5's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
