/*
 * Binds the adapter_choose_img layout, a ConstraintLayout root holding two ImageView children, to
 * typed fields. Callers inflate through either inflate overload or pass an existing root to bind,
 * which requires both children and otherwise throws with the missing id's resource name.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class AdapterChooseImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgDel;

  private AdapterChooseImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgDel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgDel = ivImgDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout root. With
    // attachToParent true the parent must be non-null, because it is added to the parent by hand.
    View root = inflater.inflate(R.layout.adapter_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseImgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // iv_img is checked before iv_img_del, so when both are absent the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_del;
      ImageView ivImgDel = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new AdapterChooseImgBinding((ConstraintLayout) rootView, ivImg, ivImgDel);
    }
    // Only reached through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
