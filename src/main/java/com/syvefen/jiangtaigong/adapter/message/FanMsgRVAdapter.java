/*
 * Lists fan messages, each row showing the sender's nickname, message text, creation time and
 * avatar, and forwards taps to an ItemClickListener. Rows come from an adapter-owned list, which
 * setData replaces in full before redrawing every row. Avatars load through Glide with 5 dp
 * rounded corners and fall back to a default picture.
 */
package com.syvefen.jiangtaigong.adapter.message;

import android.annotation.SuppressLint;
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
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemFansListBinding;
import com.syvefen.jiangtaigong.retrofit.response.MessageFanBean;

import java.util.ArrayList;
import java.util.List;

public class FanMsgRVAdapter extends RecyclerView.Adapter<FanMsgRVAdapter.ViewHolder> {

    /**
     * Adapter-owned copy of the rows. The constructor and setData both copy into it, so callers
     * keep their own list.
     */
    private List<MessageFanBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    private Context context;
    private String tag;

    /**
     * context is kept for Glide, which ties each image load to it. data must be non-null.
     */
    public FanMsgRVAdapter(Context context, List<MessageFanBean> data) {
        this.context = context;
        this.mList = new ArrayList<>();
        mList.clear();
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<MessageFanBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansListBinding binding = ItemFansListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageFanBean item = mList.get(position);
        holder.binding.tvName.setText(item.getNickname());
        holder.binding.tvContent.setText(item.getMsg());
        holder.binding.tvTime.setText(item.getCreated_at());

        // With a URL, Glide shows default_photo while loading and again if the load fails, and
        // rounds the corners by 5 dp converted to pixels.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context).load(item.getAvatar()).apply(requestOptions.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo)).into(holder.binding.ivPhoto);
        } else {
            // A recycled row may still have a load running for an earlier avatar. Clearing it
            // first stops that result from replacing the default picture.
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }
        // Both listeners send the tapped view's id, so the host can tell the button from the row
        // body. itemClickListener must be set before any tap, since it is not null-checked.
        holder.binding.tvBtn.setVisibility(View.GONE);
        holder.binding.tvBtn.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFansListBinding binding;

        public ViewHolder(ItemFansListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
