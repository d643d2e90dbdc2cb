/*
 * Wraps the dialog_net_error layout so callers reach its views as typed fields. Both inflate
 * overloads lead into bind, which finds four child views by ID and only then calls the private
 * constructor, so every field is non-null once an instance exists. A missing view, or a root that
 * is not a RelativeLayout, throws instead of returning a partial binding.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.view.ShapeButton;

public final class DialogNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton btQueding;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeButton right;

  @NonNull
  public final TextView tvText;

  private DialogNetErrorBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton btQueding,
      @NonNull ImageView ivIcon, @NonNull ShapeButton right, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btQueding = btQueding;
    this.ivIcon = ivIcon;
    this.right = right;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so bind receives the
    // inflated root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID before searching, so a break reports the first absent view in this
    // order, e.g. iv_icon if both iv_icon and tv_text are missing.
    missingId: {
      id = R.id.bt_queding;
      ShapeButton btQueding = ViewBindings.findChildViewById(rootView, id);
      if (btQueding == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.right;
      ShapeButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogNetErrorBinding((RelativeLayout) rootView, btQueding, ivIcon, right, tvText);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
