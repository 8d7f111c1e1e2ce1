/*
 * Shows a scrollable list of entries in a RecyclerView, each row showing a name and a logo image.
 * The adapter keeps its own copy of the entries. The constructor fills that copy and setData
 * replaces it. onBindViewHolder then reads it by position into the view binding held by each
 * ViewHolder. Row taps go to the ItemClickListener with the tapped view's id and the row position,
 * so setItemClickListener has to be called before the first tap.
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
import com.syvefen.jiangtaigong.databinding.ItemComListBinding;
import com.syvefen.jiangtaigong.retrofit.response.ComAllBean;

import java.util.ArrayList;
import java.util.List;

public class ComListRVAdapter extends RecyclerView.Adapter<ComListRVAdapter.ViewHolder> {
    /**
     * The caller's list is copied in, so later edits to that list are not shown until setData is
     * called again; passing a null list makes addAll throw.
     */
    private List<ComAllBean.ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ComListRVAdapter(Context context, List<ComAllBean.ListBean> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        mInflater = LayoutInflater.from(context);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ComAllBean.ListBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        // A full refresh rebinds every row, which also renews the position captured by each row's
        // click handler.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemComListBinding binding;

        public ViewHolder(@NonNull ItemComListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComListBinding binding = ItemComListBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ComAllBean.ListBean listBean = mList.get(position);
        holder.binding.tvName.setText(listBean.getName());
        // A null or empty logo skips loading. Clearing the Glide request on the reused view stops
        // an image still loading for an earlier row from landing here. The null drawable removes
        // any picture left from that row.
        if (!TextUtils.isEmpty(listBean.getLogo()))
            Glide.with(context).load(listBean.getLogo()).into(holder.binding.ivPhoto);
        else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        // The position is fixed at bind time and stays correct only because the data changes
        // solely through setData's full refresh.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
