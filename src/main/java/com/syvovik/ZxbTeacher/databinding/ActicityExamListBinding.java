/*
 * Holds direct references to the views of the acticity_exam_list layout so callers need no
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up all twenty-one child ids in turn and passes them to the private constructor, and the
 * result never changes afterwards. The include with id head is wrapped in a LayoutHeadBinding
 * rather than stored as a raw view. bind throws instead of returning if the root is not a
 * RelativeLayout or if any listed id is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActicityExamListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, while every child
   * view below is public and final.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calsses;

  @NonNull
  public final TextView classText;

  @NonNull
  public final RecyclerView daiList;

  @NonNull
  public final RelativeLayout exam;

  @NonNull
  public final TextView examText;

  /**
   * Not a view but the binding of the included head layout, so that layout's own children are
   * reached through head rather than looked up here.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final ImageView lIcon;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ImageView notiData;

  @NonNull
  public final RecyclerView qkList;

  @NonNull
  public final ImageView rIcon;

  @NonNull
  public final RelativeLayout renView;

  /**
   * Typed as plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View showHide;

  @NonNull
  public final RecyclerView tiList;

  @NonNull
  public final ShapeLinearLayout tiTop;

  @NonNull
  public final RelativeLayout tiView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final ShapeLinearLayout topView;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RecyclerView yiList;

  /**
   * Private: instances come only from bind, which has already checked that each argument was
   * found, so none of these fields is ever null.
   */
  private ActicityExamListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout calsses,
      @NonNull TextView classText, @NonNull RecyclerView daiList, @NonNull RelativeLayout exam,
      @NonNull TextView examText, @NonNull LayoutHeadBinding head, @NonNull ImageView lIcon,
      @NonNull ImageView noData, @NonNull ImageView notiData, @NonNull RecyclerView qkList,
      @NonNull ImageView rIcon, @NonNull RelativeLayout renView, @NonNull View showHide,
      @NonNull RecyclerView tiList, @NonNull ShapeLinearLayout tiTop,
      @NonNull RelativeLayout tiView, @NonNull TextView title, @NonNull RecyclerView titleList,
      @NonNull ShapeLinearLayout topView, @NonNull RelativeLayout view,
      @NonNull RecyclerView yiList) {
    this.rootView = rootView;
    this.calsses = calsses;
    this.classText = classText;
    this.daiList = daiList;
    this.exam = exam;
    this.examText = examText;
    this.head = head;
    this.lIcon = lIcon;
    this.noData = noData;
    this.notiData = notiData;
    this.qkList = qkList;
    this.rIcon = rIcon;
    this.renView = renView;
    this.showHide = showHide;
    this.tiList = tiList;
    this.tiTop = tiTop;
    this.tiView = tiView;
    this.title = title;
    this.titleList = titleList;
    this.topView = topView;
    this.view = view;
    this.yiList = yiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the XML root are not applied and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which then returns the layout's own root
    // rather than the parent, and bind needs that root; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.acticity_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same lookups happen whether or not the root was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActicityExamListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view in this order; for example, if calsses is found but
    // classText is not, the lookups stop at classText and the message names it.
    missingId: {
      id = R.id.calsses;
      RelativeLayout calsses = ViewBindings.findChildViewById(rootView, id);
      if (calsses == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.daiList;
      RecyclerView daiList = ViewBindings.findChildViewById(rootView, id);
      if (daiList == null) {
        break missingId;
      }

      id = R.id.exam;
      RelativeLayout exam = ViewBindings.findChildViewById(rootView, id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.examText;
      TextView examText = ViewBindings.findChildViewById(rootView, id);
      if (examText == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wrapped only after head is known to exist, so LayoutHeadBinding.bind never receives null
      // and resolves the included layout's own ids from that view.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.lIcon;
      ImageView lIcon = ViewBindings.findChildViewById(rootView, id);
      if (lIcon == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.notiData;
      ImageView notiData = ViewBindings.findChildViewById(rootView, id);
      if (notiData == null) {
        break missingId;
      }

      id = R.id.qkList;
      RecyclerView qkList = ViewBindings.findChildViewById(rootView, id);
      if (qkList == null) {
        break missingId;
      }

      id = R.id.rIcon;
      ImageView rIcon = ViewBindings.findChildViewById(rootView, id);
      if (rIcon == null) {
        break missingId;
      }

      id = R.id.renView;
      RelativeLayout renView = ViewBindings.findChildViewById(rootView, id);
      if (renView == null) {
        break missingId;
      }

      id = R.id.showHide;
      View showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.tiList;
      RecyclerView tiList = ViewBindings.findChildViewById(rootView, id);
      if (tiList == null) {
        break missingId;
      }

      id = R.id.tiTop;
      ShapeLinearLayout tiTop = ViewBindings.findChildViewById(rootView, id);
      if (tiTop == null) {
        break missingId;
      }

      id = R.id.tiView;
      RelativeLayout tiView = ViewBindings.findChildViewById(rootView, id);
      if (tiView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleList;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.topView;
      ShapeLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yiList;
      RecyclerView yiList = ViewBindings.findChildViewById(rootView, id);
      if (yiList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with another root type fails
      // with ClassCastException here even when every id was found.
      return new ActicityExamListBinding((RelativeLayout) rootView, calsses, classText, daiList,
          exam, examText, binding_head, lIcon, noData, notiData, qkList, rIcon, renView, showHide,
          tiList, tiTop, tiView, title, titleList, topView, view, yiList);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its resource
    // name so the message is readable, e.g. a missing yiList yields a message ending in id/yiList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
