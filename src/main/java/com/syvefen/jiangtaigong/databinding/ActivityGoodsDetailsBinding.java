package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * A view binding class for the layout named `activity_goods_details`.
 *
 * <p>
 * This class allows you to inflate the `activity_goods_details` layout XML file
 * into a
 * View object and access the views in that layout.
 * </p>
 *
 * @see LayoutInflater#inflate(int, ViewGroup, boolean)
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {

    /**
     * The root view of the `activity_goods_details` layout.
     */
    private final LinearLayout rootView;

    /**
     * The Button view with ID `btn_submit` in the layout.
     */
    public final Button btnSubmit;

    /**
     * The ImageView view with ID `iv_photo` in the layout.
     */
    public final ImageView ivPhoto;

    /**
     * The LinearLayout view with ID `ll_back` in the layout.
     */
    public final LinearLayout llBack;

    /**
     * The LinearLayout view with ID `ll_kefu` in the layout.
     */
    public final LinearLayout llKefu;

    /**
     * The LinearLayout view with ID `ll_share` in the layout.
     */
    public final LinearLayout llShare;

    /**
     * The TextView view with ID `tv_des` in the layout.
     */
    public final TextView tvDes;

    /**
     * The TextView view with ID `tv_name` in the layout.
     */
    public final TextView tvName;

    /**
     * The TextView view with ID `tv_new_tag` in the layout.
     */
    public final TextView tvNewTag;

    /**
     * The TextView view with ID `tv_price` in the layout.
     */
    public final TextView tvPrice;

    /**
     * The View view with ID `v_status` in the layout.
     */
    public final View vStatus;

    /**
     * Constructor for the `ActivityGoodsDetailsBinding` class.
     *
     * @param rootView   The root view of the layout.
     * @param btnSubmit  The Button view with ID `btn_submit`.
     * @param ivPhoto    The ImageView view with ID `iv_photo`.
     * @param llBack     The LinearLayout view with ID `ll_back`.
     * @param llKefu     The LinearLayout view with ID `ll_kefu`.
     * @param llShare    The LinearLayout view with ID `ll_share`.
     * @param tvDes      The TextView view with ID `tv_des`.
     * @param tvName     The TextView view with ID `tv_name`.
     * @param tvNewTag   The TextView view with ID `tv_new_tag`.
     * @param tvPrice    The TextView view with ID `tv_price`.
     * @param vStatus    The View view with ID `v_status`.
     */
    private ActivityGoodsDetailsBinding(
            // The root view of the layout.
            LinearLayout rootView,
            // The Button view with ID `btn_submit`.
            Button btnSubmit,
            // The ImageView view with ID `iv_photo`.
            ImageView ivPhoto,
            // The LinearLayout view with ID `ll_back`.
            LinearLayout llBack,
            // The LinearLayout view with ID `ll_kefu`.
            LinearLayout llKefu,
            // The LinearLayout view with ID `ll_share`.
            LinearLayout llShare,
            // The TextView view with ID `tv_des`.
            TextView tvDes,
            // The TextView view with ID `tv_name`.
            TextView tvName,
            // The TextView view with ID `tv_new_tag`.
            TextView tvNewTag,
            // The TextView view with ID `tv_price`.
            TextView tvPrice,
            // The View view with ID `v_status`.
            View vStatus
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivPhoto = ivPhoto;
        this.llBack = llBack;
        this.llKefu = llKefu;
        this.llShare = llShare;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvNewTag = tvNewTag;
        this.tvPrice = tvPrice;
        this.vStatus = vStatus;
    }

    /**
     * Returns the same view that was passed to bind. When inflate attached the layout, this is
     * still the inflated layout root and not the parent.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached hierarchy. With no parent, layout_* attributes on the XML root are not
     * applied until the caller adds getRoot() somewhere.
     */
    public static ActivityGoodsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGoodsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is always passed here, even when attachToParent is true. The parent only supplies
        // layout params. Attaching is done below so that root stays the inflated layout, which is
        // the view bind expects.
        View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning null when any listed view is absent, so every public field of a
     * returned binding is non-null.
     */
    public static ActivityGoodsDetailsBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first, so after a break id names the first view not found. No
        // view after that one is looked up.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }
            id = R.id.ll_kefu;
            LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
            if (llKefu == null) {
                break missingId;
            }
            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_new_tag;
            TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout.
            return new ActivityGoodsDetailsBinding((LinearLayout) rootView, btnSubmit, ivPhoto,
                    llBack, llKefu, llShare, tvDes, tvName, tvNewTag,
                    tvPrice, vStatus);
        }
        // getResourceName yields a full name such as "com.syvefen.jiangtaigong:id/tv_price",
        // which ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
