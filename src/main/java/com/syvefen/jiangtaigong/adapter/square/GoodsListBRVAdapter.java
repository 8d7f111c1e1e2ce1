/*
 * Shows goods in a RecyclerView, each row showing a title, a cover image, a price and a buyer
 * count. The constructor and setData copy the goods into a list owned by the adapter, and a
 * refresh after setData rebinds all rows. onBindViewHolder formats each good's fields into its
 * row's binding and hooks the row tap to the ItemClickListener. That listener has to be registered
 * before a tap happens.
 */
package com.syvefen.jiangtaigong.adapter.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemGoodsBListBinding;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListBRVAdapter extends RecyclerView.Adapter<GoodsListBRVAdapter.ViewHolder> {
    /**
     * A private copy, so changing the caller's list later does not alter the rows until setData is
     * called with it.
     */
    private List<GoodsBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public GoodsListBRVAdapter(Context context, List<GoodsBean> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        mInflater = LayoutInflater.from(context);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<GoodsBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        // Every row is rebound, so positions captured by the click handlers match the new order.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsBListBinding binding;

        public ViewHolder(@NonNull ItemGoodsBListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public GoodsListBRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsBListBinding binding = ItemGoodsBListBinding.inflate(mInflater, parent, false);

        return new GoodsListBRVAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsListBRVAdapter.ViewHolder holder, int position) {
        final GoodsBean listBean = mList.get(position);
        holder.binding.tvName.setText(listBean.getTitle());
        // Only a non-empty cover is loaded. Otherwise the image is set to nothing, so a recycled
        // row shows no picture from its previous item.
        if (!TextUtils.isEmpty(listBean.getCover()))
            Glide.with(context).load(listBean.getCover()).into(holder.binding.ivPhoto);
        else
            holder.binding.ivPhoto.setImageDrawable(null);
        // Both values are joined as text. A price of 9.9 shows as "￥9.9", and a buy count of 12
        // shows as "12人付款".
        holder.binding.tvPrice.setText("￥"+listBean.getPrice());
        holder.binding.tvPayCount.setText(listBean.getBuy_count()+"人付款");

        // The handler reports the bind-time position, kept current by the full refresh in setData.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
