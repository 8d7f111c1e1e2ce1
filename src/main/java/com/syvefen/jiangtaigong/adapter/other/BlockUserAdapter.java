/*
 * Row holder for the block list built on BaseRecyclerAdapter. Subclasses give the row layout and
 * fill rows in bindData, and createItemHolder returns an ItemViewHolder with the avatar, name,
 * number and unblock views.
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
 * 黑名单：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class BlockUserAdapter<T> extends BaseRecyclerAdapter<T, BlockUserAdapter.ItemViewHolder> {

    public BlockUserAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;
        public TextView tv_name;
        public TextView tv_jtgNum;
        public TextView tv_relieve;

        /**
         * The lookups run once per inflated row, not on every bind; an id absent from the layout
         * leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_jtgNum = itemView.findViewById(R.id.tv_jtgNum);
            tv_relieve = itemView.findViewById(R.id.tv_relieve);
        }
    }
}
