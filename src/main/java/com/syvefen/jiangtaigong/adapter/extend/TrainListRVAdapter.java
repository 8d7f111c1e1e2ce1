/*
 * Fills a RecyclerView with one row per TrainClassBean, showing its title and description over a
 * background and arrow chosen by row position. The three background-and-arrow pairs repeat every
 * three rows, so the look of a row depends only on where it sits and not on its bean. The adapter
 * holds its own copy of the beans from the constructor or setData, and it passes row clicks to the
 * listener from setItemClickListener.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemTrainListBinding;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;

import java.util.ArrayList;
import java.util.List;

public class TrainListRVAdapter extends RecyclerView.Adapter<TrainListRVAdapter.ViewHolder> {

    /**
     * Filled only by clearing and copying, so the caller's list stays separate.
     */
    private List<TrainClassBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public TrainListRVAdapter(Context context, List<TrainClassBean> mList) {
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
        // A full rebind, so every row's position-based background and arrow are recomputed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTrainListBinding binding;

        public ViewHolder(ItemTrainListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrainListBinding binding = ItemTrainListBinding.inflate(mInflater, parent, false);
        ViewHolder vh = new ViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrainClassBean trainClassBean = mList.get(position);

        // Background and arrow are switched together, so each row keeps a matching pair; row 4
        // gives 4 % 3 = 1 and so gets the second pair. Every case sets both, so a recycled row
        // never keeps its previous pair.
        switch (position % 3) {
            case 0:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_1);
                holder.binding.ivArrow.setBackgroundResource(R.drawable.train_arrow_1);
                break;
            case 1:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_2);
                holder.binding.ivArrow.setBackgroundResource(R.drawable.train_arrow_2);
                break;
            case 2:
                holder.binding.llContent.setBackgroundResource(R.drawable.train_list_3);
                holder.binding.ivArrow.setBackgroundResource(R.drawable.train_arrow_3);
                break;
        }

        holder.binding.tvTitle.setText(trainClassBean.getTitle());
        holder.binding.tvSubTitle.setText(trainClassBean.getDesc());

        // The listener must be set first. It receives the view id and the position the row was
        // bound with.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
