/*
 * Shows contacts matched to app users as RecyclerView rows: the user's nickname, the contact's own
 * name as a subtitle, a rounded avatar and a follow toggle button. Each MyContacts entry wraps a
 * user bean reached through getBean, which every row reads. Rows come from a private list that the
 * constructor fills and setData replaces. Taps on the button or on the row go to the
 * ItemClickListener with the view id and the position.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemFriendListBinding;
import com.syvefen.jiangtaigong.retrofit.response.MyContacts;

import java.util.ArrayList;
import java.util.List;

public class FriendListRVAdapter extends RecyclerView.Adapter<FriendListRVAdapter.ViewHolder> {

    private Context context;
    private List<MyContacts> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public FriendListRVAdapter(Context context, List<MyContacts> list) {
        this.context = context;
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<MyContacts> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFriendListBinding binding = ItemFriendListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyContacts contacts = mList.get(position);
        holder.binding.tvName.setText(contacts.getBean().getNickname());
        // The subtitle pairs a fixed prefix with the name stored on the contact itself, not the
        // name on the wrapped user.
        holder.binding.tvSubTitle.setText("名字:"+contacts.getName());
        // An empty avatar clears any earlier Glide load on the recycled view before the default
        // image is set, so a late request cannot overwrite it.
        if (!TextUtils.isEmpty(contacts.getBean().getAvatar())) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context).load(contacts.getBean().getAvatar())
                    .apply(options.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                    .into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }
        // Logs the raw follow flag on every bind.
        ZLog.eee("is_fow="+contacts.getBean().getIs_follow());
        // The follow flag is compared as the string "true", and any other value, null included,
        // gives the unfollowed look. Both the text and the background are set in each branch, so a
        // recycled row never keeps the other state.
        if("true".equals(contacts.getBean().getIs_follow())){
            holder.binding.tvBtn.setText("取关");
            holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_bg_gray);
        }else{
            holder.binding.tvBtn.setText("关注");
            holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        // The button and the row body share one callback and are told apart by view id.
        holder.binding.tvBtn.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFriendListBinding binding;

        public ViewHolder(ItemFriendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
