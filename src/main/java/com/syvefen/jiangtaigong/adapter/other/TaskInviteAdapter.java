/*
 * Holds the row views of an invite-reward history list of any item type T. A subclass gives the
 * row layout and the binding. createItemHolder wraps each row view in ItemViewHolder, whose fields
 * reach the task name, time and amount texts.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;

import java.util.List;

/**
 * 邀请好友记录：行布局由使用者给出，ItemViewHolder 持有行内控件
 */
public abstract class TaskInviteAdapter<T> extends BaseRecyclerAdapter<T, TaskInviteAdapter.ItemViewHolder> {

    public TaskInviteAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    protected ItemViewHolder createItemHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTaskName;
        public TextView tvTaskTime;
        public TextView tvTaskMoney;

        /**
         * Each field stays null when the row layout has no view with its id.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTaskName = itemView.findViewById(R.id.tv_task_name);
            tvTaskTime = itemView.findViewById(R.id.tv_task_time);
            tvTaskMoney = itemView.findViewById(R.id.tv_task_money);
        }
    }
}
