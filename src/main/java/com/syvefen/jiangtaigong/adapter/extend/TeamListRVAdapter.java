/*
 * Fills a RecyclerView with one row per TeamBean, showing its union name, its logo with rounded
 * corners when a logo address is present, and its profile text. The adapter keeps its own list,
 * which the constructor fills and setData replaces; setData also makes the RecyclerView rebind
 * every row. A click on a row's content area goes to the ItemClickListener given through
 * setItemClickListener, along with the view id and the row position.
 */
package com.syvefen.jiangtaigong.adapter.extend;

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
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemTeamListBinding;
import com.syvefen.jiangtaigong.retrofit.response.TeamBean;

import java.util.ArrayList;
import java.util.List;

public class TeamListRVAdapter extends RecyclerView.Adapter<TeamListRVAdapter.ViewHolder> {

    /**
     * The adapter's own list, kept apart from the caller's, so later changes to the caller's list
     * show nothing until setData is called.
     */
    private List<TeamBean> mList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TeamListRVAdapter(Context context, List<TeamBean> mList) {
        this.context = context;
        this.mList.clear();
        // addAll copies the bean references into the adapter's list, so a null argument throws
        // here.
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<TeamBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTeamListBinding binding;

        public ViewHolder(ItemTeamListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTeamListBinding binding = ItemTeamListBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamBean teamBean = mList.get(position);

        holder.binding.tvName.setText(teamBean.getUnion_name());
        if (!TextUtils.isEmpty(teamBean.getLogo())) {
            // Corner radius is 5 dp converted to pixels, for example 10 px on a density-2 screen.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(5)));
            Glide.with(this.context).load(teamBean.getLogo())
                    .apply(options)
                    .into(holder.binding.ivPhoto);
        } else {
            // A recycled row may still hold a pending load or the image of an earlier team, and
            // clearing both leaves this team's logo blank.
            Glide.with(this.context).clear(holder.binding.ivPhoto);
            holder.binding.ivPhoto.setImageDrawable(null);
        }

        holder.binding.tvDes.setText(teamBean.getProfile());

        // The listener is called without a null check, so setItemClickListener must run before a
        // row can be clicked; it receives the position this row was bound with.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
