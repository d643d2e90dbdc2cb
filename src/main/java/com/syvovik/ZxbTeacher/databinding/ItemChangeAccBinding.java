/*
 * Binds the item_change_acc layout: either inflate overload inflates it and passes the root to
 * bind, which finds four descendant views by ID and wraps them with the root in a new instance.
 * The first ID not found ends binding with a NullPointerException carrying that resource name, and
 * a root that is not a RelativeLayout fails the final cast.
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

public final class ItemChangeAccBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accName;

  /**
   * Found by a lookup beneath the root, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView duihao;

  /**
   * Typed only as View, so bind checks its presence but not its class.
   */
  @NonNull
  public final View isLoginAcc;

  private ItemChangeAccBinding(@NonNull RelativeLayout rootView, @NonNull TextView accName,
      @NonNull RelativeLayout bg, @NonNull ImageView duihao, @NonNull View isLoginAcc) {
    this.rootView = rootView;
    this.accName = accName;
    this.bg = bg;
    this.duihao = duihao;
    this.isLoginAcc = isLoginAcc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_change_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the ID not found; if duihao is missing, accName and bg were
    // already found and the message names duihao.
    missingId: {
      id = R.id.accName;
      TextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.duihao;
      ImageView duihao = ViewBindings.findChildViewById(rootView, id);
      if (duihao == null) {
        break missingId;
      }

      id = R.id.isLoginAcc;
      View isLoginAcc = ViewBindings.findChildViewById(rootView, id);
      if (isLoginAcc == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so no field of the new binding is
      // null.
      return new ItemChangeAccBinding((RelativeLayout) rootView, accName, bg, duihao, isLoginAcc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
