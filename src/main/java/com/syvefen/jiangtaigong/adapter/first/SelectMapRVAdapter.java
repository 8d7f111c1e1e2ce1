/*
 * Lists AMap PoiItem results with title and snippet, and marks one as chosen by swapping the tag
 * icon and showing ivYes. selectIndex starts at 0, so the first result is marked as soon as data
 * arrives. A tap moves the mark, redraws every row and reports the bound position to the
 * ItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectMapBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectMapRVAdapter extends RecyclerView.Adapter<SelectMapRVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<PoiItem> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * Starts at 0 rather than -1, so the first row is marked until another is chosen; setData
     * keeps the current value.
     */
    private int selectIndex = 0;

    public SelectMapRVAdapter(Context context, List<PoiItem> list) {
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Unlike a tap, this makes no notify call, so the new mark shows only after the next redraw,
     * such as a later setData.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setItemClickListener(ItemClickListener adapterItemClickListener) {
        this.itemClickListener = adapterItemClickListener;
    }

    public void setData(List<PoiItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectMapBinding binding = ItemSelectMapBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoiItem bean = mList.get(position);

        // Each branch sets both the icon and ivYes visibility so a recycled holder loses the
        // previous row's state.
        if (position == selectIndex) {
            holder.binding.ivTag.setImageResource(R.mipmap.icon_loc_yes);
            holder.binding.ivYes.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivTag.setImageResource(R.mipmap.icon_loc_no);
            holder.binding.ivYes.setVisibility(View.GONE);
        }

        holder.binding.tvName.setText(bean.getTitle());
        holder.binding.tvDes.setText(bean.getSnippet());
        holder.binding.llContent.setOnClickListener(v -> {
            // The index comes from getLayoutPosition at tap time, and the redraw updates both the
            // old and the new marked rows before the listener is told.
            selectIndex = holder.getLayoutPosition();
            notifyDataSetChanged();
            itemClickListener.itemClick(v.getId(), position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectMapBinding binding;

        public ViewHolder(ItemSelectMapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
