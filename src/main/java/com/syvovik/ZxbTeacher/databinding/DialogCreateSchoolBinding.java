/*
 * Binds the dialog_create_school layout to typed, non-null fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up sixteen child views by id and hands them,
 * with the LinearLayout root, to the private constructor. bind either returns a binding with every
 * field set or throws, naming the first missing id. Layout ids in snake case, such as rv_class and
 * school_class, become camel-case fields, while the other ids keep their spelling.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogCreateSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView qxText;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlQ;

  @NonNull
  public final RelativeLayout rlS;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView schoolClass;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewP;

  @NonNull
  public final View viewQ;

  @NonNull
  public final View viewS;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded. The
   * argument order matches the order of the lookups.
   */
  private DialogCreateSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull ImageView imageClose, @NonNull RelativeLayout noDataView,
      @NonNull TextView provinceText, @NonNull TextView qxText, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlQ, @NonNull RelativeLayout rlS,
      @NonNull RecyclerView rvClass, @NonNull RecyclerView schoolClass,
      @NonNull TextView schoolText, @NonNull View viewC, @NonNull View viewP, @NonNull View viewQ,
      @NonNull View viewS) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.imageClose = imageClose;
    this.noDataView = noDataView;
    this.provinceText = provinceText;
    this.qxText = qxText;
    this.rlCity = rlCity;
    this.rlPro = rlPro;
    this.rlQ = rlQ;
    this.rlS = rlS;
    this.rvClass = rvClass;
    this.schoolClass = schoolClass;
    this.schoolText = schoolText;
    this.viewC = viewC;
    this.viewP = viewP;
    this.viewQ = viewQ;
    this.viewS = viewS;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. The root is returned detached, with no layout
   * params taken from a parent.
   */
  @NonNull
  public static DialogCreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params can be built from
   * it; attaching is left to the explicit addView. attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static DialogCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. A different root type passes the lookups but
   * throws ClassCastException at the cast before the constructor.
   */
  @NonNull
  public static DialogCreateSchoolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cityText;
      // A view found under this id that is not a TextView throws ClassCastException at this
      // assignment; only an absent view leads to the break.
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.noDataView;
      RelativeLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.provinceText;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      id = R.id.qxText;
      TextView qxText = ViewBindings.findChildViewById(rootView, id);
      if (qxText == null) {
        break missingId;
      }

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlPro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.rlQ;
      RelativeLayout rlQ = ViewBindings.findChildViewById(rootView, id);
      if (rlQ == null) {
        break missingId;
      }

      id = R.id.rlS;
      RelativeLayout rlS = ViewBindings.findChildViewById(rootView, id);
      if (rlS == null) {
        break missingId;
      }

      // The layout id rv_class is the source of the field name rvClass, so a rename of the id in
      // the layout must be matched here.
      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      // Like rv_class above, the id school_class is spelled differently from its field
      // schoolClass.
      id = R.id.school_class;
      RecyclerView schoolClass = ViewBindings.findChildViewById(rootView, id);
      if (schoolClass == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.viewP;
      View viewP = ViewBindings.findChildViewById(rootView, id);
      if (viewP == null) {
        break missingId;
      }

      id = R.id.viewQ;
      View viewQ = ViewBindings.findChildViewById(rootView, id);
      if (viewQ == null) {
        break missingId;
      }

      id = R.id.viewS;
      View viewS = ViewBindings.findChildViewById(rootView, id);
      if (viewS == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups broke out, so every field passed here is
      // non-null.
      return new DialogCreateSchoolBinding((LinearLayout) rootView, cityText, imageClose,
          noDataView, provinceText, qxText, rlCity, rlPro, rlQ, rlS, rvClass, schoolClass,
          schoolText, viewC, viewP, viewQ, viewS);
    }
    // id holds the first id that was not found. If rlQ were absent, for example, the lookups for
    // cityText through rlPro would succeed first, and the message would end in id/rlQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
