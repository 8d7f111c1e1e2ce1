/*
 * Shows the children of one ArtTypeBean as tappable buttons, styled from each SonBean's own
 * isSelect flag. It keeps no selection index: a tap only reports the position to the
 * ItemClickListener, and the highlight changes only after the caller updates the beans and the
 * rows are bound again. SelectArtType1RVAdapter creates one instance per outer row and passes it
 * at most six children unless that row is expanded.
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
import com.syvefen.jiangtaigong.retrofit.response.ArtTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectArtType2RVAdapter extends RecyclerView.Adapter<SelectArtType2RVAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The list is the adapter's own, but its elements are the caller's SonBean objects, so flag
     * changes show on the next bind while added or removed items need setData.
     */
    private List<ArtTypeBean.SonBean> mList = new ArrayList<>();
    private Context context;

    private ItemClickListener itemClickListener;

    public SelectArtType2RVAdapter(Context context, List<ArtTypeBean.SonBean> list) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ArtTypeBean.SonBean> list) {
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
        ArtTypeBean.SonBean bean = mList.get(position);

        holder.binding.tvName.setText(bean.getName());

        // Both branches set color and background so a recycled holder does not keep the previous
        // row's look.
        if (bean.isSelect()) {
            holder.binding.tvName.setTextColor(ColorUtils.getColor(R.color.white));
            holder.binding.tvName.setBackgroundResource(R.drawable.theme_btn_bg);
        } else {
            holder.binding.tvName.setTextColor(ColorUtils.string2Int("#424242"));
            holder.binding.tvName.setBackgroundResource(R.drawable.gray_btn_bg);
        }

        // The listener must be set before the first tap; the reported position is the one captured
        // when this row was bound.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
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
