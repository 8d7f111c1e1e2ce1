/*
 * Row holder for the insured people in a group order, built on BaseRecyclerAdapter. Subclasses
 * give the row layout and fill rows in bindData, and createItemHolder returns an ItemViewHolder
 * with the name, card id, mobile, member type and insurance type views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 团体订单参保人：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class GroupOrderDetailAdapter<T> extends BaseRecyclerAdapter<T, GroupOrderDetailAdapter.ItemViewHolder> {

    public GroupOrderDetailAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView Item_tvName;
        public TextView Item_tvCardId;
        public TextView Item_tvMobile;
        public TextView Item_tvVipType;
        public TextView Item_tvBxType;

        /**
         * The lookups run once per inflated row, so binds reuse them; the layout must hold all
         * five ids, or the missing ones stay null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            Item_tvName = itemView.findViewById(R.id.item_tv_name);
            Item_tvCardId = itemView.findViewById(R.id.item_tv_card_id);
            Item_tvMobile = itemView.findViewById(R.id.item_tv_mobile);
            Item_tvVipType = itemView.findViewById(R.id.item_tv_vip_type);
            Item_tvBxType = itemView.findViewById(R.id.item_tv_bx_type);
        }
    }
}
