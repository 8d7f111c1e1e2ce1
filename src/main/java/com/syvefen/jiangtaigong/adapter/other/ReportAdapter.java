/*
 * Row holder for the report reason list built on BaseRecyclerAdapter. Subclasses give the row
 * layout and fill rows in bindData, while createItemHolder wraps each inflated row in an
 * ItemViewHolder with a single name view.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 举报理由：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class ReportAdapter<T> extends BaseRecyclerAdapter<T, ReportAdapter.ItemViewHolder> {

    public ReportAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        /**
         * The lookup runs once per inflated row; if tv_name is missing from the layout, the field
         * stays null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
