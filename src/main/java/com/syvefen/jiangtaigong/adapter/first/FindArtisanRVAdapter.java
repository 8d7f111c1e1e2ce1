/*
 * Fills a RecyclerView with one row per NeedArtisanBean, showing title, pay range, city, address,
 * schedule, description and an urgency mark. Each optional line is shown only when its source data
 * is present and is hidden otherwise. Each branch sets visibility explicitly, because recycled
 * rows keep the previous row's state. Data comes from the adapter's own list, which the
 * constructor fills and setData replaces. Clicks on a row's content go to the listener from
 * setItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.first;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemFindArtisanBinding;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;

import java.util.ArrayList;
import java.util.List;

public class FindArtisanRVAdapter extends RecyclerView.Adapter<FindArtisanRVAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the beans; only the constructor and setData change it.
     */
    private List<NeedArtisanBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public FindArtisanRVAdapter(Context context, List<NeedArtisanBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<NeedArtisanBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFindArtisanBinding binding;

        public ViewHolder(ItemFindArtisanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFindArtisanBinding binding = ItemFindArtisanBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NeedArtisanBean findArtisan = mList.get(position);

        // TextUtils.isEmpty treats null and "" the same way, so a missing title hides the line
        // instead of showing empty text.
        if (TextUtils.isEmpty(findArtisan.getTitle())) {
            holder.binding.tvWork.setVisibility(View.GONE);
        } else {
            holder.binding.tvWork.setVisibility(View.VISIBLE);
            holder.binding.tvWork.setText(findArtisan.getTitle());
        }
        // Pay is hidden only when both ends are empty, so one end being present is enough to show
        // it. With min "300" and max "500", the text is "300-500/" followed by the salary unit
        // string.
        if (TextUtils.isEmpty(findArtisan.getMin_salary()) && TextUtils.isEmpty(findArtisan.getMax_salary())) {
            holder.binding.tvPay.setVisibility(View.GONE);
        } else {
            holder.binding.tvPay.setVisibility(View.VISIBLE);
            holder.binding.tvPay.setText(findArtisan.getMin_salary() + "-" + findArtisan.getMax_salary()
                    + "/" + findArtisan.getSalary_unit_str());
        }
        if (TextUtils.isEmpty(findArtisan.getCity_name())) {
            holder.binding.tvCity.setVisibility(View.GONE);
        } else {
            holder.binding.tvCity.setVisibility(View.VISIBLE);
            holder.binding.tvCity.setText(findArtisan.getCity_name());
        }
        if (TextUtils.isEmpty(findArtisan.getAddress_name())) {
            holder.binding.tvAddress.setVisibility(View.GONE);
        } else {
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
            holder.binding.tvAddress.setText(findArtisan.getAddress_name());
        }
        // Visibility depends on the start and end fields, but the text is built from the separate
        // getters ending in 2, behind a fixed prefix.
        if (TextUtils.isEmpty(findArtisan.getWork_time_start()) && TextUtils.isEmpty(findArtisan.getWork_time_end())) {
            holder.binding.tvWorkDate.setVisibility(View.GONE);
        } else {
            holder.binding.tvWorkDate.setVisibility(View.VISIBLE);
            holder.binding.tvWorkDate.setText("档期:" + findArtisan.getWork_time_start2() + "-" + findArtisan.getWork_time_end2());
        }
        if (TextUtils.isEmpty(findArtisan.getContent())) {
            holder.binding.tvDes.setVisibility(View.GONE);
        } else {
            holder.binding.tvDes.setVisibility(View.VISIBLE);
            holder.binding.tvDes.setText(findArtisan.getContent());
        }
        // Only the value 0 hides the urgency mark; any other value, including a negative one,
        // shows it.
        if (findArtisan.getIs_expedited() == 0) {
            holder.binding.tvJi.setVisibility(View.GONE);
        } else {
            holder.binding.tvJi.setVisibility(View.VISIBLE);
        }

        // The listener is called without a null check, so it must be set before the list can be
        // clicked. It receives the view id and the position the row was bound with.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
