/*
 * Binds the activity_pay_success layout, exposing three image views and two text views under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the five
 * ids in a fixed order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * No included layout is bound here, so every field holds a view taken straight from the tree.
 */
public final class ActivityPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBxIcon;

    /**
     * Found under the id iv_getWeal, whose mixed case the lookup in bind must match exactly.
     */
    @NonNull
    public final ImageView ivGetWeal;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBxDate;

    @NonNull
    public final TextView tvBxWeal;

    private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBxIcon,
            @NonNull ImageView ivGetWeal, @NonNull ImageView ivIcon, @NonNull TextView tvBxDate,
            @NonNull TextView tvBxWeal) {
        this.rootView = rootView;
        this.ivBxIcon = ivBxIcon;
        this.ivGetWeal = ivGetWeal;
        this.ivIcon = ivIcon;
        this.tvBxDate = tvBxDate;
        this.tvBxWeal = tvBxWeal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root. The parent, if
        // any, only supplies layout params until addView below attaches the root, and that call
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups go in field order; a layout lacking both iv_icon and tv_bx_date reports iv_icon,
        // because the block is left at the first null.
        missingId: {
            id = R.id.iv_bx_icon;
            ImageView ivBxIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBxIcon == null) {
                break missingId;
            }

            id = R.id.iv_getWeal;
            ImageView ivGetWeal = ViewBindings.findChildViewById(rootView, id);
            if (ivGetWeal == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_bx_date;
            TextView tvBxDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBxDate == null) {
                break missingId;
            }

            id = R.id.tv_bx_weal;
            TextView tvBxWeal = ViewBindings.findChildViewById(rootView, id);
            if (tvBxWeal == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; a different root element
            // type throws ClassCastException.
            return new ActivityPaySuccessBinding((LinearLayout) rootView, ivBxIcon, ivGetWeal,
                    ivIcon, tvBxDate, tvBxWeal);
        }
        // For example, an absent tv_bx_weal gives "Missing required view with ID:
        // com.syvefen.jiangtaigong:id/tv_bx_weal".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
