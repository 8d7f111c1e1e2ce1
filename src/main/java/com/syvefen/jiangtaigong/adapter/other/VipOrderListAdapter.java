/*
 * Holds the row views of a member-order list of any item type T. A subclass gives the row layout
 * and the binding. createItemHolder wraps each row view in ItemViewHolder, whose public fields
 * reach the order number, member type, purchase type, purchase time and price texts.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 会员订单列表：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class VipOrderListAdapter<T> extends BaseRecyclerAdapter<T, VipOrderListAdapter.ItemViewHolder> {

    public VipOrderListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOrderNo;
        public TextView tvVipType;
        public TextView tvBuyType;
        public TextView tvBuyTime;
        public TextView tvVipPrice;

        /**
         * All five are TextViews, and each stays null when the row layout has no view with its id.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvVipType = itemView.findViewById(R.id.tv_vip_type);
            tvBuyType = itemView.findViewById(R.id.tv_buy_type);
            tvBuyTime = itemView.findViewById(R.id.tv_buy_time);
            tvVipPrice = itemView.findViewById(R.id.tv_vip_price);
        }
    }
}
