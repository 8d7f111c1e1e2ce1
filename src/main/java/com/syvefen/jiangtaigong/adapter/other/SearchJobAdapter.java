/*
 * Holds the row views of a job-search result list of any item type T. A subclass supplies the row
 * layout and the binding. createItemHolder only wraps each row view it is given in ItemViewHolder,
 * whose public fields give that row's photo, name, number, job and follow views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.tool.KeyWordColorTextView;

import java.util.List;

/**
 * 按职业搜索用户：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class SearchJobAdapter<T> extends BaseRecyclerAdapter<T, SearchJobAdapter.ItemViewHolder> {

    public SearchJobAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvName;
        public TextView tvJtgNum;
        /**
         * Only the job text is a KeyWordColorTextView here, so tv_job in the row layout must be
         * that class or the assignment below throws ClassCastException.
         */
        public KeyWordColorTextView tvJob;
        public ImageView ivAttention;

        /**
         * Each lookup leaves its field null when the row layout has no view with that id, so the
         * layout must hold all five ids.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJtgNum = itemView.findViewById(R.id.tv_jtg_num);
            tvJob = itemView.findViewById(R.id.tv_job);
            ivAttention = itemView.findViewById(R.id.iv_attention);
        }
    }
}
