/*
 * Turns the activity_add_shi_ti layout into an object that holds a typed, final reference to each
 * required child view, along with the root RelativeLayout. Both inflate overloads inflate the
 * layout and then hand the root to bind. bind does 51 id lookups in a fixed order and passes the
 * results to the private constructor, so an instance exists only once every lookup has succeeded.
 * The head id is the one exception to plain view lookup: it is wrapped in a nested
 * LayoutHeadBinding rather than stored as a View. If any lookup fails, bind throws
 * NullPointerException naming the first missing id, and no binding is returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.TextSimpleView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

/**
 * Every public field is final and assigned once in the constructor, so callers can read any of
 * them without null checks for as long as the binding lives.
 */
public final class ActivityAddShiTiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be replaced after
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final ShapeRelativeLayout addTimuView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeButton btnAdd;

  @NonNull
  public final ShapeButton btnDel;

  @NonNull
  public final ShapeButton btnNoDel;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPlayBottom;

  @NonNull
  public final ShapeRelativeLayout btnPlayView;

  @NonNull
  public final ShapeRelativeLayout btnPlayViewBottom;

  @NonNull
  public final TextView btnReC;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RelativeLayout centerView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText contentTimu;

  @NonNull
  public final ImageView deleteReBottom;

  @NonNull
  public final ImageView deleteReTop;

  /**
   * Unlike the other fields, this holds a binding object rather than a View, so the head's own
   * children are reached as head.someField instead of through a separate lookup.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ShapeRelativeLayout imageView;

  @NonNull
  public final ShapeRelativeLayout inputView;

  @NonNull
  public final ImageView keben;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout luyinBtnViewBottom;

  @NonNull
  public final RelativeLayout luyinBtnViewTop;

  @NonNull
  public final RelativeLayout luyinValue;

  @NonNull
  public final ShapeRelativeLayout luyinView;

  @NonNull
  public final TextSimpleView muValues;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final ImageView q;

  @NonNull
  public final TextView reCoderTips;

  @NonNull
  public final TextView recorderTimesBottom;

  @NonNull
  public final TextView recorderTimesTop;

  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final ShapeRelativeLayout selectSubjectView;

  @NonNull
  public final View showHide;

  @NonNull
  public final TextView subjectValue;

  @NonNull
  public final ImageView t;

  @NonNull
  public final ShapeRelativeLayout tiNextType;

  @NonNull
  public final TextSimpleView tiNextValues;

  @NonNull
  public final ShapeRelativeLayout tiType;

  @NonNull
  public final TextSimpleView tiValues;

  @NonNull
  public final ShapeRelativeLayout timuType;

  @NonNull
  public final EditText titleValue;

  @NonNull
  public final ShapeRelativeLayout titleView;

  @NonNull
  public final ImageView v;

  @NonNull
  public final ImageView x;

  @NonNull
  public final ImageView z;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after all
   * lookups have returned non-null views.
   */
  private ActivityAddShiTiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a,
      @NonNull ShapeRelativeLayout addTimuView, @NonNull ImageView b, @NonNull RelativeLayout bottom,
      @NonNull ShapeButton btnAdd, @NonNull ShapeButton btnDel, @NonNull ShapeButton btnNoDel,
      @NonNull ImageView btnPlay, @NonNull ImageView btnPlayBottom,
      @NonNull ShapeRelativeLayout btnPlayView, @NonNull ShapeRelativeLayout btnPlayViewBottom,
      @NonNull TextView btnReC, @NonNull AppCompatButton btnSure, @NonNull ImageView c,
      @NonNull RelativeLayout centerView, @NonNull EditText content, @NonNull EditText contentTimu,
      @NonNull ImageView deleteReBottom, @NonNull ImageView deleteReTop,
      @NonNull LayoutHeadBinding head, @NonNull ImageView i, @NonNull ShapeRelativeLayout imageView,
      @NonNull ShapeRelativeLayout inputView, @NonNull ImageView keben, @NonNull View line,
      @NonNull RecyclerView list, @NonNull RelativeLayout luyinBtnViewBottom,
      @NonNull RelativeLayout luyinBtnViewTop, @NonNull RelativeLayout luyinValue,
      @NonNull ShapeRelativeLayout luyinView, @NonNull TextSimpleView muValues,
      @NonNull RelativeLayout preview, @NonNull ImageView q, @NonNull TextView reCoderTips,
      @NonNull TextView recorderTimesBottom, @NonNull TextView recorderTimesTop,
      @NonNull RecyclerView rvScreenshot, @NonNull ShapeRelativeLayout selectSubjectView,
      @NonNull View showHide, @NonNull TextView subjectValue, @NonNull ImageView t,
      @NonNull ShapeRelativeLayout tiNextType, @NonNull TextSimpleView tiNextValues,
      @NonNull ShapeRelativeLayout tiType, @NonNull TextSimpleView tiValues,
      @NonNull ShapeRelativeLayout timuType, @NonNull EditText titleValue,
      @NonNull ShapeRelativeLayout titleView, @NonNull ImageView v, @NonNull ImageView x,
      @NonNull ImageView z) {
    // The assignments simply copy each argument into the field of the same name; the argument
    // order has to match the call in bind exactly, because many parameters share a type and a
    // swapped pair would still compile.
    this.rootView = rootView;
    this.a = a;
    this.addTimuView = addTimuView;
    this.b = b;
    this.bottom = bottom;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnNoDel = btnNoDel;
    this.btnPlay = btnPlay;
    this.btnPlayBottom = btnPlayBottom;
    this.btnPlayView = btnPlayView;
    this.btnPlayViewBottom = btnPlayViewBottom;
    this.btnReC = btnReC;
    this.btnSure = btnSure;
    this.c = c;
    this.centerView = centerView;
    this.content = content;
    this.contentTimu = contentTimu;
    this.deleteReBottom = deleteReBottom;
    this.deleteReTop = deleteReTop;
    this.head = head;
    this.i = i;
    this.imageView = imageView;
    this.inputView = inputView;
    this.keben = keben;
    this.line = line;
    this.list = list;
    this.luyinBtnViewBottom = luyinBtnViewBottom;
    this.luyinBtnViewTop = luyinBtnViewTop;
    this.luyinValue = luyinValue;
    this.luyinView = luyinView;
    this.muValues = muValues;
    this.preview = preview;
    this.q = q;
    this.reCoderTips = reCoderTips;
    this.recorderTimesBottom = recorderTimesBottom;
    this.recorderTimesTop = recorderTimesTop;
    this.rvScreenshot = rvScreenshot;
    this.selectSubjectView = selectSubjectView;
    this.showHide = showHide;
    this.subjectValue = subjectValue;
    this.t = t;
    this.tiNextType = tiNextType;
    this.tiNextValues = tiNextValues;
    this.tiType = tiType;
    this.tiValues = tiValues;
    this.timuType = timuType;
    this.titleValue = titleValue;
    this.titleView = titleView;
    this.v = v;
    this.x = x;
    this.z = z;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is sound because bind casts the
   * root to RelativeLayout before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation: no parent, and attachToParent false, so the caller must add
   * getRoot() to a container or set it as content itself.
   */
  @NonNull
  public static ActivityAddShiTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddShiTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, even when a parent is given; passing the parent
    // only lets the inflater build the root's layout params from it, and attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_shi_ti, parent, false);
    // Attaching before bind means that if bind later throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root regardless of attachment, so both inflate overloads produce the
    // same field values for the same layout.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example one from setContentView or a fragment, as long
   * as its children carry every required id and it is itself a RelativeLayout.
   */
  @NonNull
  public static ActivityAddShiTiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and tells the error
    // path which lookup failed.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so control leaves at the
    // first missing view and skips the constructor call entirely.
    missingId: {
      id = R.id.a;
      // findChildViewById is generic, so the declared variable type decides the cast; a view with
      // this id but a different class would throw ClassCastException here rather than returning
      // null.
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child of rootView carries this id.
      if (a == null) {
        break missingId;
      }

      id = R.id.addTimuView;
      ShapeRelativeLayout addTimuView = ViewBindings.findChildViewById(rootView, id);
      if (addTimuView == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ShapeButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ShapeButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnNoDel;
      ShapeButton btnNoDel = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDel == null) {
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

      id = R.id.btnReC;
      TextView btnReC = ViewBindings.findChildViewById(rootView, id);
      if (btnReC == null) {
        break missingId;
      }

      id = R.id.btnSure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.centerView;
      RelativeLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentTimu;
      EditText contentTimu = ViewBindings.findChildViewById(rootView, id);
      if (contentTimu == null) {
        break missingId;
      }

      id = R.id.delete_re_Bottom;
      ImageView deleteReBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteReBottom == null) {
        break missingId;
      }

      id = R.id.delete_re_top;
      ImageView deleteReTop = ViewBindings.findChildViewById(rootView, id);
      if (deleteReTop == null) {
        break missingId;
      }

      // The head view is looked up as a plain View because its type matters only to
      // LayoutHeadBinding.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built as soon as head is found, before the remaining lookups, using
      // head as its root.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeRelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inputView;
      ShapeRelativeLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.keben;
      ImageView keben = ViewBindings.findChildViewById(rootView, id);
      if (keben == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured here; adapters and layout managers are not set
      // by this class.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.luyinBtnViewBottom;
      RelativeLayout luyinBtnViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (luyinBtnViewBottom == null) {
        break missingId;
      }

      id = R.id.luyinBtnViewTop;
      RelativeLayout luyinBtnViewTop = ViewBindings.findChildViewById(rootView, id);
      if (luyinBtnViewTop == null) {
        break missingId;
      }

      id = R.id.luyinValue;
      RelativeLayout luyinValue = ViewBindings.findChildViewById(rootView, id);
      if (luyinValue == null) {
        break missingId;
      }

      id = R.id.luyinView;
      ShapeRelativeLayout luyinView = ViewBindings.findChildViewById(rootView, id);
      if (luyinView == null) {
        break missingId;
      }

      id = R.id.muValues;
      TextSimpleView muValues = ViewBindings.findChildViewById(rootView, id);
      if (muValues == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.reCoderTips;
      TextView reCoderTips = ViewBindings.findChildViewById(rootView, id);
      if (reCoderTips == null) {
        break missingId;
      }

      id = R.id.recorderTimesBottom;
      TextView recorderTimesBottom = ViewBindings.findChildViewById(rootView, id);
      if (recorderTimesBottom == null) {
        break missingId;
      }

      id = R.id.recorderTimesTop;
      TextView recorderTimesTop = ViewBindings.findChildViewById(rootView, id);
      if (recorderTimesTop == null) {
        break missingId;
      }

      // The resource id uses an underscore spelling, while the field is camel-cased; renaming the
      // id in the layout means changing this line to match.
      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.selectSubjectView;
      ShapeRelativeLayout selectSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectView == null) {
        break missingId;
      }

      // Also plain View, so the lookup accepts any view class with this id.
      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.subjectValue;
      TextView subjectValue = ViewBindings.findChildViewById(rootView, id);
      if (subjectValue == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tiNextType;
      ShapeRelativeLayout tiNextType = ViewBindings.findChildViewById(rootView, id);
      if (tiNextType == null) {
        break missingId;
      }

      id = R.id.tiNextValues;
      TextSimpleView tiNextValues = ViewBindings.findChildViewById(rootView, id);
      if (tiNextValues == null) {
        break missingId;
      }

      id = R.id.tiType;
      ShapeRelativeLayout tiType = ViewBindings.findChildViewById(rootView, id);
      if (tiType == null) {
        break missingId;
      }

      id = R.id.tiValues;
      TextSimpleView tiValues = ViewBindings.findChildViewById(rootView, id);
      if (tiValues == null) {
        break missingId;
      }

      id = R.id.timuType;
      ShapeRelativeLayout timuType = ViewBindings.findChildViewById(rootView, id);
      if (timuType == null) {
        break missingId;
      }

      id = R.id.titleValue;
      EditText titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.titleView;
      ShapeRelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // Last in the chain, so it is reached only after all 50 earlier lookups have succeeded.
      id = R.id.z;
      ImageView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout but
      // has all the ids fails with ClassCastException, not with the missing-view error below.
      return new ActivityAddShiTiBinding((RelativeLayout) rootView, a, addTimuView, b, bottom,
          btnAdd, btnDel, btnNoDel, btnPlay, btnPlayBottom, btnPlayView, btnPlayViewBottom, btnReC,
          btnSure, c, centerView, content, contentTimu, deleteReBottom, deleteReTop, binding_head,
          i, imageView, inputView, keben, line, list, luyinBtnViewBottom, luyinBtnViewTop,
          luyinValue, luyinView, muValues, preview, q, reCoderTips, recorderTimesBottom,
          recorderTimesTop, rvScreenshot, selectSubjectView, showHide, subjectValue, t,
          tiNextType, tiNextValues, tiType, tiValues, timuType, titleValue, titleView, v, x, z);
    }
    // getResourceName yields the package:type/name form, e.g. a missing btnSure is reported as
    // "com.syvovik.ZxbTeacher:id/btnSure".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout element is reported as NullPointerException, so callers that catch this
    // type will also catch missing-view failures from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
