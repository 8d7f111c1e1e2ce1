/*
 * Displays orders as RecyclerView rows in one of two layouts, chosen by the tag passed to the
 * constructor. Tags 1 and 2 draw a fixed one-item product with a preset picture and a completed
 * state. Any other tag draws the first goods entry of the OrderBean with its cover, name, count
 * and server status, plus a pay button for status "1". The tag never changes, so every row of one
 * adapter takes the same branch, and views hidden by one branch need no reset in the other. Taps
 * on the pay button or the row go to the ItemClickListener with the view id and the position.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemOrderListBinding;
import com.syvefen.jiangtaigong.retrofit.response.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListRVAdapter extends RecyclerView.Adapter<OrderListRVAdapter.ViewHolder> {

    private Context context;
    private List<OrderBean> mList = new ArrayList<>();
    /**
     * Fixed at construction, and selects the row layout for the whole adapter.
     */
    private int tag;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public OrderListRVAdapter(Context context, List<OrderBean> list, int tag) {
        this.context = context;
        this.tag = tag;
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<OrderBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderListBinding binding = ItemOrderListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean bean = mList.get(position);

        holder.binding.tvOrderNum.setText(bean.getOut_trade_no());
        holder.binding.tvTime.setText(bean.getCreated_at());

        // Fixed-product mode: the state text, the name and the x1 count are constants. The picture
        // is a background drawable on llPhoto rather than a loaded image.
        if(tag ==1 || tag ==2){
            holder.binding.tvPayState.setText("已完成");
            holder.binding.tvPayState.setTextColor(ColorUtils.getColor(R.color.black));
            holder.binding.tvPayState2.setText("已完成");
            holder.binding.tvBtnPay.setVisibility(View.GONE);
            holder.binding.llPhoto.setVisibility(View.VISIBLE);
            holder.binding.ivPhoto.setVisibility(View.GONE);
            // Tag 1 and tag 2 differ only in the product name and the background drawable.
            if(tag == 1){
                holder.binding.tvGoodsName.setText("学习卡");
                holder.binding.tvGoodsName2.setText("学习卡");
                holder.binding.llPhoto.setBackgroundResource(R.drawable.order_learn_photo);
            }else{
                holder.binding.tvGoodsName.setText("寻匠VIP");
                holder.binding.tvGoodsName2.setText("寻匠VIP");
                holder.binding.llPhoto.setBackgroundResource(R.drawable.order_vip_photo);
            }
            holder.binding.tvCount.setText("x1");
        }else{
            // Goods mode reads index 0 of getGoods, so each order here needs at least one goods
            // entry. Any further entries are not shown.
            holder.binding.tvGoodsName2.setVisibility(View.GONE);
            holder.binding.llPhoto.setVisibility(View.GONE);
            holder.binding.ivPhoto.setVisibility(View.VISIBLE);
            String cover = bean.getGoods().get(0).getGoods_snapshot().getCover();
            String name = bean.getGoods().get(0).getGoods_snapshot().getTitle();
            String count = String.valueOf(bean.getGoods().get(0).getBuy_count());
            // The cover load has no placeholder or error image, unlike the empty-cover case, which
            // clears Glide and then sets the default photo.
            if (!TextUtils.isEmpty(cover)) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
                Glide.with(context).load(cover)
                        .apply(options)
                        .into(holder.binding.ivPhoto);
            } else {
                Glide.with(context).clear(holder.binding.ivPhoto);
                holder.binding.ivPhoto.setImageResource(R.mipmap.default_photo);
            }
            holder.binding.tvGoodsName.setText(name);
            holder.binding.tvCount.setText("x"+count);

            holder.binding.tvPayState.setText(bean.getStatus_name());
            holder.binding.tvPayState2.setText(bean.getStatus_name());
            // Status is compared as the string "1", and only that value shows the pay button.
            // Visibility is set in both branches for recycled rows.
            if("1".equals(bean.getStatus())){
                holder.binding.tvBtnPay.setVisibility(View.VISIBLE);
            }else{
                holder.binding.tvBtnPay.setVisibility(View.GONE);
            }
        }
        // Both price views show final_pay with a yen sign in either mode, so 99.00 gives ¥99.00.
        holder.binding.tvPrice.setText("¥"+bean.getFinal_pay());
        holder.binding.tvPrice2.setText("¥"+bean.getFinal_pay());

        // The pay button's listener is attached even when the button is hidden. The view id lets
        // the callback tell it from the row body.
        holder.binding.tvBtnPay.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOrderListBinding binding;

        public ViewHolder(ItemOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
