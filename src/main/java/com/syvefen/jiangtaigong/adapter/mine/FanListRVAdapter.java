/*
 * Lists fan or follow relations as RecyclerView rows, each with a nickname, a rounded avatar and a
 * button whose label depends on the relation. setTag chooses between two label sets and must be
 * called before the first bind, because onBindViewHolder reads the tag for every row. Rows come
 * from a private list that the constructor and setData fill. Taps on the button or on the row body
 * go to the ItemClickListener with the view id and the position.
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
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemFansListBinding;
import com.syvefen.jiangtaigong.retrofit.response.FansBean;

import java.util.ArrayList;
import java.util.List;

public class FanListRVAdapter extends RecyclerView.Adapter<FanListRVAdapter.ViewHolder> {

    /**
     * Kept for Glide requests, which are tied to this context.
     */
    private Context context;
    private List<FansBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    /**
     * Label mode set by setTag. The value "2" selects the second label set, and any other value
     * selects the first.
     */
    private String tag;

    public FanListRVAdapter(Context context, List<FansBean> list) {
        this.context = context;
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setTag(String content) {
        this.tag = content;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<FansBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFansListBinding binding = ItemFansListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FansBean bean = mList.get(position);
        holder.binding.tvName.setText(bean.getNickname());
        // An empty or null avatar clears any pending Glide load and sets the default image
        // directly. The same image serves as placeholder and error fallback, so a recycled row is
        // given a fresh image in every case.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            // Rounds the avatar corners by 5 dp, converted to pixels for the current screen
            // density.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context).load(bean.getAvatar())
                    .apply(options.placeholder(R.mipmap.default_photo).error(R.mipmap.default_photo))
                    .into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }

        // A mutual relation (is_each_other equal to 1) shows the same label in both modes. Only
        // the label for a non-mutual relation differs between tag "2" and any other tag.
        if(tag.equals("2")) {
            if(bean.getIs_each_other() == 1){
                holder.binding.tvBtn.setText("匠友");
            }else{
                holder.binding.tvBtn.setText("回关");
            }
        }else{
            if(bean.getIs_each_other() == 1){
                holder.binding.tvBtn.setText("匠友");
            }else{
                holder.binding.tvBtn.setText("已关注");
            }
        }
        // The button and the row body share one callback, and the view id tells them apart.
        holder.binding.tvBtn.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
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
