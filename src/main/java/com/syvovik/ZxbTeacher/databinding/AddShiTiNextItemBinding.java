/*
 * Binds the add_shi_ti_next_item layout, rooted at a RelativeLayout, to a binding with a single
 * required TextView, tag. inflate builds the tree from the layout, and bind either returns the
 * binding or throws naming the missing id.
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

public final class AddShiTiNextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tag;

  private AddShiTiNextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShiTiNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShiTiNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_shi_ti_next_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShiTiNextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-RelativeLayout root that has a tag child fails
      // with ClassCastException.
      return new AddShiTiNextItemBinding((RelativeLayout) rootView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
