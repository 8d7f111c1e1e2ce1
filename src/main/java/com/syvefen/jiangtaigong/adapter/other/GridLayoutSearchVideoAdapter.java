/*
 * Cell holder for the video search grid built on BaseRecyclerAdapter. Subclasses give the cell
 * layout and fill cells in bindData, and createItemHolder returns an ItemViewHolder with the
 * cover, title, avatar, name and like views.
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
 * 搜索视频网格：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class GridLayoutSearchVideoAdapter<T> extends BaseRecyclerAdapter<T, GridLayoutSearchVideoAdapter.ItemViewHolder> {

    public GridLayoutSearchVideoAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public KeyWordColorTextView tv_title;
        public ImageView iv_avatar;
        public TextView tv_name;
        public TextView tv_likes;

        /**
         * The lookups run once per inflated cell. The tv_title view in the layout must be a
         * KeyWordColorTextView, or the assignment below throws ClassCastException.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_likes = itemView.findViewById(R.id.tv_likes);
        }
    }
}
