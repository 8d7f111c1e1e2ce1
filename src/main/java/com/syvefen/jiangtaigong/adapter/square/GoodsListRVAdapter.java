/*
 * Shows goods in a RecyclerView, each row showing a title, a rounded-corner cover, a price, a
 * buyer count, a description and an optional new tag. The adapter holds its own list, filled by
 * the constructor and swapped by setData with a full refresh. onBindViewHolder writes one good
 * into the row's view binding. Every optional element is set in both its present and its absent
 * case, because rows are reused for other goods. A row tap is handed to the ItemClickListener,
 * which must be set first.
 */
package com.syvefen.jiangtaigong.adapter.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemGoodsListBinding;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListRVAdapter extends RecyclerView.Adapter<GoodsListRVAdapter.ViewHolder> {
    /**
     * Owned by the adapter. The caller's list is copied, not kept, so it can change without
     * affecting the rows until setData.
     */
    private List<GoodsBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public GoodsListRVAdapter(Context context, List<GoodsBean> mList) {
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
        // Rebinds all rows so the images, the tag visibility and the captured click positions
        // follow the new list.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsListBinding binding;

        public ViewHolder(@NonNull ItemGoodsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsListBinding binding = ItemGoodsListBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GoodsBean listBean = mList.get(position);
        holder.binding.tvName.setText(listBean.getTitle());
        if (!TextUtils.isEmpty(listBean.getCover())){
            // The corner radius is 5 dp converted to pixels for the current screen. At a density
            // of 3.0 that is about 15 px. The rounding is applied to the bitmap Glide loads.
            RequestOptions options =RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context)
                    .load(listBean.getCover())
                    .apply(options)
                    .into(holder.binding.ivPhoto);
        }

        else {
            // Cancelling the Glide request and emptying the view stop a reused row from showing,
            // or later receiving, the previous good's cover.
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }
        holder.binding.tvPrice.setText("￥"+listBean.getPrice());
        // A buy count of 12 is shown as "12人付款", and the price is prefixed the same way, for
        // example "￥9.9".
        holder.binding.tvPayCount.setText(listBean.getBuy_count()+"人付款");
        holder.binding.tvDes.setText(listBean.getDesc());

        // Only the value 1 shows the tag; 0 or any other value hides it. The hide branch is needed
        // so a recycled row does not keep a tag from an earlier new item.
        if (listBean.getIs_new()==1)
            holder.binding.tvNewTag.setVisibility(View.VISIBLE);
        else
            holder.binding.tvNewTag.setVisibility(View.GONE);

        // Passes the position fixed at bind time, which stays valid because the list only changes
        // through a full rebind.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
