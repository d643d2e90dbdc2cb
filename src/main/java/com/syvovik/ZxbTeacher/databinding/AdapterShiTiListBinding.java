/*
 * Binds the adapter_shi_ti_list layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each of the nine required child views by id and
 * either returns a binding holding all of them or throws. Every failed lookup breaks out of the
 * labelled block missingId to one shared error path, and id at that point holds the id just
 * searched. Callers then read views from the public final fields instead of searching the tree
 * again.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class AdapterShiTiListBinding implements ViewBinding {
  /**
   * The value getRoot returns. bind casts the given view to RelativeLayout only when constructing,
   * so a root of another type fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout allView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final View line;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView title;

  private AdapterShiTiListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout allView, @NonNull AppCompatButton btnSure, @NonNull View line,
      @NonNull TextView subTitle, @NonNull TextView tag, @NonNull TextView text,
      @NonNull TextView time, @NonNull ImageView timeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.allView = allView;
    this.btnSure = btnSure;
    this.line = line;
    this.subTitle = subTitle;
    this.tag = tag;
    this.text = text;
    this.time = time;
    this.timeIcon = timeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShiTiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShiTiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when the caller asked to attach, so the parent only shapes layout
    // params and attaching happens in the next step. With attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_shi_ti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShiTiListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left by break, it still holds the id
    // of the view not found. For example, if allView is found but btnSure is not, id equals
    // R.id.btnSure when the error is built.
    int id;
    missingId: {
      id = R.id.allView;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type, so a view of another class with this id throws
      // ClassCastException instead of reaching the missing-id path.
      ShapeRelativeLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. They run in the listed order, so the
      // first missing view stops the search and later ones are not checked.
      return new AdapterShiTiListBinding((RelativeLayout) rootView, allView, btnSure, line,
          subTitle, tag, text, time, timeIcon, title);
    }
    // getResourceName yields a form such as "com.syvovik.ZxbTeacher:id/allView", so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
