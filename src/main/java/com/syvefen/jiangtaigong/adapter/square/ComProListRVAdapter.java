/*
 * Lists items in a RecyclerView, each row showing a name, a description line and a cover image.
 * The adapter owns a copy of the items that the constructor fills and setData replaces. Each bind
 * reads one item by position into the row's view binding. A tap on a row's content area is passed
 * to the ItemClickListener with the view id and position, so the listener must be set before rows
 * can be tapped.
 */
package com.syvefen.jiangtaigong.adapter.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemComProListBinding;
import com.syvefen.jiangtaigong.retrofit.response.MeetProBean;

import java.util.ArrayList;
import java.util.List;

public class ComProListRVAdapter extends RecyclerView.Adapter<ComProListRVAdapter.ViewHolder> {
    /**
     * Holds its own copy of the items, so edits to the list given by the caller take effect only
     * after another setData.
     */
    private List<MeetProBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ComProListRVAdapter(Context context, List<MeetProBean> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        mInflater = LayoutInflater.from(context);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<MeetProBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        // Rebinding every row keeps the text, the images and the positions captured by the click
        // handlers in step with the new list.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemComProListBinding binding;

        public ViewHolder(@NonNull ItemComProListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComProListBinding binding = ItemComProListBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MeetProBean listBean = mList.get(position);
        holder.binding.tvName.setText(listBean.getName());
        // The second text line shows the description, under the name set above.
        holder.binding.tvName2.setText(listBean.getDesc());
        // The else branch matters because views are recycled. Without clearing, a row with no
        // cover could still show, or later receive, the cover of the row whose view it reused.
        if (!TextUtils.isEmpty(listBean.getCover()))
            Glide.with(context).load(listBean.getCover()).into(holder.binding.ivPhoto);
        else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        // Calls the listener with the position from the last bind, which is valid because every
        // change to the list rebinds all rows.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
