package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * The type book error next item binding.
 */
public final class BookErrorNextItemBinding implements ViewBinding {
  /**
   * Same object as allView. getRoot returns it.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  /** The All view. */
  @NonNull
  public final ShapeRelativeLayout allView;
  /** The Fen title. */
  @NonNull
  public final TextView fenTitle;
  /** The Image cover. */
  @NonNull
  public final RoundedImageView imageCover;
  /** The Item name. */
  @NonNull
  public final ShapeTextView itemName;
  /** The Yinying. */
  @NonNull
  public final View yinying;

  private BookErrorNextItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout allView, @NonNull TextView fenTitle,
      @NonNull RoundedImageView imageCover, @NonNull ShapeTextView itemName, @NonNull View yinying) {
    this.rootView = rootView;
    this.allView = allView;
    this.fenTitle = fenTitle;
    this.imageCover = imageCover;
    this.itemName = itemName;
    this.yinying = yinying;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate book error next item binding.
   *
   * @param inflater the inflater
   * @return the book error next item binding
   */
  @NonNull
  public static BookErrorNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate book error next item binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the book error next item binding
   */
  @NonNull
  public static BookErrorNextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout root, not the parent, comes back to bind.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.book_error_next_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind book error next item binding.
   *
   * @param rootView the root view
   * @return the book error next item binding
   */
  @NonNull
  public static BookErrorNextItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    missingId: {
      // The root doubles as allView without a lookup. A root that is not a ShapeRelativeLayout
      // throws ClassCastException here.
      ShapeRelativeLayout allView = (ShapeRelativeLayout) rootView;

      id = R.id.fenTitle;
      TextView fenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenTitle == null) {
        break missingId;
      }

      id = R.id.imageCover;
      RoundedImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.item_name;
      ShapeTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.yinying;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View yinying = ViewBindings.findChildViewById(rootView, id);
      if (yinying == null) {
        break missingId;
      }

      return new BookErrorNextItemBinding((ShapeRelativeLayout) rootView, allView, fenTitle,
          imageCover, itemName, yinying);
    }
    // id still holds the first lookup that returned null, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
