/*
 * Shows comments as rows with the author's nickname and avatar, the comment text and the creation
 * time. The adapter keeps its own list: the constructor and setData copy entries into mList, so
 * changes to the caller's list appear only after setData. A tap on a row's llContent is passed to
 * the ItemClickListener with that view's id and the row position.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemCommentListBinding;
import com.syvefen.jiangtaigong.retrofit.response.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class CommentListRVAdapter extends RecyclerView.Adapter<CommentListRVAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter; only the constructor and setData fill it, and getItemCount reports its
     * size.
     */
    private List<CommentBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public CommentListRVAdapter(Context context, List<CommentBean> mList) {
        this.context = context;
        this.mList.clear();
        // A null list throws here, since ArrayList.addAll rejects null.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Must be set before the first tap, because the row click calls it without a null check.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<CommentBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommentListBinding binding = ItemCommentListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentBean t = mList.get(position);
        holder.binding.tvName.setText(t.getFrom_user_nickname());
        // With no avatar URL the Glide request is cleared and the image emptied, so a recycled row
        // never keeps the previous comment's picture.
        if (!TextUtils.isEmpty(t.getFrom_user_avatar())) {
            // Corners are rounded by 8 dp, converted to pixels for the device.
            RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
            Glide.with(context)
                    .load(t.getFrom_user_avatar())
                    .apply(myOptions)
                    .into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }
        holder.binding.tvContent.setText(t.getContent());
        holder.binding.tvTime.setText(t.getCreated_at());

        // The position is captured at bind time, so it is the index the row had when it was last
        // bound.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentListBinding binding;

        public ViewHolder(ItemCommentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
