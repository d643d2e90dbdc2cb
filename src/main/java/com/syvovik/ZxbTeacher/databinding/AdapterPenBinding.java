/*
 * Binds the adapter_pen layout, whose root is a FrameLayout, to a TextView, a ShapeButton and a
 * ShapeLinearLayout found under it. inflate creates the tree and bind resolves the three views,
 * throwing if any is absent.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class AdapterPenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView penName;

  @NonNull
  public final ShapeButton sbConnect;

  @NonNull
  public final ShapeLinearLayout sllRoot;

  /**
   * Only reached from bind once all three views were found.
   */
  private AdapterPenBinding(@NonNull FrameLayout rootView, @NonNull TextView penName,
      @NonNull ShapeButton sbConnect, @NonNull ShapeLinearLayout sllRoot) {
    this.rootView = rootView;
    this.penName = penName;
    this.sbConnect = sbConnect;
    this.sllRoot = sllRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static AdapterPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are camelCase forms of the ids, such as pen_name becoming penName; the lookup
      // itself uses the R.id constant.
      id = R.id.pen_name;
      TextView penName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penName == null) {
        break missingId;
      }

      id = R.id.sb_connect;
      ShapeButton sbConnect = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (sbConnect == null) {
        break missingId;
      }

      id = R.id.sll_root;
      // Must be a ShapeLinearLayout from the com.hjq.shape library or the cast throws
      // ClassCastException.
      ShapeLinearLayout sllRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sllRoot == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout throws ClassCastException for any other root type.
      return new AdapterPenBinding((FrameLayout) rootView, penName, sbConnect, sllRoot);
    }
    // If sb_connect is missing, the message names it and sll_root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
