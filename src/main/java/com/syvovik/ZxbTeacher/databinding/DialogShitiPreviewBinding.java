/*
 * Wraps the dialog_shiti_preview layout so callers get its RelativeLayout root and 24 child views
 * as typed final fields instead of repeated lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind resolves every child before the private constructor runs, so an instance
 * exists only when all 24 were found; otherwise bind throws and nothing is returned. No field is
 * reassigned after construction, so a binding keeps pointing at the same views for as long as it
 * is held.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Instances can only come from bind, because the constructor is private; both inflate overloads
 * funnel into bind.
 */
public final class DialogShitiPreviewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given view to it; that cast runs only after all
   * 24 child lookups succeed, so a root of another type fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout bottom;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlayBottom;

  @NonNull
  public final ShapeRelativeLayout btnPlayView;

  @NonNull
  public final ShapeRelativeLayout btnPlayViewBottom;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final TextView contentStringView;

  @NonNull
  public final RelativeLayout detailView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout luyinValue;

  @NonNull
  public final RelativeLayout reContent;

  @NonNull
  public final RelativeLayout recorderView;

  /**
   * Resolved from R.id.rv_screenshot; it is the only field in this class whose name is spelled
   * differently from its id, as the camelCase form of the snake_case id.
   */
  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView subjectValue;

  @NonNull
  public final RelativeLayout subjectView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ShapeRelativeLayout top;

  /**
   * viewL, viewLL and viewLLL are declared as plain View, so their lookups accept any view class
   * and callers need a cast to reach subclass methods.
   */
  @NonNull
  public final View viewL;

  @NonNull
  public final View viewLL;

  @NonNull
  public final View viewLLL;

  /**
   * Takes the root plus the 24 children in the same order bind finds them. It only stores them and
   * checks nothing itself, so the non-null guarantee rests entirely on bind.
   */
  private DialogShitiPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout bottom, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPlayBottom, @NonNull ShapeRelativeLayout btnPlayView,
      @NonNull ShapeRelativeLayout btnPlayViewBottom, @NonNull AppCompatButton btnSure,
      @NonNull TextView contentStringView, @NonNull RelativeLayout detailView,
      @NonNull ImageView imageClose, @NonNull RecyclerView list, @NonNull RelativeLayout luyinValue,
      @NonNull RelativeLayout reContent, @NonNull RelativeLayout recorderView,
      @NonNull RecyclerView rvScreenshot, @NonNull ScrollView scroll,
      @NonNull TextView subjectValue, @NonNull RelativeLayout subjectView,
      @NonNull RelativeLayout title, @NonNull TextView titleValue, @NonNull RelativeLayout titleView,
      @NonNull ShapeRelativeLayout top, @NonNull View viewL, @NonNull View viewLL,
      @NonNull View viewLLL) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPlay = btnPlay;
    this.btnPlayBottom = btnPlayBottom;
    this.btnPlayView = btnPlayView;
    this.btnPlayViewBottom = btnPlayViewBottom;
    this.btnSure = btnSure;
    this.contentStringView = contentStringView;
    this.detailView = detailView;
    this.imageClose = imageClose;
    this.list = list;
    this.luyinValue = luyinValue;
    this.reContent = reContent;
    this.recorderView = recorderView;
    this.rvScreenshot = rvScreenshot;
    this.scroll = scroll;
    this.subjectValue = subjectValue;
    this.subjectView = subjectView;
    this.title = title;
    this.titleValue = titleValue;
    this.titleView = titleView;
    this.top = top;
    this.viewL = viewL;
    this.viewLL = viewLL;
    this.viewLLL = viewLLL;
  }

  /**
   * Returns the view handed to bind, narrowed from View to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShitiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout_ attributes
    // only take effect once some container attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShitiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot is
    // always false here, and attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_shiti_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 children in a fixed order inside the labelled block. The first lookup that
   * returns null breaks out, skipping the constructor, and the code after the block throws.
   * Example: if both btnPlay and scroll were absent, the lookups stop at btnPlay, so the message
   * names btnPlay and scroll is never searched.
   */
  @NonNull
  public static DialogShitiPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels have their own namespace; break missingId jumps past the block's
    // closing brace.
    missingId: {
      id = R.id.bottom;
      // The lookup searches below rootView, and its generic result is cast to the local's type, so
      // a view of the wrong class under this id fails with ClassCastException instead of yielding
      // null.
      ShapeRelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPlayBottom;
      ImageView btnPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBottom == null) {
        break missingId;
      }

      id = R.id.btnPlayView;
      ShapeRelativeLayout btnPlayView = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayView == null) {
        break missingId;
      }

      id = R.id.btnPlayViewBottom;
      ShapeRelativeLayout btnPlayViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayViewBottom == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.contentStringView;
      TextView contentStringView = ViewBindings.findChildViewById(rootView, id);
      if (contentStringView == null) {
        break missingId;
      }

      id = R.id.detailView;
      RelativeLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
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

      id = R.id.luyinValue;
      RelativeLayout luyinValue = ViewBindings.findChildViewById(rootView, id);
      if (luyinValue == null) {
        break missingId;
      }

      id = R.id.reContent;
      RelativeLayout reContent = ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.recorderView;
      RelativeLayout recorderView = ViewBindings.findChildViewById(rootView, id);
      if (recorderView == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subjectValue;
      TextView subjectValue = ViewBindings.findChildViewById(rootView, id);
      if (subjectValue == null) {
        break missingId;
      }

      id = R.id.subjectView;
      RelativeLayout subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      ShapeRelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewL;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      id = R.id.viewLL;
      View viewLL = ViewBindings.findChildViewById(rootView, id);
      if (viewLL == null) {
        break missingId;
      }

      id = R.id.viewLLL;
      View viewLLL = ViewBindings.findChildViewById(rootView, id);
      if (viewLLL == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share a type, such as
      // the seven RelativeLayout children, so swapping two of them would compile but bind the
      // wrong views.
      return new DialogShitiPreviewBinding((RelativeLayout) rootView, bottom, btnPlay,
          btnPlayBottom, btnPlayView, btnPlayViewBottom, btnSure, contentStringView, detailView,
          imageClose, list, luyinValue, reContent, recorderView, rvScreenshot, scroll, subjectValue,
          subjectView, title, titleValue, titleView, top, viewL, viewLL, viewLLL);
    }
    // Turns the id of the first missing view into its full resource name, in package:type/entry
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
