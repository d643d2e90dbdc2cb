/*
 * Binds the adaper_tiitem_icon layout, whose root is a LinearLayout, to typed fields for its three
 * text children. inflate builds the root from the layout resource and hands it to bind. bind finds
 * each child by id and either returns a complete binding or throws with the resource name of the
 * first missing view.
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

public final class AdaperTiitemIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView jindu;

  @NonNull
  public final TextView piyue;

  @NonNull
  public final TextView tihao;

  private AdaperTiitemIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull TextView jindu, @NonNull TextView piyue, @NonNull TextView tihao) {
    this.rootView = rootView;
    this.all = all;
    this.jindu = jindu;
    this.piyue = piyue;
    this.tihao = tihao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperTiitemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperTiitemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the root is returned; the parent, if given, only
    // supplies layout params. Attaching is done by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adaper_tiitem_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperTiitemIconBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The root doubles as the all field, so all and getRoot return one object; a root that is
      // not a LinearLayout fails here with ClassCastException before any child lookup.
      LinearLayout all = (LinearLayout) rootView;
      id = R.id.jindu;
      TextView jindu = ViewBindings.findChildViewById(rootView, id);
      if (jindu == null) {
        break missingId;
      }

      id = R.id.piyue;
      TextView piyue = ViewBindings.findChildViewById(rootView, id);
      if (piyue == null) {
        break missingId;
      }

      // Checked last, so tihao is reported only when jindu and piyue were both found.
      id = R.id.tihao;
      TextView tihao = ViewBindings.findChildViewById(rootView, id);
      if (tihao == null) {
        break missingId;
      }

      return new AdaperTiitemIconBinding((LinearLayout) rootView, all, jindu, piyue, tihao);
    }
    // id holds the value from the failed lookup, so the resource name identifies exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
