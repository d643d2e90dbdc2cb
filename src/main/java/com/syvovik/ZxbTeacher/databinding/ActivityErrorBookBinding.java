/*
 * Binds the error-book layout activity_error_book to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up fourteen views by id in a fixed order, turns the
 * included head into a LayoutHeadBinding, and then casts the root to LinearLayout for the private
 * constructor. Every stored reference is final and non-null. If any id is missing, bind stops at
 * the first absent one and throws a NullPointerException naming it, so no partial binding ever
 * escapes.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityErrorBookBinding implements ViewBinding {
  /**
   * Unlike the day-work binding, the root is not also stored in a public field, so it is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookList;

  /**
   * Looked up by its own id, separately from refreshLayout, so the layout must give the header
   * that id for bind to succeed.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * A nested binding: the head view found by id is passed to LayoutHeadBinding.bind, and only that
   * result is kept.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView kIcon;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView text;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewAlpha;

  @NonNull
  public final ImageView yearIcon;

  /**
   * Arguments must arrive in the same order as the call in bind. There are three parameters each
   * of type ImageView, TextView and RelativeLayout, and a swap within a type would compile
   * unnoticed.
   */
  private ActivityErrorBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookList, @NonNull ClassicsHeader classicsHeader,
      @NonNull LayoutHeadBinding head, @NonNull ImageView icon, @NonNull ImageView kIcon,
      @NonNull RelativeLayout noDatView, @NonNull RelativeLayout re1, @NonNull RelativeLayout re2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView text, @NonNull View viewAlpha, @NonNull ImageView yearIcon) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.classicsHeader = classicsHeader;
    this.head = head;
    this.icon = icon;
    this.kIcon = kIcon;
    this.noDatView = noDatView;
    this.re1 = re1;
    this.re2 = re2;
    this.refreshLayout = refreshLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.text = text;
    this.viewAlpha = viewAlpha;
    this.yearIcon = yearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. Attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBookBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookList;
      // findChildViewById searches only the descendants of rootView and returns null on no match.
      // The check turns that into a break with id still naming the view that failed.
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.head;
      // Only the presence of this id is checked here; the head's typed contents are handled by
      // LayoutHeadBinding.bind on the next step.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Built before the other eleven lookups, so a later missing view throws away this already
      // created nested binding.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kIcon;
      ImageView kIcon = ViewBindings.findChildViewById(rootView, id);
      if (kIcon == null) {
        break missingId;
      }

      id = R.id.noDatView;
      RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
      if (noDatView == null) {
        break missingId;
      }

      id = R.id.re1;
      RelativeLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.re2;
      RelativeLayout re2 = ViewBindings.findChildViewById(rootView, id);
      if (re2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = R.id.yearIcon;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The LinearLayout cast is the last step, so
      // a root of another type is detected only after every view was found.
      return new ActivityErrorBookBinding((LinearLayout) rootView, bookList, classicsHeader,
          binding_head, icon, kIcon, noDatView, re1, re2, refreshLayout, t1, t2, text, viewAlpha,
          yearIcon);
    }
    // For example, if t2 and yearIcon are both absent, t2 is checked first. id holds R.id.t2 and
    // the message ends in id/t2; yearIcon is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
