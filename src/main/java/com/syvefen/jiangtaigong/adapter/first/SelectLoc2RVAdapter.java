/*
 * Lists the SonBean entries of a CityBean and marks one at a time by text color, tracked in
 * selectIndex. It works like SelectLoc1RVAdapter but holds the child type. A tap or setSelectIndex
 * moves the mark and redraws every row. A tap also reports the bound position to the
 * ItemClickListener.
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

public class SelectLoc2RVAdapter extends RecyclerView.Adapter<SelectLoc2RVAdapter.ViewHolder> {
    private List<CityBean.SonBean> mList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private LayoutInflater mInflater;
    /**
     * Starts at -1, so nothing is marked until a tap or setSelectIndex; setData leaves it
     * unchanged.
     */
    private int selectIndex = -1;

    public SelectLoc2RVAdapter(Context context, List<CityBean.SonBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Any index is accepted; one outside the list simply matches no row.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener adapterItemClickListener) {
        this.itemClickListener = adapterItemClickListener;
    }

    public void setData(List<CityBean.SonBean> list) {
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
        CityBean.SonBean bean = mList.get(position);
        // Both branches set a color so a recycled holder does not carry over the marked color.
        if (selectIndex == position) {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#FEB43C"));
        } else {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#333333"));
        }

        holder.binding.tvName.setText(bean.getName());
        holder.binding.llContent.setOnClickListener(v -> {
            // The index is stored before notifyDataSetChanged so the redraw already marks the
            // tapped row; the listener is called last and must be set beforehand.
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
