/*
 * Shows a list of plain strings as tappable buttons, of which at most one is highlighted, and
 * keeps the chosen index inside the adapter. The constructor and setData copy the caller's list
 * into mList. onBindViewHolder styles each row by comparing its position with select. A tap stores
 * the new index, redraws every row and then reports the position to the ItemClickListener. Callers
 * read the choice back through getSelect.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectArtType2Binding;

import java.util.ArrayList;
import java.util.List;

public class SelectArtLevelRVAdapter extends RecyclerView.Adapter<SelectArtLevelRVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<String> mList = new ArrayList<>();
    private Context context;

    private ItemClickListener itemClickListener;
    /**
     * Index of the highlighted row, or -1 when nothing is chosen; setData resets it to -1 so an
     * old index cannot point into a new list.
     */
    private int select = -1;

    public SelectArtLevelRVAdapter(Context context, List<String> list) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    public int getSelect() {
        return select;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<String> list) {
        select = -1;
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectArtType2Binding binding = ItemSelectArtType2Binding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = mList.get(position);

        holder.binding.tvName.setText(name);

        // Both branches set text color and background, because a recycled holder keeps the styling
        // of whichever row it showed before.
        if (select == position) {
            holder.binding.tvName.setTextColor(ColorUtils.getColor(R.color.white));
            holder.binding.tvName.setBackgroundResource(R.drawable.theme_btn_bg);
        } else {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#424242"));
            holder.binding.tvName.setBackgroundResource(R.drawable.gray_btn_bg);
        }

        holder.binding.llContent.setOnClickListener(v -> {
            // The position captured at bind time becomes the selection, and the full redraw is
            // what clears the previous highlight. The listener is called without a check, so
            // setItemClickListener must come before the first tap.
            select = position;
            notifyDataSetChanged();
            itemClickListener.itemClick(v.getId(), position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectArtType2Binding binding;

        public ViewHolder(ItemSelectArtType2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
