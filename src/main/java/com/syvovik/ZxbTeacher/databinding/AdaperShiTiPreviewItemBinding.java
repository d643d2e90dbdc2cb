/*
 * Binds the views of the adaper_shi_ti_preview_item layout to final typed fields, so callers read
 * children through fields instead of looking each one up again. Both inflate methods end in bind,
 * and a caller that already has an inflated root can call bind directly. bind looks up every
 * required child by id and throws if one is absent, so a returned binding has every field set. The
 * root is a RelativeLayout and is reachable through both getRoot and allView.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class AdaperShiTiPreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView jiexi;

  @NonNull
  public final TextView kk;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout two;

  private AdaperShiTiPreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allView, @NonNull TextView index, @NonNull TextView jiexi,
      @NonNull TextView kk, @NonNull RecyclerView list, @NonNull RelativeLayout one,
      @NonNull RecyclerView rvScreenshot, @NonNull TextView title, @NonNull RelativeLayout two) {
    this.rootView = rootView;
    this.allView = allView;
    this.index = index;
    this.jiexi = jiexi;
    this.kk = kk;
    this.list = list;
    this.one = one;
    this.rvScreenshot = rvScreenshot;
    this.title = title;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperShiTiPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperShiTiPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so that the root itself comes back rather than
    // the parent. The parent is still passed so the root's layout params can be built from it.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adaper_shi_ti_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperShiTiPreviewItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // The lookups run in a fixed order, and each one stores its id first, so after a null result
    // id still names that view; if both index and title are missing, the exception reports index.
    missingId: {
      RelativeLayout allView = (RelativeLayout) rootView;
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jiexi;
      TextView jiexi = ViewBindings.findChildViewById(rootView, id);
      if (jiexi == null) {
        break missingId;
      }

      id = R.id.kk;
      TextView kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The cast here cannot fail, because the same root was already cast to RelativeLayout for
      // allView at the top of the block.
      return new AdaperShiTiPreviewItemBinding((RelativeLayout) rootView, allView, index, jiexi, kk,
          list, one, rvScreenshot, title, two);
    }
    // getResourceName returns the package, type and entry name, so the message ends in a form such
    // as id/title instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
