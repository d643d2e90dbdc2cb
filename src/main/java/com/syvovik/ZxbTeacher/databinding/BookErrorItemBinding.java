/*
 * Gives typed access to a LinearLayout-rooted layout with a TextView itemTitle and a nested
 * LinearLayout itemView. bind looks the two up in that order and throws on the first one absent,
 * so a returned binding holds both; the inflate methods build the layout and then call bind.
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

public final class BookErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemView;

  private BookErrorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; when attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.book_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // id is overwritten only after itemTitle is found, so if both views were missing the
      // exception names itemTitle, the first one checked.
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      return new BookErrorItemBinding((LinearLayout) rootView, itemTitle, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
