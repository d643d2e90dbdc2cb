/*
 * Binds the views of the activity_teacher_class layout to typed final fields, including a
 * RecyclerView, a header binding and several plain views and layouts. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on an existing root. bind resolves each
 * id in field order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns a binding whose root is the given view cast to RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;

public final class ActivityTeacherClassBinding implements ViewBinding {
  /**
   * Root view exactly as passed to bind; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton checked;

  @NonNull
  public final TextView createClass;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final ImageView group;

  /**
   * Nested header binding built in bind; it is never null, because bind throws before construction
   * when the head view is absent.
   */
  @NonNull
  public final LayoutHeadBinding head;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final View nullView;

  @NonNull
  public final RelativeLayout reB;

  @NonNull
  public final TextView selectNum;

  private ActivityTeacherClassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton checked, @NonNull TextView createClass,
      @NonNull RecyclerView dataView, @NonNull ImageView group, @NonNull LayoutHeadBinding head,
      @NonNull RelativeLayout noData, @NonNull View nullView, @NonNull RelativeLayout reB,
      @NonNull TextView selectNum) {
    this.rootView = rootView;
    this.checked = checked;
    this.createClass = createClass;
    this.dataView = dataView;
    this.group = group;
    this.head = head;
    this.noData = noData;
    this.nullView = nullView;
    this.reB = reB;
    this.selectNum = selectNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind requires, rather than
    // parent; any parent given still provides layout params.
    View root = inflater.inflate(R.layout.activity_teacher_class, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go checked, createClass, dataView and so on; if dataView and noData were both
    // missing, the message would name only dataView.
    missingId: {
      id = R.id.checked;
      AppCompatButton checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.createClass;
      TextView createClass = ViewBindings.findChildViewById(rootView, id);
      if (createClass == null) {
        break missingId;
      }

      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.group;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The found head view is wrapped here, after its null check, and the field receives the
      // wrapper.
      LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

      id = R.id.noData;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.nullView;
      View nullView = ViewBindings.findChildViewById(rootView, id);
      if (nullView == null) {
        break missingId;
      }

      id = R.id.reB;
      RelativeLayout reB = ViewBindings.findChildViewById(rootView, id);
      if (reB == null) {
        break missingId;
      }

      id = R.id.selectNum;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityTeacherClassBinding((RelativeLayout) rootView, checked, createClass,
          dataView, group, binding_head, noData, nullView, reB, selectNum);
    }
    // getResourceName converts the first missing id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
