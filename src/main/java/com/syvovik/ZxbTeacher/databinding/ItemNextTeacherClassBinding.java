/*
 * Binds the item_next_teacher_class layout: the inflate overloads inflate it and pass the root to
 * bind, which looks up two descendant views by ID. The binding is built only when both exist;
 * otherwise a NullPointerException names the first missing ID.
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

public final class ItemNextTeacherClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item;

  /**
   * Typed only as View, so bind checks that it exists but not its class.
   */
  @NonNull
  public final View nullView;

  private ItemNextTeacherClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView item,
      @NonNull View nullView) {
    this.rootView = rootView;
    this.item = item;
    this.nullView = nullView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_next_teacher_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextTeacherClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the ID not found; if item exists but nullView does not, the
    // message names nullView.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.nullView;
      View nullView = ViewBindings.findChildViewById(rootView, id);
      if (nullView == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemNextTeacherClassBinding((RelativeLayout) rootView, item, nullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
