/*
 * Binds the dialog_commit_work layout to typed, non-null fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten child views by id and hands them, with
 * the root, to the private constructor. bind either returns a binding with every field set or
 * throws, so callers can read the fields without null checks. The root is held as a
 * RelativeLayout, and getRoot returns that same object.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class DialogCommitWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final RecyclerView closeList;

  @NonNull
  public final RelativeLayout closeView;

  @NonNull
  public final RecyclerView errorList;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView pass;

  @NonNull
  public final View view;

  @NonNull
  public final TextView xxx;

  @NonNull
  public final TextView zzz;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all ten
   * lookups have found a view.
   */
  private DialogCommitWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull RecyclerView closeList,
      @NonNull RelativeLayout closeView, @NonNull RecyclerView errorList,
      @NonNull TextView errorTitle, @NonNull RelativeLayout errorView, @NonNull TextView pass,
      @NonNull View view, @NonNull TextView xxx, @NonNull TextView zzz) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.closeList = closeList;
    this.closeView = closeView;
    this.errorList = errorList;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.pass = pass;
    this.view = view;
    this.xxx = xxx;
    this.zzz = zzz;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCommitWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater with attachToRoot false still lets it build the root's layout
   * params from parent, and the add is done here instead. A true attachToParent needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static DialogCommitWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id not found among rootView's children, so
   * only that one is reported even when several are absent. rootView must be this layout's
   * RelativeLayout root, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static DialogCommitWorkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnSure;
      // The lookup is generic, so a view found under this id that is not an AppCompatButton fails
      // at this assignment with ClassCastException rather than returning null.
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.closeList;
      RecyclerView closeList = ViewBindings.findChildViewById(rootView, id);
      if (closeList == null) {
        break missingId;
      }

      id = R.id.closeView;
      RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.errorList;
      RecyclerView errorList = ViewBindings.findChildViewById(rootView, id);
      if (errorList == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pass;
      TextView pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xxx;
      TextView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      id = R.id.zzz;
      TextView zzz = ViewBindings.findChildViewById(rootView, id);
      if (zzz == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so no field of the result is null.
      return new DialogCommitWorkBinding((RelativeLayout) rootView, btnSure, closeList, closeView,
          errorList, errorTitle, errorView, pass, view, xxx, zzz);
    }
    // Only the break paths reach here, and id still holds the id that failed. For example, if
    // closeList is absent, the message ends in id/closeList, the full resource name that
    // getResourceName builds from the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
