/*
 * Binds the adapter_commit_work_close_item layout, a LinearLayout root with three required
 * TextView children, to typed fields. It has the same field set and lookup order as
 * AdapterCommitWorkItemBinding but inflates a different layout resource. inflate produces the root
 * and passes it to bind, which returns a complete binding or throws naming the first missing
 * child.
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

public final class AdapterCommitWorkCloseItemBinding implements ViewBinding {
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

  private AdapterCommitWorkCloseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout all, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView workName) {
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
  public static AdapterCommitWorkCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommitWorkCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_commit_work_close_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommitWorkCloseItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Checks run in the order name, status, workName, so if status and workName are both missing,
    // the message names status.
    missingId: {
      // The root is reused as all, so all and getRoot return the same view; a root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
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

      // The id uses the camel-case name workName as it stands, so this lookup matches only a view
      // declared with exactly that id.
      id = R.id.workName;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      return new AdapterCommitWorkCloseItemBinding((LinearLayout) rootView, all, name, status,
          workName);
    }
    // id still holds the id that failed, so the resource name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
