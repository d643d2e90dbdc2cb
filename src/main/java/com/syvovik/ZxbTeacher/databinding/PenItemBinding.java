/*
 * Binds the pen_item layout, a LinearLayout root holding a TextView and a ShapeButton, to a
 * holder. inflate creates the tree and calls bind. bind looks up the two children by ID, in the
 * order itemTitle then line, and throws naming the first one missing. reName is the root itself,
 * so reName and getRoot() refer to the same view.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class PenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ShapeButton line;

  @NonNull
  public final LinearLayout reName;

  private PenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull ShapeButton line, @NonNull LinearLayout reName) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.line = line;
    this.reName = reName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching. attachToParent true adds the root through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the break reports the first absent view. For example, if
      // itemTitle exists but line does not, the message names line.
      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      ShapeButton line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // reName is not looked up: it is the root cast to LinearLayout, so it cannot be missing, but
      // the cast fails if the top element is another type.
      LinearLayout reName = (LinearLayout) rootView;

      return new PenItemBinding((LinearLayout) rootView, itemTitle, line, reName);
    }
    // This is reached only through a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
