/*
 * Row holder for fan, like and comment messages built on BaseRecyclerAdapter. Subclasses give the
 * row layout and fill rows in bindData, and createItemHolder returns an ItemViewHolder with the
 * photo, name, comment and time views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 粉丝/点赞/评论消息：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class FansListAdapter<T> extends BaseRecyclerAdapter<T, FansListAdapter.ItemViewHolder> {

    public FansListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvName;
        public TextView tvComment;
        public TextView tvTime;

        /**
         * The lookups run once per inflated row; an id absent from the layout leaves its field
         * null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
