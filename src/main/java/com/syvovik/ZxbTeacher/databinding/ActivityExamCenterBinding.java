/*
 * Wraps the exam center screen's layout, whose root is a RelativeLayout, in an object whose
 * fourteen final fields hold its named child views. One of those fields is a nested
 * LayoutHeadBinding. Either inflate method builds the view tree from R.layout.activity_exam_center
 * and passes it to bind. bind finds each required view by ID and creates the instance only when
 * every lookup succeeds. The references never change after construction, so a caller can keep the
 * instance for as long as the view tree lives.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExamCenterBinding implements ViewBinding {
    /**
     * Outer view of the layout, handed out only through getRoot with its concrete RelativeLayout
     * type.
     */
    private final RelativeLayout rootView;

    public final TextView btnSearch;

    public final ClassicsHeader classicsHeader;

    public final ShapeRelativeLayout clickSearch;

    /**
     * Holds the included header's own binding, so the header's children are reached through this
     * object and not through fields of this class.
     */
    public final LayoutHeadBinding head;

    public final ImageView icon;

    public final ImageView imageClose;

    public final RelativeLayout noDatView;

    public final RecyclerView penListRecycler;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout search;

    public final EditText searchContent;

    public final ImageView searchRight;

    public final TextView text;

    public final View viewAlpha;

    /**
     * Private, so an instance can only come from bind, after every view has been found non-null.
     */
    private ActivityExamCenterBinding(RelativeLayout rootView, TextView btnSearch,
            ClassicsHeader classicsHeader, ShapeRelativeLayout clickSearch, LayoutHeadBinding head,
            ImageView icon, ImageView imageClose, RelativeLayout noDatView,
            RecyclerView penListRecycler, SmartRefreshLayout refreshLayout, RelativeLayout search,
            EditText searchContent, ImageView searchRight, TextView text, View viewAlpha) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.classicsHeader = classicsHeader;
        this.clickSearch = clickSearch;
        this.head = head;
        this.icon = icon;
        this.imageClose = imageClose;
        this.noDatView = noDatView;
        this.penListRecycler = penListRecycler;
        this.refreshLayout = refreshLayout;
        this.search = search;
        this.searchContent = searchContent;
        this.searchRight = searchRight;
        this.text = text;
        this.viewAlpha = viewAlpha;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    public static ActivityExamCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExamCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand, so a non-null parent still
        // supplies layout parameters. Passing attachToParent true with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_exam_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExamCenterBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips every later lookup and the
        // constructor, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.classicsHeader;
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
            // Wraps the found header view in its own binding, and that nested object is what the
            // head field receives.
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

            id = R.id.noDatView;
            RelativeLayout noDatView = ViewBindings.findChildViewById(rootView, id);
            if (noDatView == null) {
                break missingId;
            }

            id = R.id.penListRecycler;
            RecyclerView penListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (penListRecycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search;
            RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchContent;
            EditText searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            id = R.id.search_right;
            ImageView searchRight = ViewBindings.findChildViewById(rootView, id);
            if (searchRight == null) {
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

            // The cast assumes the layout's root is a RelativeLayout. Any other root type raises
            // ClassCastException here, after all lookups have passed.
            return new ActivityExamCenterBinding((RelativeLayout) rootView, btnSearch,
                    classicsHeader, clickSearch, binding_head, icon, imageClose, noDatView,
                    penListRecycler, refreshLayout, search, searchContent, searchRight, text,
                    viewAlpha);
        }
        // Reached only through a break, while id still holds the ID that failed. For example, if
        // btnSearch and classicsHeader are found but clickSearch is not, the name resolved is the
        // clickSearch entry, in package:id/clickSearch form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
