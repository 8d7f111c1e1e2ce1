/*
 * Shows a list of image URLs, one picture per row, loaded with Glide without any transformation.
 * The constructor and setData copy the URLs into the adapter's own mList, so the caller's list can
 * change without affecting what is shown until setData is called. A tap on a row's llContent
 * reports the view id and position through ItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemImageShowBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageShowRVAdapter extends RecyclerView.Adapter<ImageShowRVAdapter.ViewHolder> {
    private Context context;
    private List<String> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public ImageShowRVAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList.clear();
        // A null list throws here; duplicate or empty URLs are kept as separate rows.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<String> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImageShowBinding binding = ItemImageShowBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String t = mList.get(position);
        // A null or empty URL clears the Glide load and the picture, so the reused row shows
        // nothing rather than an older image.
        if (!TextUtils.isEmpty(t)) {
            Glide.with(context).load(t).into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        // The listener must be set before a tap; position is the index at bind time.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemImageShowBinding binding;

        public ViewHolder(ItemImageShowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
