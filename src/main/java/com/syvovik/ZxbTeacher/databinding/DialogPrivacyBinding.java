/*
 * Binds the dialog_privacy layout, a RelativeLayout root whose descendants include an
 * AppCompatButton, a ScrollView and nine TextViews. inflate builds the tree and passes it to bind.
 * bind looks up the eleven ids in field order, leaves at the first one that is absent, and
 * constructs the binding only when all eleven are found.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final TextView click1;

  @NonNull
  public final TextView click2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contn;

  @NonNull
  public final TextView contne1;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ohther;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xxxxx;

  /**
   * Takes the root and all eleven children already resolved by bind; no check happens here.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull TextView click1, @NonNull TextView click2, @NonNull TextView content,
      @NonNull TextView contn, @NonNull TextView contne1, @NonNull TextView no,
      @NonNull TextView ohther, @NonNull ScrollView scroll, @NonNull TextView title,
      @NonNull TextView xxxxx) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.click1 = click1;
    this.click2 = click2;
    this.content = content;
    this.contn = contn;
    this.contne1 = contne1;
    this.no = no;
    this.ohther = ohther;
    this.scroll = scroll;
    this.title = title;
    this.xxxxx = xxxxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent, and no LayoutParams are generated for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that inflate returns the layout root that bind expects; had
    // it been true, the call would return parent instead.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnSure;
      // Each lookup is a separate search of rootView's subtree, so binding eleven views walks the
      // tree eleven times.
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.click1;
      TextView click1 = ViewBindings.findChildViewById(rootView, id);
      if (click1 == null) {
        break missingId;
      }

      id = R.id.click2;
      TextView click2 = ViewBindings.findChildViewById(rootView, id);
      if (click2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contn;
      TextView contn = ViewBindings.findChildViewById(rootView, id);
      if (contn == null) {
        break missingId;
      }

      id = R.id.contne1;
      TextView contne1 = ViewBindings.findChildViewById(rootView, id);
      if (contne1 == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ohther;
      TextView ohther = ViewBindings.findChildViewById(rootView, id);
      if (ohther == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xxxxx;
      TextView xxxxx = ViewBindings.findChildViewById(rootView, id);
      if (xxxxx == null) {
        break missingId;
      }

      // Only reached with all eleven views non-null; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new DialogPrivacyBinding((RelativeLayout) rootView, btnSure, click1, click2, content,
          contn, contne1, no, ohther, scroll, title, xxxxx);
    }
    // With btnSure and click1 found but click2 absent, id holds R.id.click2, so the exception text
    // ends in the click2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
