/*
 * Holds the row views of a member-contact picker list of any item type T. A subclass gives the row
 * layout and the binding. createItemHolder wraps each row view in ItemViewHolder, whose fields
 * reach the select mark, name, card number, member type and edit icon.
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
 * 会员联系人选择：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class SelectVipAdapter<T> extends BaseRecyclerAdapter<T, SelectVipAdapter.ItemViewHolder> {

    public SelectVipAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_is_select;
        public TextView tv_name;
        public TextView tv_card_id;
        public TextView tv_vip_type;
        public ImageView iv_update;

        /**
         * A lookup leaves its field null when the row layout lacks that id, so a subclass that
         * touches, say, iv_update in a layout without it fails with a NullPointerException at bind
         * time.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_is_select = itemView.findViewById(R.id.iv_is_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_card_id = itemView.findViewById(R.id.tv_card_id);
            tv_vip_type = itemView.findViewById(R.id.tv_vip_type);
            iv_update = itemView.findViewById(R.id.iv_update);
        }
    }
}
