/*
 * Holds the row views of a user-search result list of any item type T. A subclass gives the layout
 * and binding, and createItemHolder wraps each row view in ItemViewHolder to expose the photo,
 * name, number and follow views.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.tool.KeyWordColorTextView;

import java.util.List;

/**
 * 搜索用户：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class SearchUserAdapter<T> extends BaseRecyclerAdapter<T, SearchUserAdapter.ItemViewHolder> {

    public SearchUserAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public KeyWordColorTextView tvName;
        public KeyWordColorTextView tvJtgNum;
        public ImageView ivAttention;

        /**
         * Name and number are assigned as KeyWordColorTextView, so tv_name and tv_jtg_num must be
         * that class in the row layout or a ClassCastException follows; a missing id leaves its
         * field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJtgNum = itemView.findViewById(R.id.tv_jtg_num);
            ivAttention = itemView.findViewById(R.id.iv_attention);
        }
    }
}
