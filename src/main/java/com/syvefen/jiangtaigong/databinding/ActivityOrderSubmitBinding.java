/*
 * Holds typed references to the views of the activity_order_submit layout so callers can reach
 * them without findViewById. inflate turns the layout into a view tree and passes its root to
 * bind. bind looks up each of the fifteen required children in a fixed order, wraps the included
 * title in its own binding, and only then calls the private constructor. A missing child stops the
 * lookup at once and becomes a NullPointerException naming that id, so a returned binding always
 * has every field filled.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Instances are built only through bind, since the constructor is private; every field is final
 * and set once, so a binding stays tied to the one view tree it was bound against.
 */
public final class ActivityOrderSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * Not a view but the binding of the included title layout, created by
     * IncludeTitleWhiteBinding.bind during bind.
     */
    @NonNull
    public final IncludeTitleWhiteBinding title;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvBtnJia;

    @NonNull
    public final TextView tvBtnJian;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPrice2;

    @NonNull
    public final TextView tvGoodsSendType;

    @NonNull
    public final TextView tvTotalPrice;

    private ActivityOrderSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etCount, @NonNull ImageView ivPhoto, @NonNull LinearLayout llAddress,
            @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvAddressDetail,
            @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
            @NonNull TextView tvBtnJia, @NonNull TextView tvBtnJian, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPrice2,
            @NonNull TextView tvGoodsSendType, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCount = etCount;
        this.ivPhoto = ivPhoto;
        this.llAddress = llAddress;
        this.title = title;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvBtnJia = tvBtnJia;
        this.tvBtnJian = tvBtnJian;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPrice2 = tvGoodsPrice2;
        this.tvGoodsSendType = tvGoodsSendType;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached, and its layout parameters from the XML are
        // not turned into parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies LayoutParams, and attaching
        // happens in the next step, which calls addView on parent and so needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSubmitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor call and jumps to the error
        // path with id still holding the view that failed. When several views are absent, only the
        // first in this order is reported; e.g. with both et_count and tv_total_price gone,
        // et_count is named.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_count;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.title;
            // The include's root is fetched as a plain View, because its type belongs to the
            // included layout; the lookup uses the include's id, so it only succeeds while that id
            // stays title.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This bind runs before the remaining lookups, so its work is done even if a later
            // view such as tv_total_price turns out to be missing and this method throws.
            IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_address_phone;
            TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPhone == null) {
                break missingId;
            }

            id = R.id.tv_btn_jia;
            TextView tvBtnJia = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnJia == null) {
                break missingId;
            }

            id = R.id.tv_btn_jian;
            TextView tvBtnJian = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnJian == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_2;
            TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_goods_send_type;
            TextView tvGoodsSendType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSendType == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The cast means the layout's root element must be a LinearLayout; getRoot then
            // returns it with that type.
            return new ActivityOrderSubmitBinding((LinearLayout) rootView, btnSubmit, etCount,
                    ivPhoto, llAddress, binding_title, tvAddressDetail, tvAddressName,
                    tvAddressPhone, tvBtnJia, tvBtnJian, tvGoodsName, tvGoodsPrice, tvGoodsPrice2,
                    tvGoodsSendType, tvTotalPrice);
        }
        // getResourceName returns package:type/entry. For example, a missing tv_goods_price_2
        // gives "Missing required view with ID: com.syvefen.jiangtaigong:id/tv_goods_price_2".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never have to
        // null-check the binding; getResourceName itself throws Resources.NotFoundException if id
        // is not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
