/*
 * Builds the message-centre list: one row per ListBean, each showing a name, an unread count, an
 * icon and, for some rows, a subtitle and time. The row's name alone picks both the layout variant
 * and the icon, so names are matched as exact strings. Data lives in an adapter-owned copy that
 * setData replaces in full. Taps on a row go to an ItemClickListener with the view id and
 * position.
 */
package com.syvefen.jiangtaigong.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemMessageCenterListBinding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterRVAdapter extends RecyclerView.Adapter<MessageCenterRVAdapter.ViewHolder> {

    /**
     * Adapter-owned copy. The constructor and setData copy the callers' lists into it.
     */
    private List<ListBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public MessageCenterRVAdapter(Context context, List<ListBean> data) {
        this.mList = new ArrayList<>();
        mList.clear();
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageCenterListBinding binding = ItemMessageCenterListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListBean item = mList.get(position);
        holder.binding.tvName.setText(item.getName());//tv_name
        int num = item.getCount();
        // The count is written to both badges; the switch below decides which one, if either, is
        // shown.
        holder.binding.tvNum1.setText(String.valueOf(num));//消息
        holder.binding.tvNum2.setText(String.valueOf(num));//消息
        String name = item.getName();
        // Switching on a String throws NullPointerException when the name is null, so every
        // ListBean here needs a name.
        switch (name) {
            // These two names use the arrow layout with the count in tvNum2. For example, a count
            // of 3 shows tvNum2 with "3" and hides tvNum1, while a count of 0 hides both.
            case "粉丝":
            case "互动消息":
                holder.binding.llTypeArrow.setVisibility(View.VISIBLE);
                holder.binding.llTypeTime.setVisibility(View.GONE);
                holder.binding.tvNum1.setVisibility(View.GONE);
                if (num > 0) {
                    holder.binding.tvNum2.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvNum2.setVisibility(View.GONE);
                }
                break;
            // Any other name uses the time layout, with the count in tvNum1 shown only when it is
            // above zero.
            default:
                holder.binding.llTypeArrow.setVisibility(View.GONE);
                holder.binding.llTypeTime.setVisibility(View.VISIBLE);
                if (num > 0) {
                    holder.binding.tvNum1.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvNum1.setVisibility(View.GONE);
                }
                holder.binding.tvNum2.setVisibility(View.GONE);
                break;
        }
        // Picks the icon by name. Only "通知公告" and "工匠小助手" also fill the subtitle from getValue and
        // the time from getTime.
        switch (item.getName()) {
            case "互动消息":
                holder.binding.ivPhoto.setImageResource(R.mipmap.msg_msg);
                break;
            case "粉丝":
                holder.binding.ivPhoto.setImageResource(R.mipmap.msg_fan);
                break;
            case "通知公告":
                holder.binding.ivPhoto.setImageResource(R.mipmap.msg_notice);
                holder.binding.tvSubName.setText(item.getValue());
                holder.binding.tvTime.setText(item.getTime());
                break;
            case "工匠小助手":
                holder.binding.ivPhoto.setImageResource(R.mipmap.msg_kefu);
                holder.binding.tvSubName.setText(item.getValue());
                holder.binding.tvTime.setText(item.getTime());
                break;
        }
        // itemClickListener must be set before the first tap, because it is called without a null
        // check.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMessageCenterListBinding binding;

        public ViewHolder(ItemMessageCenterListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
