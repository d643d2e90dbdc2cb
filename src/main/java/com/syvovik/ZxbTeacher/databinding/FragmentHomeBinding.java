/*
 * Binds the fragment_home layout: a FrameLayout root and twenty-two required children, among them
 * a ViewPager, a BannerIndicatorView, a set of LinearLayouts and a set of TextViews. Callers use
 * inflate, which builds the tree and passes it on, or call bind directly when the view already
 * exists. bind looks every id up in the order written and stops at the first null with a
 * NullPointerException naming that id. Only a complete set of views reaches the private
 * constructor, so each public field is final and non-null once the object exists.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.BannerIndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(); it is the view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final LinearLayout cekao;

  @NonNull
  public final LinearLayout llBeike;

  @NonNull
  public final LinearLayout llCourseArrangement;

  @NonNull
  public final LinearLayout llGexinghua;

  @NonNull
  public final LinearLayout llKehouzuoye;

  @NonNull
  public final LinearLayout llKeqian;

  @NonNull
  public final LinearLayout llLianxice;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final LinearLayout llXiaoce;

  @NonNull
  public final LinearLayout llXueqing;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final TextView tvAfterTomorrowData;

  @NonNull
  public final TextView tvBeke;

  @NonNull
  public final TextView tvCourseAfterTomorrow;

  @NonNull
  public final TextView tvCourseArrangementCount;

  @NonNull
  public final TextView tvCourseTomorrow;

  @NonNull
  public final TextView tvTomorrowData;

  @NonNull
  public final TextView tvZuoye;

  /**
   * The androidx.viewpager.widget.ViewPager class; bind assigns the lookup to this type, so the
   * view with this id must be a ViewPager or a subclass.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * A custom view from com.syvovik.zxbteacher.view.ui; the same cast rule applies to the view
   * bound under R.id.vp2_indicator.
   */
  @NonNull
  public final BannerIndicatorView vp2Indicator;

  /**
   * Private so that bind is the only way in, which is what lets every parameter be relied on as
   * non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView aiIcon,
      @NonNull LinearLayout cekao, @NonNull LinearLayout llBeike,
      @NonNull LinearLayout llCourseArrangement, @NonNull LinearLayout llGexinghua,
      @NonNull LinearLayout llKehouzuoye, @NonNull LinearLayout llKeqian,
      @NonNull LinearLayout llLianxice, @NonNull LinearLayout llWork,
      @NonNull LinearLayout llXiaoce, @NonNull LinearLayout llXueqing, @NonNull ImageView logo,
      @NonNull ImageView oneImage, @NonNull TextView tvAfterTomorrowData,
      @NonNull TextView tvBeke, @NonNull TextView tvCourseAfterTomorrow,
      @NonNull TextView tvCourseArrangementCount, @NonNull TextView tvCourseTomorrow,
      @NonNull TextView tvTomorrowData, @NonNull TextView tvZuoye, @NonNull ViewPager viewpager,
      @NonNull BannerIndicatorView vp2Indicator) {
    this.rootView = rootView;
    this.aiIcon = aiIcon;
    this.cekao = cekao;
    this.llBeike = llBeike;
    this.llCourseArrangement = llCourseArrangement;
    this.llGexinghua = llGexinghua;
    this.llKehouzuoye = llKehouzuoye;
    this.llKeqian = llKeqian;
    this.llLianxice = llLianxice;
    this.llWork = llWork;
    this.llXiaoce = llXiaoce;
    this.llXueqing = llXueqing;
    this.logo = logo;
    this.oneImage = oneImage;
    this.tvAfterTomorrowData = tvAfterTomorrowData;
    this.tvBeke = tvBeke;
    this.tvCourseAfterTomorrow = tvCourseAfterTomorrow;
    this.tvCourseArrangementCount = tvCourseArrangementCount;
    this.tvCourseTomorrow = tvCourseTomorrow;
    this.tvTomorrowData = tvTomorrowData;
    this.tvZuoye = tvZuoye;
    this.viewpager = viewpager;
    this.vp2Indicator = vp2Indicator;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached; the caller
    // must add it somewhere if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied by addView below, so the root gets
    // the parent's layout params either way; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first sets id, so whichever break fires, id already names the view that was
    // missing when control reaches the exception below.
    missingId: {
      id = R.id.ai_icon;
      // findChildViewById is generic, so this assignment casts to ImageView; a view with the id
      // but another class throws ClassCastException instead of reaching the missing-id message.
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.cekao;
      LinearLayout cekao = ViewBindings.findChildViewById(rootView, id);
      if (cekao == null) {
        break missingId;
      }

      id = R.id.ll_beike;
      LinearLayout llBeike = ViewBindings.findChildViewById(rootView, id);
      if (llBeike == null) {
        break missingId;
      }

      id = R.id.ll_course_arrangement;
      LinearLayout llCourseArrangement = ViewBindings.findChildViewById(rootView, id);
      if (llCourseArrangement == null) {
        break missingId;
      }

      id = R.id.ll_gexinghua;
      LinearLayout llGexinghua = ViewBindings.findChildViewById(rootView, id);
      if (llGexinghua == null) {
        break missingId;
      }

      id = R.id.ll_kehouzuoye;
      LinearLayout llKehouzuoye = ViewBindings.findChildViewById(rootView, id);
      if (llKehouzuoye == null) {
        break missingId;
      }

      id = R.id.ll_keqian;
      LinearLayout llKeqian = ViewBindings.findChildViewById(rootView, id);
      if (llKeqian == null) {
        break missingId;
      }

      id = R.id.ll_lianxice;
      LinearLayout llLianxice = ViewBindings.findChildViewById(rootView, id);
      if (llLianxice == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.ll_xiaoce;
      LinearLayout llXiaoce = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoce == null) {
        break missingId;
      }

      id = R.id.ll_xueqing;
      LinearLayout llXueqing = ViewBindings.findChildViewById(rootView, id);
      if (llXueqing == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.oneImage;
      ImageView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.tv_after_tomorrow_data;
      TextView tvAfterTomorrowData = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTomorrowData == null) {
        break missingId;
      }

      id = R.id.tv_beke;
      TextView tvBeke = ViewBindings.findChildViewById(rootView, id);
      if (tvBeke == null) {
        break missingId;
      }

      id = R.id.tv_course_after_tomorrow;
      TextView tvCourseAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_course_arrangement_count;
      TextView tvCourseArrangementCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseArrangementCount == null) {
        break missingId;
      }

      id = R.id.tv_course_tomorrow;
      TextView tvCourseTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_data;
      TextView tvTomorrowData = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowData == null) {
        break missingId;
      }

      id = R.id.tv_zuoye;
      TextView tvZuoye = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoye == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookups for viewpager and vp2_indicator are independent; bind only checks that both
      // exist and does not link one to the other.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vp2_indicator;
      BannerIndicatorView vp2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (vp2Indicator == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all twenty-two lookups, so a root of another class
      // passes every check and then throws ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, aiIcon, cekao, llBeike,
          llCourseArrangement, llGexinghua, llKehouzuoye, llKeqian, llLianxice, llWork, llXiaoce,
          llXueqing, logo, oneImage, tvAfterTomorrowData, tvBeke, tvCourseAfterTomorrow,
          tvCourseArrangementCount, tvCourseTomorrow, tvTomorrowData, tvZuoye, viewpager,
          vp2Indicator);
    }
    // With ll_work and tv_zuoye both absent, the break at ll_work leaves id as R.id.ll_work, so
    // the message names that view only; once it exists, binding again reports tv_zuoye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
