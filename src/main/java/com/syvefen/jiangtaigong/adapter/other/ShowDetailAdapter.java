/*
 * Holds the row views of an exhibitor product list of any item type T. A subclass gives the layout
 * and binding. createItemHolder wraps each row view in ItemViewHolder, which looks up the cover
 * image, title and content once so binds don't search the view tree again.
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
 * 展会单位产品：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class ShowDetailAdapter<T> extends BaseRecyclerAdapter<T, ShowDetailAdapter.ItemViewHolder> {

    public ShowDetailAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView office_cover;
        public TextView tv_title;
        public TextView tv_content;

        /**
         * Any of the three ids missing from the row layout leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            office_cover = itemView.findViewById(R.id.office_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
