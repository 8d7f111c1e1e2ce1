/*
 * Shows a flat list of ListChildBean names, and each row reports its position to the
 * ItemClickListener when tapped. It holds no selection state and sets nothing but the name text.
 * SelectCity1RVAdapter creates one per group row and pairs the reported index with that group's
 * position.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.bean.ListChildBean;
import com.syvefen.jiangtaigong.databinding.ItemSelectCity2Binding;

import java.util.ArrayList;
import java.util.List;

public class SelectCity2RVAdapter extends RecyclerView.Adapter<SelectCity2RVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The constructor fills this list and setData replaces it; the bean objects themselves are
     * shared with the caller.
     */
    private List<ListChildBean> mList = new ArrayList<>();
    private Context context;

    private ItemClickListener itemClickListener;

    public SelectCity2RVAdapter(Context context, List<ListChildBean> list) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row; there is no partial update.
     */
    public void setData(List<ListChildBean> list) {
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectCity2Binding binding = ItemSelectCity2Binding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListChildBean bean = mList.get(position);

        holder.binding.tvName.setText(bean.getName());
        // The position is captured at bind time, and setItemClickListener has to be called first
        // because the handler calls the listener directly.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectCity2Binding binding;

        public ViewHolder(ItemSelectCity2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
