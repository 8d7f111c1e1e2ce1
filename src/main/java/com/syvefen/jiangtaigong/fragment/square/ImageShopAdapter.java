/*
 * Supplies banner pages from a list of image URLs. Each page is inflated from the shop item layout
 * through view binding and filled by Glide in onBindView. The inflater is created once, from the
 * context given to the constructor.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.databinding.ItemImageShopBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageShopAdapter extends BannerAdapter<String, ImageShopAdapter.BannerViewHolder> {
    private LayoutInflater mInflater;

    public ImageShopAdapter(List<String> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView inside the banner adds the view itself.
        // The parent is still passed so the root's layout params are applied.
        ItemImageShopBinding binding = ItemImageShopBinding.inflate(mInflater, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Loads the URL into the layout's ivContent image with corners rounded to a radius of 30
        // pixels.
        Glide.with(holder.itemView)
                .load(data)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.binding.ivContent);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemImageShopBinding binding;

        public BannerViewHolder(@NonNull ItemImageShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
