/*
 * Wraps the feedback screen's layout, whose root is a FrameLayout, in an object with nine final
 * fields for its named child views, one of them a nested LayoutHeadBinding. The inflate methods
 * build the tree from R.layout.activity_feed_back and pass it to bind. bind looks up each
 * underscored layout ID in turn and stores the found view in a camelCase field. It constructs the
 * binding only when no lookup comes back null.
 */
package com.syvovik.ZxbTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvovik.ZxbTeacher.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Outer view, reached through getRoot with its FrameLayout type.
     */
    private final FrameLayout rootView;

    public final ShapeButton btConfirm;

    public final EditText edNumber;

    public final EditText etSuggest;

    /**
     * The included header's binding, made from the view found under the head ID.
     */
    public final LayoutHeadBinding head;

    public final ShapeLinearLayout llChooseSuggestType;

    public final LinearLayout llGuanyu;

    public final RecyclerView rvScreenshot;

    public final Spinner spinner;

    public final TextView tvSuggestWordNumber;

    /**
     * Private, so instances exist only through bind, after every lookup has passed.
     */
    private ActivityFeedBackBinding(FrameLayout rootView, ShapeButton btConfirm, EditText edNumber,
            EditText etSuggest, LayoutHeadBinding head, ShapeLinearLayout llChooseSuggestType,
            LinearLayout llGuanyu, RecyclerView rvScreenshot, Spinner spinner,
            TextView tvSuggestWordNumber) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.edNumber = edNumber;
        this.etSuggest = etSuggest;
        this.head = head;
        this.llChooseSuggestType = llChooseSuggestType;
        this.llGuanyu = llGuanyu;
        this.rvScreenshot = rvScreenshot;
        this.spinner = spinner;
        this.tvSuggestWordNumber = tvSuggestWordNumber;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root itself. A non-null parent supplies layout
        // parameters, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedBackBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any null lookup leaves this block early, so only the first missing view is reported.
        missingId: {
            // Lookups use the underscored layout IDs, while the fields take camelCase names:
            // bt_confirm is stored in btConfirm.
            id = R.id.bt_confirm;
            ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.ed_number;
            EditText edNumber = ViewBindings.findChildViewById(rootView, id);
            if (edNumber == null) {
                break missingId;
            }

            id = R.id.et_suggest;
            EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
            if (etSuggest == null) {
                break missingId;
            }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            LayoutHeadBinding binding_head = LayoutHeadBinding.bind(head);

            id = R.id.ll_choose_suggest_type;
            ShapeLinearLayout llChooseSuggestType = ViewBindings.findChildViewById(rootView, id);
            if (llChooseSuggestType == null) {
                break missingId;
            }

            // If ll_guanyu is missing, the message ends in id/ll_guanyu, the layout name and not
            // the field name llGuanyu.
            id = R.id.ll_guanyu;
            LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
            if (llGuanyu == null) {
                break missingId;
            }

            id = R.id.rv_screenshot;
            RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (rvScreenshot == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tv_suggest_word_number;
            TextView tvSuggestWordNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestWordNumber == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout, or ClassCastException is
            // thrown after all lookups succeed.
            return new ActivityFeedBackBinding((FrameLayout) rootView, btConfirm, edNumber,
                    etSuggest, binding_head, llChooseSuggestType, llGuanyu, rvScreenshot, spinner,
                    tvSuggestWordNumber);
        }
        // Runs only after a break, with id holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller sees a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
