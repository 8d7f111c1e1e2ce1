/*
 * Fills a RecyclerView with one row per CourseBean, showing its name, a cover image with rounded
 * corners, an optional description, its creation time and its play count. Rows are bound from the
 * adapter's own copy of the list, which the constructor fills and setData replaces. A click on a
 * row's content area reaches the ItemClickListener set by setItemClickListener, with the view id
 * and the row position.
 */
package com.syvefen.jiangtaigong.adapter.extend;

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
import com.syvefen.jiangtaigong.databinding.ItemTrainBListBinding;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class TrainListBRVAdapter extends RecyclerView.Adapter<TrainListBRVAdapter.ViewHolder> {

    private List<CourseBean> mList = new ArrayList<>();
    /**
     * Used only as the Glide context when loading covers.
     */
    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TrainListBRVAdapter(Context context, List<CourseBean> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<CourseBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTrainBListBinding binding;

        public ViewHolder(ItemTrainBListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrainBListBinding binding = ItemTrainBListBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseBean courseBean = mList.get(position);

        holder.binding.tvName.setText(courseBean.getName());
        if (!TextUtils.isEmpty(courseBean.getCover())) {
            // A radius of 8 dp becomes 16 px on a density-2 screen.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
            Glide.with(this.context).load(courseBean.getCover())
                    .apply(options)
                    .into(holder.binding.ivPhoto);
        } else {
            // Cancels any load still running for a recycled row and removes its old cover, so a
            // course without a cover shows none.
            Glide.with(this.context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }
        // Visibility is set in both branches because a recycled row keeps whatever the previous
        // course left. An empty or null description hides the line.
        if (TextUtils.isEmpty(courseBean.getDesc())) {
            holder.binding.tvSubName.setVisibility(View.GONE);
        } else {
            holder.binding.tvSubName.setText(courseBean.getDesc());
            holder.binding.tvSubName.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTime.setText(courseBean.getCreated_at());
        // String.valueOf hands setText a piece of text. A bare numeric value passed to setText
        // would be read as a string resource id.
        holder.binding.tvUserCount.setText(String.valueOf(courseBean.getPlay_count()));

        // The listener must be set beforehand, because it is called without a null check.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
