/*
 * Binds the dialog_duan layout, a LinearLayout root with two required children, to typed, non-null
 * fields. The inflate overloads build the view tree and pass its root to bind. bind looks up both
 * children by id and either constructs the binding or throws, naming the missing id.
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

public final class DialogDuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private DialogDuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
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

  /**
   * The root is returned detached, with no layout params from a parent.
   */
  @NonNull
  public static DialogDuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params during inflation, and addView does the
   * attach. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogDuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_duan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static DialogDuanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The layout id rv_class maps to the field rvClass.
      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      return new DialogDuanBinding((LinearLayout) rootView, imageClose, rvClass);
    }
    // If imageClose is missing, its id is reported even when rv_class is missing too, since the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
