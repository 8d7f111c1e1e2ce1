/*
 * Shows one numbered cell per ProblemBean, counting from 1, and draws the cell at selectIndex with
 * the selected outline. The selection lives only in selectIndex, which starts at 0 so the first
 * cell is highlighted. A tap only reports the view id and position to ItemClickListener; the
 * highlight moves only when setSelectIndex is called, which stores the index and redraws every
 * cell.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectBottomBinding;
import com.syvefen.jiangtaigong.retrofit.response.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class SelectListBottomRVAdapter extends RecyclerView.Adapter<SelectListBottomRVAdapter.ViewHolder> {
    private List<ProblemBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    private boolean onlyShow = false;
    /**
     * Index into mList of the highlighted cell; an index outside 0..size-1 highlights no cell.
     */
    private int selectIndex = 0;

    public SelectListBottomRVAdapter(Context context, List<ProblemBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ProblemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectBottomBinding binding = ItemSelectBottomBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProblemBean t = mList.get(position);
        // Labels are one-based: position 0 shows 1, and position 4 shows 5.
        holder.binding.tvContent.setText(String.valueOf(position + 1));

        // Both backgrounds are set explicitly so a recycled cell loses an old highlight.
        if (selectIndex == position) {
            holder.binding.tvContent.setBackgroundResource(R.drawable.select_bg_stroke_yes);
        } else {
            holder.binding.tvContent.setBackgroundResource(R.drawable.select_bg_stroke_no);
        }

        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // The whole list is redrawn so that the old and the new highlighted cells both update.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectBottomBinding binding;

        public ViewHolder(ItemSelectBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
