/*
 * Binds the fragment_error_book layout to typed fields: a RelativeLayout root and thirteen
 * required children, one of them the included header wrapped in a nested LayoutHeadBinding.
 * inflate creates the view tree and passes it to bind. bind looks each id up in the order written
 * and leaves the labelled block at the first null, turning that id into a NullPointerException.
 * Only when every lookup and the header bind succeed does it cast the root and call the private
 * constructor, so a finished binding never holds a null field.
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

public final class FragmentErrorBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final RecyclerView errorBook;

  @NonNull
  public final RecyclerView errorBookLi;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the view found under
   * R.id.head with LayoutHeadBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout itemView2;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tipsContent;

  private FragmentErrorBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aiIcon,
      @NonNull RelativeLayout allView, @NonNull RecyclerView errorBook,
      @NonNull RecyclerView errorBookLi, @NonNull LayoutHeadBinding head, @NonNull ImageView icon,
      @NonNull TextView itemTitle, @NonNull TextView itemTitle2, @NonNull LinearLayout itemView,
      @NonNull LinearLayout itemView2, @NonNull RelativeLayout noDatView, @NonNull TextView text,
      @NonNull TextView tipsContent) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.allView = allView;
    this.errorBook = errorBook;
    this.errorBookLi = errorBookLi;
    this.head = head;
    this.icon = icon;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.itemView = itemView;
    this.itemView2 = itemView2;
    this.noDatView = noDatView;
    this.text = text;
    this.tipsContent = tipsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still gives the root layout params suited to
    // that parent; the explicit addView below attaches it only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_icon;
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.allView;
      RelativeLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.errorBook;
      RecyclerView errorBook = ViewBindings.findChildViewById(rootView, id);
      if (errorBook == null) {
        break missingId;
      }

      id = R.id.errorBookLi;
      RecyclerView errorBookLi = ViewBindings.findChildViewById(rootView, id);
      if (errorBookLi == null) {
        break missingId;
      }

      id = R.id.head;
      // Kept as a plain View because only its presence is checked here; typing it is left to the
      // nested binding built next.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // This nested bind runs before icon and the later ids are looked up, so an exception it
      // throws propagates first and hides any later missing id in this layout.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTitle2;
      TextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.itemView;
      // The generic lookup is cast to LinearLayout on assignment, so a view with this id of
      // another class ends in ClassCastException rather than the missing-view message.
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.itemView2;
      LinearLayout itemView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.noDatView;
      RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
      if (noDatView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tipsContent;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a RelativeLayout
      // clears every check and then fails with ClassCastException.
      return new FragmentErrorBookBinding((RelativeLayout) rootView, aiIcon, allView, errorBook,
          errorBookLi, binding_head, icon, itemTitle, itemTitle2, itemView, itemView2, noDatView,
          text, tipsContent);
    }
    // If both icon and text are absent, the break on icon exits before id is reassigned to
    // R.id.text, so the message names icon alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
