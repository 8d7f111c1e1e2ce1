/*
 * Cell holder for work and like grids built on BaseRecyclerAdapter. Subclasses give the cell
 * layout and fill cells in bindData, while createItemHolder wraps each inflated cell in an
 * ItemViewHolder with the cover and play-count views.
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
 * 作品/喜欢网格：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class GridLayoutAdapter<T> extends BaseRecyclerAdapter<T, GridLayoutAdapter.ItemViewHolder> {

    public GridLayoutAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvPlayNum;

        /**
         * Both lookups run once per inflated cell; a missing id leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvPlayNum = itemView.findViewById(R.id.tv_play_num);
        }
    }
}
