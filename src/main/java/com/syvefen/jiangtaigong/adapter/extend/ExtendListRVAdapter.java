/*
 * Shows courses as rows with a name, cover, optional description, creation time and play count.
 * The constructor and setData copy entries into the adapter's own mList, so later edits to the
 * caller's list are not shown until setData is called again. Tapping a row's llContent sends that
 * view's id and the row position to the ItemClickListener, which must be set before any tap.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemExtendListBinding;
import com.syvefen.jiangtaigong.retrofit.response.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class ExtendListRVAdapter extends RecyclerView.Adapter<ExtendListRVAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter; getItemCount and onBindViewHolder read only this copy.
     */
    private List<CourseBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public ExtendListRVAdapter(Context context, List<CourseBean> mList) {
        this.context = context;
        this.mList.clear();
        // Copies the entries; a null list throws from ArrayList.addAll.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<CourseBean> list) {
        mList.clear();
        mList.addAll(list);
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExtendListBinding binding = ItemExtendListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseBean t = mList.get(position);
        holder.binding.tvName.setText(t.getName());
        // An empty cover clears any pending Glide load and the image, so a recycled row does not
        // show another course's cover.
        if (!TextUtils.isEmpty(t.getCover())) {
            RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
            Glide.with(context)
                    .load(t.getCover())
                    .apply(myOptions)
                    .into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        // The description row is hidden when empty and shown otherwise; both branches set
        // visibility because holders are reused.
        if (TextUtils.isEmpty(t.getDesc())) {
            holder.binding.tvSubName.setVisibility(View.GONE);
        } else {
            holder.binding.tvSubName.setText(t.getDesc());
            holder.binding.tvSubName.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTime.setText(t.getCreated_at());
        holder.binding.tvUserCount.setText(String.valueOf(t.getPlay_count()));

        // position is the index at bind time; a tap before setItemClickListener throws.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemExtendListBinding binding;

        public ViewHolder(ItemExtendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
