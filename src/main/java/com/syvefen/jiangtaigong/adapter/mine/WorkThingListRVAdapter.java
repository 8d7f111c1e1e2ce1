/*
 * Shows a grid of WorkThingBean cells. Each cell's height is set from the screen width, its cover
 * is loaded through Glide and its like count is filled in. The adapter keeps its own list: the
 * constructor and setData copy the given items into mList, and every count and bind reads only
 * from that copy. A tap on a cell's content view goes to the ItemClickListener with that view's id
 * and the cell's position, so setItemClickListener has to be called before the first tap.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemWorkThingListBinding;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of published videos: the cover, portrait 3:4 at a third of the screen width, with the
 * like count over it. A click reports the cell's position.
 */
public class WorkThingListRVAdapter extends RecyclerView.Adapter<WorkThingListRVAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned copy of the rows; later edits to the caller's list show only after setData, and
     * passing a null list to the constructor or setData throws from addAll.
     */
    private List<WorkThingBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public WorkThingListRVAdapter(Context context, List<WorkThingBean> list) {
        this.context = context;
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<WorkThingBean> list) {
        mList.clear();
        mList.addAll(list);
        // Without a diff, every visible cell is rebound, which also refreshes the position each
        // click lambda captured.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWorkThingListBinding binding = ItemWorkThingListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkThingBean bean = mList.get(position);

        // Integer math, e.g. a 1080 px wide screen gives width 360 and height 360 * 4 / 3 = 480.
        int width = ScreenUtils.getAppScreenWidth() / 3;
        // The cast requires rlContent's parent in the item layout to be a LinearLayout; any other
        // parent makes this throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.binding.rlContent.getLayoutParams();
        params.height = width * 4 / 3;
        holder.binding.rlContent.setLayoutParams(params);

        // Without a cover the image is cleared, so a recycled cell never shows another video.
        if (TextUtils.isEmpty(bean.cover)) {
            Glide.with(context).clear(holder.binding.ivCover);
            holder.binding.ivCover.setImageDrawable(null);
        } else {
            // CenterCrop runs before RoundedCorners, so the 4 dp radius, converted to pixels, is
            // cut from the cropped image.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4)));
            Glide.with(context).load(bean.cover).apply(options).into(holder.binding.ivCover);
        }
        // A null or empty like count shows as "0".
        holder.binding.tvLikeCount.setText(TextUtils.isEmpty(bean.getLike_count()) ? "0" : bean.getLike_count());

        // The reported position is the one captured when the cell was last bound, and the id is
        // llContent's id.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the generated binding so binds reach the cell's views without new lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemWorkThingListBinding binding;

        public ViewHolder(ItemWorkThingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
