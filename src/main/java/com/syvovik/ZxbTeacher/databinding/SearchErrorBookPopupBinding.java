/*
 * Inflates the search_error_book_popup layout and holds typed references to its ShapeLinearLayout
 * root and the required reset child. Both inflate overloads end in bind, which can also wrap a
 * view that is already inflated.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.TextSimpleView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class SearchErrorBookPopupBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextSimpleView reset;

  private SearchErrorBookPopupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextSimpleView reset) {
    this.rootView = rootView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchErrorBookPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchErrorBookPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while leaving the attaching to
    // the next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_error_book_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchErrorBookPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, and its
    // resource name goes into the exception.
    missingId: {
      id = R.id.reset;
      TextSimpleView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new SearchErrorBookPopupBinding((ShapeLinearLayout) rootView, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
