/*
 * Binds the views of the group VIP order details screen into the activity's fields, and later
 * releases them. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each required view by id
 * and casts it to the field's type. Butter Knife throws when an id is missing or the view has the
 * wrong type. unbind clears every field so the activity stops holding views, and it may run only
 * once per binding.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class GroupVipOrderDetailsActivity_ViewBinding implements Unbinder {


    private GroupVipOrderDetailsActivity target;

    /**
     * The decor view is the root of the whole window, so the activity's layout must already be
     * set; otherwise each required lookup fails.
     */
    public GroupVipOrderDetailsActivity_ViewBinding(GroupVipOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public GroupVipOrderDetailsActivity_ViewBinding(GroupVipOrderDetailsActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the exception Butter Knife throws if the view
        // is missing or has the wrong type.
        target.rlTop = Utils.findRequiredViewAsType(source,
                R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.layoutTopLeft = Utils.findRequiredViewAsType(source,
                R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        target.tv_topTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source,
                R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBuyTime = Utils.findRequiredViewAsType(source,
                R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source,
                R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source,
                R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source,
                R.id.tv_unit_name, "field 'tvUnitName'", TextView.class);
        target.tvUnitCardId = Utils.findRequiredViewAsType(source,
                R.id.tv_unit_cardId, "field 'tvUnitCardId'", TextView.class);
        target.tvUnitAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_unit_address, "field 'tvUnitAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupVipOrderDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later call to unbind fails fast.
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.tvPrice = null;
        target.tvBuyTime = null;
        target.tvPayType = null;
        target.tvOrderNo = null;
        target.tvUnitName = null;
        target.tvUnitCardId = null;
        target.tvUnitAddress = null;
        target.recyclerView = null;
    }
}
