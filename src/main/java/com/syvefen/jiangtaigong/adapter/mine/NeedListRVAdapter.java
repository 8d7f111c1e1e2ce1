/*
 * Renders posted work requests as RecyclerView rows, with each field of a NeedArtisanBean going
 * into its own text view. Every optional field follows one pattern: hide its view when the data is
 * empty, otherwise show the view and fill it. Visibility is set in both branches because rows are
 * recycled and may still carry the last state. The list is a private copy set by the constructor
 * and by setData. A tap on a row body reaches the ItemClickListener with the view id and the
 * position.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemNeedListBinding;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;

import java.util.ArrayList;
import java.util.List;

public class NeedListRVAdapter extends RecyclerView.Adapter<NeedListRVAdapter.ViewHolder> {

    private List<NeedArtisanBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public NeedListRVAdapter(Context context, List<NeedArtisanBean> list) {
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<NeedArtisanBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNeedListBinding binding = ItemNeedListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NeedArtisanBean bean = mList.get(position);
        // Empty means null or zero length for TextUtils.isEmpty, and the same test is used for
        // each optional field below.
        if(TextUtils.isEmpty(bean.getTitle())){
            holder.binding.tvTitle.setVisibility(View.GONE);
        }else{
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvTitle.setText(bean.getTitle());
        }
        // The pay line is hidden only when both salary bounds are empty. For example, min 200, max
        // 300 and unit day give ￥200-300/day.
        if(TextUtils.isEmpty(bean.getMin_salary()) && TextUtils.isEmpty(bean.getMax_salary())){
            holder.binding.tvPay.setVisibility(View.GONE);
        }else{
            holder.binding.tvPay.setVisibility(View.VISIBLE);
            holder.binding.tvPay.setText(String.format("￥%s-%s/%s", bean.getMin_salary(), bean.getMax_salary(), bean.getSalary_unit_str()));
        }
        if(TextUtils.isEmpty(bean.getCity_name())){
            holder.binding.tvCity.setVisibility(View.GONE);
        }else{
            holder.binding.tvCity.setVisibility(View.VISIBLE);
            holder.binding.tvCity.setText(bean.getCity_name());
        }
        if(TextUtils.isEmpty(bean.getAddress_name())){
            holder.binding.tvAddress.setVisibility(View.GONE);
        }else{
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
            holder.binding.tvAddress.setText(bean.getAddress_name());
        }
        // Visibility is decided by the work_time_start and work_time_end fields, while the text
        // uses the start2 and end2 getters.
        if(TextUtils.isEmpty(bean.getWork_time_start()) && TextUtils.isEmpty(bean.getWork_time_end())){
            holder.binding.tvTimeRange.setVisibility(View.GONE);
        }else{
            holder.binding.tvTimeRange.setVisibility(View.VISIBLE);
            holder.binding.tvTimeRange.setText(String.format("工期:%s-%s", bean.getWork_time_start2(), bean.getWork_time_end2()));
        }
        if(TextUtils.isEmpty(bean.getContent())){
            holder.binding.tvDes.setVisibility(View.GONE);
        }else{
            holder.binding.tvDes.setVisibility(View.VISIBLE);
            holder.binding.tvDes.setText(bean.getContent());
        }
        // Only is_expedited equal to 0 hides the urgent marker, and any other value shows it.
        if(bean.getIs_expedited() == 0){
            holder.binding.tvJi.setVisibility(View.GONE);
        }else{
            holder.binding.tvJi.setVisibility(View.VISIBLE);
        }

        // Only the row body is clickable in this list.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNeedListBinding binding;

        public ViewHolder(ItemNeedListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
