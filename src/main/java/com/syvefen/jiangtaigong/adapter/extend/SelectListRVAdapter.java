/*
 * Shows a list of options, each with a name and a tag icon, in one of two modes. In the default
 * mode the icon follows isSelected. After setOnlyShow(true) it follows getSelectState instead,
 * where -1, 0 and 1 choose the error, empty and selected icons. The constructor and setData copy
 * entries into the adapter's own list, and each mode change or new data redraws every row. Row
 * taps go to ItemClickListener with the view id and position.
 */
package com.syvefen.jiangtaigong.adapter.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemSelectListBinding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectListRVAdapter extends RecyclerView.Adapter<SelectListRVAdapter.ViewHolder> {
    private List<ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;
    /**
     * False by default, so rows start in the isSelected mode.
     */
    private boolean onlyShow = false;

    public SelectListRVAdapter(Context context, List<ListBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectListBinding binding = ItemSelectListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean t = mList.get(position);
        holder.binding.tvContent.setText(t.getName());
        // For example, a ListBean with selectState -1 shows test_error when onlyShow is true, but
        // test_null or test_select from isSelected when it is false.
        if (onlyShow) {
            switch (t.getSelectState()) {
                case -1:
                    holder.binding.ivTag.setImageResource(R.mipmap.test_error);
                    break;
                case 0:
                    holder.binding.ivTag.setImageResource(R.mipmap.test_null);
                    break;
                case 1:
                    holder.binding.ivTag.setImageResource(R.mipmap.test_select);
                    break;
            }
        } else {
            if (t.isSelected()) {
                holder.binding.ivTag.setImageResource(R.mipmap.test_select);
            } else {
                holder.binding.ivTag.setImageResource(R.mipmap.test_null);
            }
        }

        // position is fixed at bind time; the listener must be set before any tap.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectListBinding binding;

        public ViewHolder(ItemSelectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
