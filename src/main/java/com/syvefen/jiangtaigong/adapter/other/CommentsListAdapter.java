/*
 * Row holder for video comments built on BaseRecyclerAdapter. Subclasses give the row layout and
 * fill rows in bindData, while createItemHolder wraps each inflated row in an ItemViewHolder with
 * the avatar, name, comment text and time views.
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
 * 视频评论：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class CommentsListAdapter<T> extends BaseRecyclerAdapter<T, CommentsListAdapter.ItemViewHolder> {

    public CommentsListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvConment;
        public TextView tvCommentTime;

        /**
         * The lookups run once per inflated row; an id missing from the layout leaves its field
         * null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvConment = itemView.findViewById(R.id.tv_conment);
            tvCommentTime = itemView.findViewById(R.id.tv_comment_time);
        }
    }
}
