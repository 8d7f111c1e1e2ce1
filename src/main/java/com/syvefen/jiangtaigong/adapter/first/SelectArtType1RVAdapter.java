/*
 * Renders a two-level list: each outer row shows an ArtTypeBean name above a three-column grid of
 * its SonBean children, built by a new SelectArtType2RVAdapter. Expansion state lives in each
 * bean's isSelect flag, not in this adapter. A tap on tvMore only reports the row position to the
 * ItemClickListener, so the caller has to change the flag and refresh. Child taps go to the
 * ItemClickChildListener with both the outer row position and the child index.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickChildListener;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectArtType1Binding;
import com.syvefen.jiangtaigong.retrofit.response.ArtTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectArtType1RVAdapter extends RecyclerView.Adapter<SelectArtType1RVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<ArtTypeBean> mList = new ArrayList<>();
    private Context context;

    private ItemClickChildListener itemClickChildListener;
    private ItemClickListener itemClickListener;

    public SelectArtType1RVAdapter(Context context, List<ArtTypeBean> list) {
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

    public void setData(List<ArtTypeBean> list) {
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectArtType1Binding binding = ItemSelectArtType1Binding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArtTypeBean bean = mList.get(position);
        holder.binding.tvTitle.setText(bean.getName());
        // The tag drawable depends on position / 3: rows 0–2 get the first, 3–5 the second and 6–8
        // the third; for example, row 4 gives 4 / 3 = 1. Rows from 9 on match no case and keep
        // whatever drawable the recycled holder already had.
        switch (position / 3) {
            case 0:
                holder.binding.vTag.setBackgroundResource(R.drawable.type_1_bg);
                break;
            case 1:
                holder.binding.vTag.setBackgroundResource(R.drawable.type_2_bg);
                break;
            case 2:
                holder.binding.vTag.setBackgroundResource(R.drawable.type_3_bg);
                break;
            default:
        }

        List<ArtTypeBean.SonBean> list = bean.getSon();
        // tvMore is shown only when there are more than six children, which is more than two full
        // rows of the three-column grid.
        if (list.size() > 6) {
            holder.binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvMore.setVisibility(View.GONE);
        }

        // A selected bean counts as expanded and shows every child; otherwise the list is cut to
        // the first six. subList is a view on the bean's own list, and the child adapter's
        // constructor copies it into its own list.
        if (bean.isSelect()) {
            holder.binding.tvMore.setText("收起");
        } else {
            holder.binding.tvMore.setText("更多");
            if (list.size() > 6) {
                list = list.subList(0, 6);
            }
        }

        // A new layout manager and child adapter are built on every bind, so the nested grid
        // always matches the current bean and its expansion state.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        holder.binding.rvList.setLayoutManager(linearLayoutManager);
        SelectArtType2RVAdapter selectArtType2RVAdapter = new SelectArtType2RVAdapter(context, list);
        selectArtType2RVAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int id, int position1) {
                // getLayoutPosition is read at tap time and gives the outer row's current index.
                // position1 indexes the possibly shortened child list, which equals the index in
                // getSon() because shortening keeps the leading items.
                itemClickChildListener.itemClick(id, holder.getLayoutPosition(), position1);
            }
        });
        holder.binding.rvList.setAdapter(selectArtType2RVAdapter);

        // Only the outer position is reported; toggling isSelect and refreshing are left to the
        // listener.
        holder.binding.tvMore.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectArtType1Binding binding;

        public ViewHolder(ItemSelectArtType1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
