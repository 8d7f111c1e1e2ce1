/*
 * Shows picked images as a grid of square RecyclerView cells, with an extra empty LocalMedia at
 * index 0 whenever the given list has fewer than 10 items. The constructor and setData build the
 * list the same way, so positions passed to the ItemClickListener include that extra entry. With
 * it present, item i of the caller's list sits at position i + 1. Each cell is sized from the
 * screen width at bind time.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemPicListBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicListRVAdapter extends RecyclerView.Adapter<PicListRVAdapter.ViewHolder> {

    private Context context;
    private List<LocalMedia> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public PicListRVAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        mList.clear();
        // A list of 9 yields 10 cells, the extra entry plus the images, and a list of 10 or more
        // gets no extra entry.
        if(list.size() < 10){
            mList.add(new LocalMedia());
        }
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<LocalMedia> list) {
        mList.clear();
        // Same rule as the constructor, so the position offset stays the same after each refresh.
        if(list.size() < 10){
            mList.add(new LocalMedia());
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPicListBinding binding = ItemPicListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalMedia localMedia = mList.get(position);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(6)));

        // The cell side is a third of the app screen width minus a third of 55 dp. For example, a
        // width of 1080 px and 55 dp = 165 px give 360 - 55 = 305 px.
        int w_h = (int) (ScreenUtils.getAppScreenWidth()/3.0f-SizeUtils.dp2px(55)/3.0f);
        // The cast needs rlContent's layout params to be LinearLayout params, which means its
        // parent must be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.binding.rlContent.getLayoutParams();
        linearParams.width = w_h;
        linearParams.height = w_h;
        holder.binding.rlContent.setLayoutParams(linearParams);

        // Cells whose media has no compressed path hide the image view. Otherwise the compressed
        // file is loaded with 6 dp rounded corners.
        if(TextUtils.isEmpty(localMedia.getCompressPath())){
            holder.binding.ivContent.setVisibility(View.GONE);
        }else{
            Glide.with(context).load(new File(localMedia.getCompressPath())).apply(options).into(holder.binding.ivContent);
            holder.binding.ivContent.setVisibility(View.VISIBLE);
        }

        // The position passed here indexes the adapter's own list, which includes the extra entry
        // when it is present.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPicListBinding binding;

        public ViewHolder(ItemPicListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
