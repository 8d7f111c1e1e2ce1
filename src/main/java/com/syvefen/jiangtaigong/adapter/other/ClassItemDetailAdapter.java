/*
 * Row holder for course comments built on BaseRecyclerAdapter. Subclasses give the row layout and
 * fill rows in bindData, and createItemHolder returns an ItemViewHolder with the image, name,
 * content and time views.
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
 * 课程评论：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class ClassItemDetailAdapter<T> extends BaseRecyclerAdapter<T, ClassItemDetailAdapter.ItemViewHolder> {

    public ClassItemDetailAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView class_cover;
        public TextView tv_name;
        public TextView tv_content;
        public TextView tv_time;

        /**
         * The lookups run once per inflated row, so binds reuse them; an id missing from the
         * layout leaves its field null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            class_cover = itemView.findViewById(R.id.class_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
