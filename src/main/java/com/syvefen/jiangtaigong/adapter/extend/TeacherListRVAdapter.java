/*
 * Shows teachers as rows with their real name, avatar and profile text. The constructor and
 * setData copy entries into the adapter's own mList, so edits to the caller's list show only after
 * setData. Taps on a row's llContent reach ItemClickListener with the view id and the row
 * position.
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
import com.syvefen.jiangtaigong.databinding.ItemTeacherListBinding;
import com.syvefen.jiangtaigong.retrofit.response.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherListRVAdapter extends RecyclerView.Adapter<TeacherListRVAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned copy; getItemCount and binding read only this list.
     */
    private List<TeacherBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TeacherListRVAdapter(Context context, List<TeacherBean> mList) {
        this.context = context;
        this.mList.clear();
        // A null list throws from ArrayList.addAll.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<TeacherBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTeacherListBinding binding = ItemTeacherListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherBean t = mList.get(position);
        holder.binding.tvName.setText(t.getTruename());
        // An empty avatar clears the Glide load and the image, so a reused row does not keep
        // another teacher's photo.
        if (!TextUtils.isEmpty(t.getAvatar())) {
            // Corners here use 5 dp, converted to pixels, rather than the 8 dp used for comment
            // and course images.
            RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(context)
                    .load(t.getAvatar())
                    .apply(myOptions)
                    .into(holder.binding.ivPhoto);
        } else {
            Glide.with(context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }
        holder.binding.tvDes.setText(t.getProfile());

        // position is captured at bind time; the listener must be set first, or a tap throws.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTeacherListBinding binding;

        public ViewHolder(ItemTeacherListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
