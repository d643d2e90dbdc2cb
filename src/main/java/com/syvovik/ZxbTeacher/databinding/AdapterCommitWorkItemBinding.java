/*
 * Binds the adapter_commit_work_item layout, a LinearLayout root with three required TextView
 * children, to typed fields. It has the same fields and lookup order as
 * AdapterCommitWorkCloseItemBinding but reads from its own layout resource. Both inflate overloads
 * end in bind, which throws with the resource name of the first child it cannot find.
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

public final class AdapterCommitWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView workName;

  private AdapterCommitWorkItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView workName) {
    this.rootView = rootView;
    this.all = all;
    this.name = name;
    this.status = status;
    this.workName = workName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommitWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommitWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; attachToParent true adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_commit_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommitWorkItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // name is checked first and workName last, so when several are absent, the earliest in that
    // order is reported.
    missingId: {
      // The root is cast here and stored as all, so all and getRoot refer to one object, and a
      // wrong root type fails before any child lookup.
      LinearLayout all = (LinearLayout) rootView;
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.workName;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      return new AdapterCommitWorkItemBinding((LinearLayout) rootView, all, name, status, workName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
