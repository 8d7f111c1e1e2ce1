/*
 * Binds the activity_pay_result layout: a LinearLayout root holding an image, the included title
 * layout and three text views. inflate builds the tree and calls bind. bind checks the five
 * children in order, wraps the title include in IncludeTitleWhiteBinding, and throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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

public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * Holds the included title layout's binding rather than a View; the title's own views are
     * reached through this object.
     */
    @NonNull
    public final IncludeTitleWhiteBinding title;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSeeOrder;

    private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvBack,
            @NonNull TextView tvPrice, @NonNull TextView tvSeeOrder) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.title = title;
        this.tvBack = tvBack;
        this.tvPrice = tvPrice;
        this.tvSeeOrder = tvSeeOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order, so a layout missing both tv_back and tv_price reports only
        // tv_back, since the break happens at the first failure.
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Wrapped as soon as the include is found, before tv_back, tv_price and tv_see_order
            // are checked.
            IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_see_order;
            TextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeOrder == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityPayResultBinding((LinearLayout) rootView, ivPhoto, binding_title,
                    tvBack, tvPrice, tvSeeOrder);
        }
        // For example, a missing tv_see_order gives "Missing required view with ID:
        // com.syvefen.jiangtaigong:id/tv_see_order".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
