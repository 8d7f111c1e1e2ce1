/*
 * Shows map search tips from the AMap services SDK as a list, each row giving a tip's name and
 * address, and reports row taps to an ItemClickListener. The adapter keeps its own copy of the
 * tips, which setData replaces in full. A tap records the tapped row in selectIndex, redraws every
 * row, then forwards the view id and position.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectMapBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectMapTipRVAdapter extends RecyclerView.Adapter<SelectMapTipRVAdapter.ViewHolder> {

    /**
     * Adapter-owned copy of the tips. The caller's list is copied in, so later edits to it appear
     * only after setData.
     */
    private List<Tip> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    /**
     * Index of the last tapped row, written by setSelectIndex or by a tap. It starts at the first
     * row.
     */
    private int selectIndex=0;

    public SelectMapTipRVAdapter(Context context, List<Tip> data) {
        this.mList = new ArrayList<>();
        mList.clear();
        // data must be non-null, because addAll on null throws.
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }
    public void setSelectIndex(int index){
        selectIndex=index;
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Tip> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectMapBinding binding =ItemSelectMapBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tip item = mList.get(position);
        // Both icons are hidden on every bind, so a recycled row never carries them over.
        holder.binding.ivTag.setVisibility(View.GONE);
        holder.binding.ivYes.setVisibility(View.GONE);
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvDes.setText(item.getAddress());
        // The tap handler calls itemClickListener without a null check, so setItemClickListener
        // must run before any row can be tapped.
        holder.binding.llContent.setOnClickListener(view -> {
            selectIndex=holder.getLayoutPosition();
            notifyDataSetChanged();
            itemClickListener.itemClick(view.getId(), position);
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
            this.binding=binding;
        }
    }
}
