/*
 * Row holder for bill records built on BaseRecyclerAdapter. Subclasses give the row layout and
 * fill each row in bindData, while createItemHolder wraps every inflated row in an ItemViewHolder
 * holding its way, time, amount and state text views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 账单记录：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class BillRecordsAdapter<T> extends BaseRecyclerAdapter<T, BillRecordsAdapter.ItemViewHolder> {

    public BillRecordsAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBillWay;
        public TextView tvBillTime;
        public TextView tvBillMoney;
        public TextView tvBillState;

        /**
         * The lookups run once per inflated row; an id missing from the layout leaves its field
         * null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvBillWay = itemView.findViewById(R.id.tv_bill_way);
            tvBillTime = itemView.findViewById(R.id.tv_bill_time);
            tvBillMoney = itemView.findViewById(R.id.tv_bill_money);
            tvBillState = itemView.findViewById(R.id.tv_bill_state);
        }
    }
}
