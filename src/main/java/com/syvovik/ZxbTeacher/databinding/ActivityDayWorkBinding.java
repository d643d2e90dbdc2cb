/*
 * Binds the day-work screen's layout to one typed field per view it needs. The inflate overloads
 * build the tree from activity_day_work and pass its root to bind. bind casts the root, looks up
 * twenty-five descendant views by id in a fixed order, and wraps the included head layout in its
 * own LayoutHeadBinding. It then hands everything to the private constructor, so the resulting
 * object is immutable and every reference in it is non-null. If any id is missing, bind throws a
 * NullPointerException naming the first id not found, and no binding is returned.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDayWorkBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind stores this same object in allView too.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field. allView and getRoot() are
   * therefore one LinearLayout, and a change made through either shows on the whole screen.
   */
  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final LinearLayout center;

  /**
   * Looked up by its own id, separately from refreshLayout, so the header needs that id in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * A nested binding, not a View. bind finds the included layout's root by id and passes it to
   * LayoutHeadBinding.bind, so the head's children are reached through this object.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView kIcon;

  @NonNull
  public final ImageView lIcon;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout re2;

  @NonNull
  public final RelativeLayout re3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectFanwei;

  @NonNull
  public final TextView selectFanwei2;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView selectIcon2;

  @NonNull
  public final ShapeLinearLayout selectView;

  @NonNull
  public final ShapeLinearLayout selectView2;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView text;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for viewAlpha2.
   */
  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewAlpha2;

  @NonNull
  public final ImageView yearIcon;

  /**
   * Argument order must match the call in bind one for one. With six ImageView and six TextView
   * parameters, swapping two of the same type would still compile and bind the wrong views.
   */
  private ActivityDayWorkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allView,
      @NonNull RecyclerView bookList, @NonNull LinearLayout center,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutHeadBinding head,
      @NonNull ImageView icon, @NonNull ImageView kIcon, @NonNull ImageView lIcon,
      @NonNull RelativeLayout noDatView, @NonNull RelativeLayout re1, @NonNull RelativeLayout re2,
      @NonNull RelativeLayout re3, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectFanwei, @NonNull TextView selectFanwei2,
      @NonNull ImageView selectIcon, @NonNull ImageView selectIcon2,
      @NonNull ShapeLinearLayout selectView, @NonNull ShapeLinearLayout selectView2,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView text,
      @NonNull View viewAlpha, @NonNull View viewAlpha2, @NonNull ImageView yearIcon) {
    this.rootView = rootView;
    this.allView = allView;
    this.bookList = bookList;
    this.center = center;
    this.classicsHeader = classicsHeader;
    this.head = head;
    this.icon = icon;
    this.kIcon = kIcon;
    this.lIcon = lIcon;
    this.noDatView = noDatView;
    this.re1 = re1;
    this.re2 = re2;
    this.re3 = re3;
    this.refreshLayout = refreshLayout;
    this.selectFanwei = selectFanwei;
    this.selectFanwei2 = selectFanwei2;
    this.selectIcon = selectIcon;
    this.selectIcon2 = selectIcon2;
    this.selectView = selectView;
    this.selectView2 = selectView2;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.text = text;
    this.viewAlpha = viewAlpha;
    this.viewAlpha2 = viewAlpha2;
    this.yearIcon = yearIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned binding's root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told never to attach, so the call returns the layout root and not the parent. Attaching is
    // then done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_day_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayWorkBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing-view check, and the constructor call repeats the
      // same cast on the same object.
      LinearLayout allView = (LinearLayout) rootView;

      id = R.id.bookList;
      // findChildViewById searches the descendants of rootView but never rootView itself, and
      // returns null when nothing matches. The null check turns that into a break out of the block
      // with id still set.
      RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.head;
      // Only the presence of the id is checked here, so a plain View is enough; the typed binding
      // of its contents is left to LayoutHeadBinding.bind.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs before the remaining twenty-one lookups. The nested binding is therefore created even
      // when a later view is missing, and then discarded when bind throws.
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

      id = R.id.lIcon;
      ImageView lIcon = ViewBindings.findChildViewById(rootView, id);
      if (lIcon == null) {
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

      id = R.id.re3;
      RelativeLayout re3 = ViewBindings.findChildViewById(rootView, id);
      if (re3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_fanwei;
      TextView selectFanwei = ViewBindings.findChildViewById(rootView, id);
      if (selectFanwei == null) {
        break missingId;
      }

      id = R.id.select_fanwei2;
      TextView selectFanwei2 = ViewBindings.findChildViewById(rootView, id);
      if (selectFanwei2 == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.select_icon2;
      ImageView selectIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon2 == null) {
        break missingId;
      }

      id = R.id.select_view;
      ShapeLinearLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.select_view2;
      ShapeLinearLayout selectView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectView2 == null) {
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

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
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

      id = R.id.viewAlpha2;
      View viewAlpha2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha2 == null) {
        break missingId;
      }

      id = R.id.yearIcon;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The first two arguments are the same
      // root object, once as rootView and once as allView.
      return new ActivityDayWorkBinding((LinearLayout) rootView, allView, bookList, center,
          classicsHeader, binding_head, icon, kIcon, lIcon, noDatView, re1, re2, re3, refreshLayout,
          selectFanwei, selectFanwei2, selectIcon, selectIcon2, selectView, selectView2, t1, t2, t3,
          text, viewAlpha, viewAlpha2, yearIcon);
    }
    // For example, if every view but yearIcon is present, id still holds R.id.yearIcon here and
    // the message ends in id/yearIcon. If both bookList and yearIcon are absent, only bookList is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
