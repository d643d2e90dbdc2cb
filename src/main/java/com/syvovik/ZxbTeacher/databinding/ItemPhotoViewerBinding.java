/*
 * Binds the item_photo_viewer layout, whose LinearLayout root holds one required PhotoView. bind
 * finds that view by ID and wraps it with the root, or throws a NullPointerException naming the ID
 * when it is absent.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView itemPhoto;

  private ItemPhotoViewerBinding(@NonNull LinearLayout rootView, @NonNull PhotoView itemPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewerBinding bind(@NonNull View rootView) {
    // With a single required view there is only one possible missing ID, so the check throws
    // directly instead of breaking out of a labeled block.
    int id = R.id.item_photo;
    PhotoView itemPhoto = ViewBindings.findChildViewById(rootView, id);
    if (itemPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ItemPhotoViewerBinding((LinearLayout) rootView, itemPhoto);
  }
}
