/*
 * Lists MessageLikeBean messages, each row showing the nickname, creation time, message text and
 * an avatar, and forwards row taps to an ItemClickListener. Rows are read from an adapter-owned
 * list, which setData replaces wholesale before redrawing every row. Avatars load through Glide
 * with 5 dp rounded corners.
 */
package com.syvefen.jiangtaigong.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemNoteListBinding;
import com.syvefen.jiangtaigong.retrofit.response.MessageLikeBean;

import java.util.ArrayList;
import java.util.List;

public class NoteListRVAdapter extends RecyclerView.Adapter<NoteListRVAdapter.ViewHolder> {

    /**
     * Adapter-owned copy. The constructor and setData copy from the caller's list, which must be
     * non-null.
     */
    private List<MessageLikeBean> mList;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    /**
     * Kept so that Glide can scope each avatar load to this context.
     */
    private Context context;

    public NoteListRVAdapter(Context context, List<MessageLikeBean> data) {
        this.context = context;
        this.mList = new ArrayList<>();
        mList.clear();
        mList.addAll(data);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<MessageLikeBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoteListBinding binding = ItemNoteListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageLikeBean item = mList.get(position);

        holder.binding.tvName.setText(item.getNickname());
        holder.binding.tvTime.setText(item.getCreated_at());
        holder.binding.tvMsg.setText(item.getMsg());
        // A null or empty avatar URL takes the else branch. Otherwise default_photo stands in
        // while the avatar loads and if the load fails.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context).load(item.getAvatar()).apply(requestOptions.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo)).into(holder.binding.ivPhoto);
        }else{
            // Clearing first cancels any load still running for an earlier item bound to this
            // recycled view, which could otherwise replace the default picture later.
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }

        // The listener gets the bound position and the id of llContent. It must be set before any
        // tap, as it is not null-checked.
        holder.binding.llContent.setOnClickListener(view -> itemClickListener.itemClick(view.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteListBinding binding;

        public ViewHolder(ItemNoteListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
