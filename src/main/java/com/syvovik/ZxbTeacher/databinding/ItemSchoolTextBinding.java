/*
 * Binds the item_school_text layout, a RelativeLayout root holding one RecyclerView, to a holder.
 * inflate creates the view tree and passes it to bind. bind finds the RecyclerView by ID and
 * throws if it is absent, and getRoot returns the root for adding to a container.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ItemSchoolTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView subRe;

  private ItemSchoolTextBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView subRe) {
    this.rootView = rootView;
    this.subRe = subRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does that only when attachToParent is
    // true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_school_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subRe;
      // findChildViewById searches below the root, not the root itself, so subRe must be a
      // descendant of the top element.
      RecyclerView subRe = ViewBindings.findChildViewById(rootView, id);
      if (subRe == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top element, and any other type throws
      // ClassCastException here.
      return new ItemSchoolTextBinding((RelativeLayout) rootView, subRe);
    }
    // This is reached only through the break, with id still set to R.id.subRe, the one required
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
