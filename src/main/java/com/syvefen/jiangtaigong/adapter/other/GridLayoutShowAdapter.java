/*
 * Cell holder for the exhibitor grid built on BaseRecyclerAdapter. Subclasses give the cell layout
 * and fill cells in bindData, while createItemHolder wraps each inflated cell in an ItemViewHolder
 * with the logo and name views.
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
 * 展会单位网格：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class GridLayoutShowAdapter<T> extends BaseRecyclerAdapter<T, GridLayoutShowAdapter.ItemViewHolder> {

    public GridLayoutShowAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivLogo;
        public TextView tvOfficeName;

        /**
         * Both lookups run once per inflated cell; an id missing from the layout leaves its field
         * null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvOfficeName = itemView.findViewById(R.id.tv_office_name);
        }
    }
}
