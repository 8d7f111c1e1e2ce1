/*
 * Holds the row views of an exhibition news list of any item type T. A subclass supplies the row
 * layout and the binding. createItemHolder wraps each row view in ItemViewHolder, which looks up
 * title, content and time once per holder instead of on every bind.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 展会动态：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class ShowDynamicListAdapter<T> extends BaseRecyclerAdapter<T, ShowDynamicListAdapter.ItemViewHolder> {

    public ShowDynamicListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_content;
        public TextView tv_time;

        /**
         * A row layout without one of these ids leaves that field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
