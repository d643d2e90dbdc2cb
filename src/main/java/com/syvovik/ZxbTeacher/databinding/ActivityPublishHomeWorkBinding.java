/*
 * Collects the fifteen views of the activity_publish_home_work layout into final fields under a
 * RelativeLayout root. These include a SmartRefreshLayout, a ClassicsHeader, an EditText, a
 * RecyclerView, several image and text views and an included header. Both inflate methods produce
 * the tree and delegate to bind, which checks each id in field order and builds the header's
 * LayoutHeadBinding as soon as its view is found. The first id with no view ends bind with an
 * exception naming it, so a partly filled binding is never returned.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPublishHomeWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ShapeRelativeLayout clickSearch;

  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout noDatView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final ImageView searchRight;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RelativeLayout selectView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewAlpha;

  /**
   * Only bind calls this, after every argument was confirmed non-null; the parameter list follows
   * the same field order used by the lookups.
   */
  private ActivityPublishHomeWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSearch, @NonNull ClassicsHeader classicsHeader,
      @NonNull ShapeRelativeLayout clickSearch, @NonNull LayoutHeadBinding head,
      @NonNull ImageView icon, @NonNull ImageView imageClose, @NonNull RecyclerView list,
      @NonNull RelativeLayout noDatView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchContent, @NonNull ImageView searchRight,
      @NonNull TextView selectText, @NonNull RelativeLayout selectView, @NonNull TextView text,
      @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.classicsHeader = classicsHeader;
    this.clickSearch = clickSearch;
    this.head = head;
    this.icon = icon;
    this.imageClose = imageClose;
    this.list = list;
    this.noDatView = noDatView;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.searchRight = searchRight;
    this.selectText = selectText;
    this.selectView = selectView;
    this.text = text;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. If it attached, it
    // would return the parent, and bind would receive the wrong view for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_publish_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishHomeWorkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named below.
    int id;
    // Fifteen lookups follow in field order, and the block is left either by returning the binding
    // or by breaking at the first null.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      // classicsHeader is checked on its own id, apart from refreshLayout further down; both must
      // be present for bind to succeed.
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.clickSearch;
      ShapeRelativeLayout clickSearch = ViewBindings.findChildViewById(rootView, id);
      if (clickSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header binding is created immediately, so anything it throws stops bind before icon
      // and the later ids are checked.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noDatView;
      RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
      if (noDatView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The id is search_right while the field is searchRight; renaming the id in the layout means
      // changing this reference to match.
      id = R.id.search_right;
      ImageView searchRight = ViewBindings.findChildViewById(rootView, id);
      if (searchRight == null) {
        break missingId;
      }

      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selectView;
      RelativeLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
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

      // Reached only after all fifteen views resolved; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityPublishHomeWorkBinding((RelativeLayout) rootView, btnSearch,
          classicsHeader, clickSearch, binding_head, icon, imageClose, list, noDatView,
          refreshLayout, searchContent, searchRight, selectText, selectView, text, viewAlpha);
    }
    // Example: if the first eight views resolve but refreshLayout does not, id holds
    // R.id.refreshLayout, the six later lookups are skipped, and the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
