/*
 * Binds the dialog_subject layout, whose root is a LinearLayout, to an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which looks up imageClose and then rv_class
 * and throws a NullPointerException naming the first missing id. The private constructor therefore
 * runs only when both views are present.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Stores the references without checks; bind, its only caller, has already rejected null.
   */
  private DialogSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull RecyclerView rvClass) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rvClass = rvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens separately below, and a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // lookups have succeeded.
      return new DialogSubjectBinding((LinearLayout) rootView, imageClose, rvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
