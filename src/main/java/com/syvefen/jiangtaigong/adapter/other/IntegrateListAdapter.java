/*
 * Row holder for the drama list built on BaseRecyclerAdapter and reused by the search results.
 * Subclasses give the row layout and fill rows in bindData, and createItemHolder returns an
 * ItemViewHolder with the photo, name, time, follow, title, content and cover views.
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
 * 微剧列表：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class IntegrateListAdapter<T> extends BaseRecyclerAdapter<T, IntegrateListAdapter.ItemViewHolder> {

    public IntegrateListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvName;
        public TextView tvTime;
        public ImageView ivAttention;
        public KeyWordColorTextView tvTitle;
        public TextView tvContent;
        public ImageView ivVideoConver;

        /**
         * The lookups run once per inflated row. The tv_title view in the layout must be a
         * KeyWordColorTextView, or the assignment throws ClassCastException, and a missing id
         * leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivAttention = itemView.findViewById(R.id.iv_attention);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivVideoConver = itemView.findViewById(R.id.iv_video_conver);
        }
    }
}
