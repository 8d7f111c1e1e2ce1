/*
 * Shows a list of names, one per ListBean, where at most one position is marked as selected in
 * bold black and the rest appear in plain grey. A click stores the clicked row as the selection,
 * rebinds all rows so the mark moves, and then tells the ItemClickListener. The selection starts
 * at the first row and is kept across setData calls.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemArtisanTitleBinding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ArtisanTitleRVAdapter extends RecyclerView.Adapter<ArtisanTitleRVAdapter.ViewHolder> {

    private List<ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    /**
     * Index of the highlighted row; 0 highlights the first row before any click. setData leaves it
     * unchanged, so if the new list is shorter, no row may match.
     */
    private int selectIndex = 0;

    public ArtisanTitleRVAdapter(Context context, List<ListBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemArtisanTitleBinding binding;

        public ViewHolder(ItemArtisanTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArtisanTitleBinding binding = ItemArtisanTitleBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListBean listBean = mList.get(position);

        // Both branches set the typeface and the colour, because a recycled row may still carry
        // the previous selection's styling.
        if (this.selectIndex == position) {
            holder.binding.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#000000"));
        } else {
            holder.binding.tvName.setTypeface(Typeface.DEFAULT);
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#666666"));
        }

        holder.binding.tvName.setText(listBean.getName());

        holder.binding.llContent.setOnClickListener(v -> {
            // The selection is taken from the holder's current layout position, while the listener
            // below gets the position this row was bound with.
            this.selectIndex = holder.getLayoutPosition();
            // Rebinds every row, so the old selection turns back to grey and the new one turns
            // bold.
            notifyDataSetChanged();
            itemClickListener.itemClick(v.getId(), position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
