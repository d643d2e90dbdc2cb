/*
 * Binds the item_school_next_text layout to typed view fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up the two TextViews under the root and
 * returns a holder, and getRoot returns the top-level RelativeLayout. The nextRe field is the root
 * itself rather than a child, so nextRe and getRoot() refer to the same view.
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

public final class ItemSchoolNextTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nextRe;

  @NonNull
  public final TextView nextTitle;

  @NonNull
  public final TextView tag;

  private ItemSchoolNextTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nextRe, @NonNull TextView nextTitle, @NonNull TextView tag) {
    this.rootView = rootView;
    this.nextRe = nextRe;
    this.nextTitle = nextTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolNextTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolNextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument false stops the inflater from attaching. The parent only supplies layout
    // params here, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_school_next_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolNextTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout nextRe = (RelativeLayout) rootView;

      // Each lookup sets id first, so a failed lookup breaks out of the block with id naming that
      // view. For example, if nextTitle is found but tag is not, the message reports tag.
      id = R.id.nextTitle;
      TextView nextTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, and the same object
      // fills both rootView and nextRe.
      return new ItemSchoolNextTextBinding((RelativeLayout) rootView, nextRe, nextTitle, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
