/*
 * Fills a RecyclerView with one row per HaveArtisanBean, showing nickname, avatar with rounded
 * corners, occupations, expected monthly pay, city, address, free dates and profile. Each optional
 * line is either filled and shown or hidden, and both branches set visibility because recycled
 * rows keep the previous state. The pay line is tested against the text "0" rather than against
 * emptiness. Beans come from the adapter's own list, set by the constructor or by setData, and row
 * clicks reach the listener given to setItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.first;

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
import com.syvefen.jiangtaigong.databinding.ItemHaveArtisanBinding;
import com.syvefen.jiangtaigong.retrofit.response.HaveArtisanBean;

import java.util.ArrayList;
import java.util.List;

public class HaveArtisanRVAdapter extends RecyclerView.Adapter<HaveArtisanRVAdapter.ViewHolder> {

    private List<HaveArtisanBean> mList = new ArrayList<>();
    /**
     * Context used for the Glide avatar loads.
     */
    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public HaveArtisanRVAdapter(Context context, List<HaveArtisanBean> mList) {
        this.context = context;
        this.mList.clear();
        // Copies the given beans into the adapter's own list; later changes to the caller's list
        // only show after setData.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<HaveArtisanBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHaveArtisanBinding binding;

        public ViewHolder(ItemHaveArtisanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHaveArtisanBinding binding = ItemHaveArtisanBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HaveArtisanBean haveArtisan = mList.get(position);

        holder.binding.tvName.setText(haveArtisan.getNickname());
        if (!TextUtils.isEmpty(haveArtisan.getAvatar())) {
            // Avatar corners are 8 dp, which is 16 px on a density-2 screen.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
            Glide.with(this.context).load(haveArtisan.getAvatar())
                    .apply(options)
                    .into(holder.binding.ivPhoto);
        } else {
            // Stops any load still pending for a recycled row and drops its old avatar, so a
            // person without an avatar gets a blank image.
            Glide.with(this.context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        // Occupation names arrive as one string, and an empty or null value hides the line.
        if (TextUtils.isEmpty(haveArtisan.getOccupation_names())) {
            holder.binding.tvWork.setVisibility(View.GONE);
        } else {
            holder.binding.tvWork.setVisibility(View.VISIBLE);
            holder.binding.tvWork.setText(haveArtisan.getOccupation_names());
        }

        // "0".equals does not throw when a getter returns null. The line hides only when both ends
        // are "0": with min "3000" and max "0" it still shows as "3000-0/月". Ends that are empty
        // rather than "0" do not hide it either.
        if ("0".equals(haveArtisan.getMin_except_salary())
                && "0".equals(haveArtisan.getMax_except_salary())) {
            holder.binding.tvPay.setVisibility(View.GONE);
        } else {
            holder.binding.tvPay.setVisibility(View.VISIBLE);
            holder.binding.tvPay.setText(haveArtisan.getMin_except_salary() + "-"
                    + haveArtisan.getMax_except_salary() + "/月");
        }

        if (TextUtils.isEmpty(haveArtisan.getCity_name())) {
            holder.binding.tvCity.setVisibility(View.GONE);
        } else {
            holder.binding.tvCity.setVisibility(View.VISIBLE);
            holder.binding.tvCity.setText(haveArtisan.getCity_name());
        }
        if (TextUtils.isEmpty(haveArtisan.getAddress_name())) {
            holder.binding.tvAddress.setVisibility(View.GONE);
        } else {
            holder.binding.tvAddress.setVisibility(View.VISIBLE);
            holder.binding.tvAddress.setText(haveArtisan.getAddress_name());
        }
        // Shown when either free date is present. The text uses the getters ending in _2 and 2,
        // behind a fixed prefix.
        if (TextUtils.isEmpty(haveArtisan.getFree_date_start()) && TextUtils.isEmpty(haveArtisan.getFree_date_end())) {
            holder.binding.tvWorkDate.setVisibility(View.GONE);
        } else {
            holder.binding.tvWorkDate.setVisibility(View.VISIBLE);
            holder.binding.tvWorkDate.setText("档期:" + haveArtisan.getFree_date_start_2() + "-" + haveArtisan.getFree_date_end2());
        }
        if (TextUtils.isEmpty(haveArtisan.getProfile())) {
            holder.binding.tvDes.setVisibility(View.GONE);
        } else {
            holder.binding.tvDes.setVisibility(View.VISIBLE);
            holder.binding.tvDes.setText(haveArtisan.getProfile());
        }

        // The listener is called without a null check, so it must be set first. It receives the
        // view id and the position the row was bound with.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
