/*
 * Binds the adapter_class_teacher layout, a LinearLayout root with a single required TextView, to
 * a typed field. Both inflate overloads create the root and pass it to bind. bind returns a
 * binding when class_name is present and otherwise throws with that id's resource name.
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

public final class AdapterClassTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  private AdapterClassTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className) {
    this.rootView = rootView;
    this.className = className;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; attachToParent true adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassTeacherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // With one lookup, the only id the exception can report is class_name.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing class_name is reported even when the root
      // is not a LinearLayout.
      return new AdapterClassTeacherBinding((LinearLayout) rootView, className);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
