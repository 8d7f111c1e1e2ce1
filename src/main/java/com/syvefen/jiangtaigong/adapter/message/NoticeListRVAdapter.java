/*
 * Lists notices with a title, creation time and content, each row's content either collapsed to
 * three lines or expanded. Each NoticeBean's is_select flag decides which. The adapter never
 * changes that flag itself, so the expanded state changes only when the flag changes and the row
 * is bound again, for instance after setData.
 */
package com.syvefen.jiangtaigong.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemNoticeListBinding;
import com.syvefen.jiangtaigong.retrofit.response.NoticeBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeListRVAdapter extends RecyclerView.Adapter<NoticeListRVAdapter.ViewHolder> {

    /**
     * Adapter-owned copy of the notices, replaced in full by setData.
     */
    private List<NoticeBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public NoticeListRVAdapter(Context context, List<NoticeBean> data) {
        this.mList = new ArrayList<>();
        mList.clear();
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<NoticeBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoticeListBinding  binding = ItemNoticeListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         NoticeBean item = mList.get(position);

        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvTime.setText(item.getCreated_at());
        String content = item.getContent();
        holder.binding.tvContent.setMaxLines(4);
        holder.binding.tvContent.setText(content);

        // Expanded rows allow up to 100 lines and show the "隐藏" label; collapsed rows allow 3
        // lines and show "全文". Either value replaces the 4 set just above before the row is drawn.
        if(item.isIs_select()){
            holder.binding.tvContent.setMaxLines(100);
            holder.binding.tvContent.setText(content);
            holder.binding.tvShowAll.setText("隐藏");
        }else{
            holder.binding.tvContent.setMaxLines(3);
            holder.binding.tvContent.setText(content);
            holder.binding.tvShowAll.setText("全文");
        }

        // The toggle label is shown on every row, whatever the content's length.
        holder.binding.tvShowAll.setVisibility(View.VISIBLE);
        // Both taps send their own view id with the bound position, so the listener can tell a
        // toggle tap from a row tap. itemClickListener must be set first.
        holder.binding.tvShowAll.setOnClickListener(view -> {
            itemClickListener.itemClick(view.getId(), position);
        });

        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNoticeListBinding binding;

        public ViewHolder(ItemNoticeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
