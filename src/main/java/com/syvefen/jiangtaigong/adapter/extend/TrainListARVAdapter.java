/*
 * Fills a RecyclerView with one row per TrainClassBean, showing its title and its question count
 * inside a fixed label. The look of a row comes from its position alone: the background cycles
 * through four drawables and the tag icon through two, so the combined pattern repeats every four
 * rows. The adapter keeps its own copy of the beans, set in the constructor and replaced by
 * setData. Clicks on a row go to the listener set with setItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemTrainAListBinding;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;

import java.util.ArrayList;
import java.util.List;

public class TrainListARVAdapter extends RecyclerView.Adapter<TrainListARVAdapter.ViewHolder> {

    /**
     * Beans shown by the rows. Only the constructor and setData change this list, and each does so
     * by clearing it and copying in the given list.
     */
    private List<TrainClassBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TrainListARVAdapter(Context context, List<TrainClassBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<TrainClassBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        // A full rebind also reapplies the position-based backgrounds and tags to every row.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTrainAListBinding binding;

        public ViewHolder(ItemTrainAListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrainAListBinding binding = ItemTrainAListBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrainClassBean trainClassBean = mList.get(position);

        holder.binding.tvName.setText(trainClassBean.getTitle());
        holder.binding.tvCount.setText("真题共 " + trainClassBean.getQuestion_count() + " 道");

        // Positions are never negative, so position % 4 is 0 to 3 and every row gets a background.
        // For example, row 5 gives 1 and so gets the second drawable.
        switch (position % 4) {
            case 0:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_a_1);
                break;
            case 1:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_a_2);
                break;
            case 2:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_a_3);
                break;
            case 3:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_a_4);
                break;
        }

        // Even rows get the first tag icon and odd rows the second; row 5 gives 5 % 2 = 1.
        switch (position % 2) {
            case 0:
                holder.binding.ivTag.setImageResource(R.mipmap.train_1);
                break;
            case 1:
                holder.binding.ivTag.setImageResource(R.mipmap.train_2);
                break;
        }

        // Requires setItemClickListener to have been called first, because the listener is used
        // without a null check.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
