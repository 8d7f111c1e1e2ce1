/*
 * Row holder for the notice list built on BaseRecyclerAdapter. Subclasses give the row layout and
 * fill rows in bindData, while createItemHolder wraps each inflated row in an ItemViewHolder with
 * the title, content and time views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 通知列表：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class MsgNoticesListAdapter<T> extends BaseRecyclerAdapter<T, MsgNoticesListAdapter.ItemViewHolder> {

    public MsgNoticesListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvTime;

        /**
         * The lookups run once per inflated row; an id missing from the layout leaves its field
         * null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
