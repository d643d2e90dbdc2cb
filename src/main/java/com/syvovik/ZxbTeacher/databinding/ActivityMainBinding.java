/*
 * Binds the activity_main layout, a LinearLayout holding a CommonTabLayout and a ViewPager2, to
 * typed fields. inflate builds the tree and passes its root to bind, which requires both children
 * and throws as soon as either is missing.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvovik.ZxbTeacher.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CommonTabLayout comes from the flyco tablayout library; bind fills it from the ctl_tab id.
   */
  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout ctlTab,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ctlTab = ctlTab;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An attachToParent of true needs a non-null parent, because the root is added by hand after
    // inflating detached.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, ctlTab, vpMain);
    }
    // Example: if ctl_tab is present but vp_main is not, id holds R.id.vp_main and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
