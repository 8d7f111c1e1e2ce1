/*
 * Holds the row views of a video-task history list of any item type T. A subclass supplies the row
 * layout and the binding. createItemHolder wraps each row view in ItemViewHolder, whose fields
 * give the cover image and the time and amount texts.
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
 * 任务视频记录：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class TaskVideoAdapter<T> extends BaseRecyclerAdapter<T, TaskVideoAdapter.ItemViewHolder> {

    public TaskVideoAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivTaskCover;
        public TextView tvTaskTime;
        public TextView tvTaskMoney;

        /**
         * A lookup leaves its field null when the row layout lacks that id.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ivTaskCover = itemView.findViewById(R.id.iv_task_cover);
            tvTaskTime = itemView.findViewById(R.id.tv_task_time);
            tvTaskMoney = itemView.findViewById(R.id.tv_task_money);
        }
    }
}
