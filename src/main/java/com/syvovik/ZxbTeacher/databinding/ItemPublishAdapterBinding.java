/*
 * Binds the item_publish_adapter layout: either inflate overload inflates it and passes the root
 * to bind, which finds three descendant views by ID and builds the binding only when all three
 * exist. The first ID not found ends binding with a NullPointerException carrying that resource
 * name.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ItemPublishAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox isSelect;

  /**
   * Typed only as View, so bind checks its presence but not its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemPublishAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox isSelect,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_publish_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the ID not found; if isSelect and line are found but name is
    // absent, the message names name.
    missingId: {
      id = R.id.isSelect;
      CheckBox isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemPublishAdapterBinding((RelativeLayout) rootView, isSelect, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
