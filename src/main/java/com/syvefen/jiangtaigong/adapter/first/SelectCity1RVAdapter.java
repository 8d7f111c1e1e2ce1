/*
 * Renders grouped entries: each outer row shows a ListBean name above a three-column grid of its
 * ListChildBean children, built by a new SelectCity2RVAdapter on every bind. Taps on the outer row
 * go to the ItemClickListener with its position. Taps on a child go to the ItemClickChildListener
 * with the outer row's current position and the child index. Neither adapter tracks a selection,
 * so any highlighting is left to the caller.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickChildListener;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectCity1Binding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCity1RVAdapter extends RecyclerView.Adapter<SelectCity1RVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<ListBean> mList = new ArrayList<>();
    private Context context;

    /**
     * Receives the view id, the outer row and the child row for taps inside the nested grid. Both
     * listeners are called without checks and must be set before any tap.
     */
    private ItemClickChildListener itemClickChildListener;
    private ItemClickListener itemClickListener;

    public SelectCity1RVAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickChildListener(ItemClickChildListener itemClickChildListener) {
        this.itemClickChildListener = itemClickChildListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListBean> list) {
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectCity1Binding binding = ItemSelectCity1Binding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean bean = mList.get(position);
        holder.binding.tvName.setText(bean.getName());

        // A new three-column grid and child adapter are made on each bind, because a holder is
        // recycled across groups with different children.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        holder.binding.rvList.setLayoutManager(linearLayoutManager);
        SelectCity2RVAdapter selectArtType2RVAdapter = new SelectCity2RVAdapter(context, bean.getList());
        selectArtType2RVAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int id, int position1) {
                // getLayoutPosition is read when the child is tapped, so the outer index reflects
                // the row's current place rather than its place at bind time.
                itemClickChildListener.itemClick(id, holder.getLayoutPosition(), position1);
            }
        });
        holder.binding.rvList.setAdapter(selectArtType2RVAdapter);

        // A tap on the group row itself reports the position captured at bind time.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectCity1Binding binding;

        public ViewHolder(ItemSelectCity1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
