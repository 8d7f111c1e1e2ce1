/*
 * Shows a list of CityBean names and marks one row at a time by text color, holding the marked
 * index in selectIndex. The index changes on a tap, which also notifies the ItemClickListener, or
 * through setSelectIndex, which lets the caller preset it; both redraw every row. setData keeps
 * the current selectIndex, so the same position stays marked in the new list.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectLocBinding;
import com.syvefen.jiangtaigong.retrofit.response.CityBean;

import java.util.ArrayList;
import java.util.List;

public class SelectLoc1RVAdapter extends RecyclerView.Adapter<SelectLoc1RVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CityBean> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    /**
     * -1 means no row is marked, since no position can equal it.
     */
    private int selectIndex = -1;

    public SelectLoc1RVAdapter(Context context, List<CityBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Sets the mark from outside and redraws all rows; a value outside 0..size-1 marks nothing.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener adapterItemClickListener) {
        this.itemClickListener = adapterItemClickListener;
    }

    public void setData(List<CityBean> list) {
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectLocBinding binding = ItemSelectLocBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CityBean bean = mList.get(position);
        // Only the color changes, and both branches are needed so a recycled holder does not keep
        // the marked color.
        if (selectIndex == position) {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#FEB43C"));
        } else {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#333333"));
        }

        holder.binding.tvName.setText(bean.getName());
        holder.binding.llContent.setOnClickListener(v -> {
            // The new index comes from getLayoutPosition at tap time, while the listener gets the
            // position captured at bind time; the two agree unless rows moved without a rebind.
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
        private ItemSelectLocBinding binding;

        public ViewHolder(ItemSelectLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
