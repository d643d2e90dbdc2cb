/*
 * Wraps the exam class detail layout, whose root is a RelativeLayout, in an object whose 27 final
 * fields hold its named child views, including a nested LayoutHeadBinding. The fields come largely
 * in left and right sets: a CircleProgressBar, a RecyclerView and a value TextView on each side,
 * plus ImageViews sjLeft and sjRight. Each side also has paired RelativeLayouts. The inflate
 * methods build the tree from R.layout.activity_exam_class_detail and hand it to bind. bind looks
 * up all 27 IDs in a fixed order and constructs the instance only when every view is present.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.syvovik.zxbteacher.view.ui.CircleProgressBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityExamClassDetailBinding implements ViewBinding {
    /**
     * Outer view of the layout, exposed only through getRoot as a RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView content;

    /**
     * dataLeft and dataLeft1 are separate IDs, each looked up on its own, and both must exist for
     * bind to succeed. The same holds for dataRight and dataRight1.
     */
    public final RelativeLayout dataLeft;

    public final RelativeLayout dataLeft1;

    public final RelativeLayout dataRight;

    public final RelativeLayout dataRight1;

    /**
     * The included header's own binding, created in bind from the view found under the head ID.
     */
    public final LayoutHeadBinding head;

    public final TextView itemTitle;

    public final TextView itemTitle1;

    public final TextView itemTitle8;

    public final TextView itemTitle9;

    /**
     * CircleProgressBar is a view class from the app's own view.ui package, not from a library.
     */
    public final CircleProgressBar left;

    public final RecyclerView leftList;

    public final TextView leftValue;

    /**
     * bind reads exactly four line IDs: line, line1, line8 and line9. No IDs numbered 2 to 7 are
     * looked up.
     */
    public final ShapeButton line;

    public final ShapeButton line1;

    public final ShapeButton line8;

    public final ShapeButton line9;

    public final LinearLayout linear;

    public final ShapeRelativeLayout linearNew;

    public final CircleProgressBar right;

    public final RecyclerView rightList;

    public final TextView rightValue;

    /**
     * The one ScrollView among the fields, found by the scroll ID like every other view.
     */
    public final ScrollView scroll;

    public final ImageView sjLeft;

    public final ImageView sjRight;

    public final ShapeRelativeLayout top;

    public final View visiView;

    /**
     * Private, so the only way to get an instance is through bind, once all 27 lookups have
     * returned non-null views.
     */
    private ActivityExamClassDetailBinding(RelativeLayout rootView, TextView content,
            RelativeLayout dataLeft, RelativeLayout dataLeft1, RelativeLayout dataRight,
            RelativeLayout dataRight1, LayoutHeadBinding head, TextView itemTitle, TextView itemTitle1,
            TextView itemTitle8, TextView itemTitle9, CircleProgressBar left, RecyclerView leftList,
            TextView leftValue, ShapeButton line, ShapeButton line1, ShapeButton line8,
            ShapeButton line9, LinearLayout linear, ShapeRelativeLayout linearNew,
            CircleProgressBar right, RecyclerView rightList, TextView rightValue, ScrollView scroll,
            ImageView sjLeft, ImageView sjRight, ShapeRelativeLayout top, View visiView) {
        this.rootView = rootView;
        this.content = content;
        this.dataLeft = dataLeft;
        this.dataLeft1 = dataLeft1;
        this.dataRight = dataRight;
        this.dataRight1 = dataRight1;
        this.head = head;
        this.itemTitle = itemTitle;
        this.itemTitle1 = itemTitle1;
        this.itemTitle8 = itemTitle8;
        this.itemTitle9 = itemTitle9;
        this.left = left;
        this.leftList = leftList;
        this.leftValue = leftValue;
        this.line = line;
        this.line1 = line1;
        this.line8 = line8;
        this.line9 = line9;
        this.linear = linear;
        this.linearNew = linearNew;
        this.right = right;
        this.rightList = rightList;
        this.rightValue = rightValue;
        this.scroll = scroll;
        this.sjLeft = sjLeft;
        this.sjRight = sjRight;
        this.top = top;
        this.visiView = visiView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and nothing is
     * attached.
     */
    public static ActivityExamClassDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExamClassDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand when asked. The parent still
        // provides layout parameters, but attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_exam_class_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExamClassDetailBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the code after this block, so the lookups that follow in the
        // list are never tried.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dataLeft;
            RelativeLayout dataLeft = ViewBindings.findChildViewById(rootView, id);
            if (dataLeft == null) {
                break missingId;
            }

            id = R.id.dataLeft1;
            RelativeLayout dataLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (dataLeft1 == null) {
                break missingId;
            }

            id = R.id.dataRight;
            RelativeLayout dataRight = ViewBindings.findChildViewById(rootView, id);
            if (dataRight == null) {
                break missingId;
            }

            id = R.id.dataRight1;
            RelativeLayout dataRight1 = ViewBindings.findChildViewById(rootView, id);
            if (dataRight1 == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            // The nested binding is built as soon as the header view is found, before the
            // remaining lookups run.
            LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.itemTitle1;
            TextView itemTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle1 == null) {
                break missingId;
            }

            id = R.id.itemTitle8;
            TextView itemTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle8 == null) {
                break missingId;
            }

            // itemTitle9 is the 10th of 27 lookups. If it is missing, the 17 after it are never
            // tried, and the message names itemTitle9 even if later views are missing too.
            id = R.id.itemTitle9;
            TextView itemTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle9 == null) {
                break missingId;
            }

            // left and right share the CircleProgressBar type, so each is found by its own ID.
            id = R.id.left;
            CircleProgressBar left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.leftList;
            RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
            if (leftList == null) {
                break missingId;
            }

            id = R.id.leftValue;
            TextView leftValue = ViewBindings.findChildViewById(rootView, id);
            if (leftValue == null) {
                break missingId;
            }

            id = R.id.line;
            ShapeButton line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            ShapeButton line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line8;
            ShapeButton line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            ShapeButton line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linearNew;
            ShapeRelativeLayout linearNew = ViewBindings.findChildViewById(rootView, id);
            if (linearNew == null) {
                break missingId;
            }

            // Mirrors the left lookup: right, rightList and rightValue are found one at a time, in
            // that order.
            id = R.id.right;
            CircleProgressBar right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.rightList;
            RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
            if (rightList == null) {
                break missingId;
            }

            id = R.id.rightValue;
            TextView rightValue = ViewBindings.findChildViewById(rootView, id);
            if (rightValue == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.sjLeft;
            ImageView sjLeft = ViewBindings.findChildViewById(rootView, id);
            if (sjLeft == null) {
                break missingId;
            }

            id = R.id.sjRight;
            ImageView sjRight = ViewBindings.findChildViewById(rootView, id);
            if (sjRight == null) {
                break missingId;
            }

            id = R.id.top;
            ShapeRelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // Final lookup, and only getting past it leads to the constructor.
            id = R.id.visiView;
            View visiView = ViewBindings.findChildViewById(rootView, id);
            if (visiView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // throws ClassCastException here, even though every child was found.
            return new ActivityExamClassDetailBinding((RelativeLayout) rootView, content, dataLeft,
                    dataLeft1, dataRight, dataRight1, binding_head, itemTitle, itemTitle1,
                    itemTitle8, itemTitle9, left, leftList, leftValue, line, line1, line8, line9,
                    linear, linearNew, right, rightList, rightValue, scroll, sjLeft, sjRight, top,
                    visiView);
        }
        // id still holds the ID whose lookup broke out, and getResourceName turns it into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a caller gets either a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
