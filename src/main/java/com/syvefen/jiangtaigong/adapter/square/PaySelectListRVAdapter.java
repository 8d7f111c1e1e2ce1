/*
 * Shows payment options in a RecyclerView as a single-choice list. A tick marks the row whose
 * position equals selectIndex. Each tap first moves selectIndex to the tapped row and refreshes
 * every row, so only that row keeps the tick. It then tells the ItemClickListener, which must
 * already be set. The row icon depends only on position, while the row name comes from the bound
 * item.
 */
package com.syvefen.jiangtaigong.adapter.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemPaySelectListBinding;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;

import java.util.ArrayList;
import java.util.List;

public class PaySelectListRVAdapter extends RecyclerView.Adapter<PaySelectListRVAdapter.ViewHolder> {
    private List<ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so the first option is ticked before any tap. A value outside the list leaves
     * no row ticked.
     */
    private int selectIndex=0;

    public PaySelectListRVAdapter(Context context, List<ListBean> mList) {
        this.mList.clear();
        // Copies the options, so the caller's list can change without affecting the rows until
        // setData.
        this.mList.addAll(mList);
        mInflater = LayoutInflater.from(context);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // The tick is drawn only in onBindViewHolder, so every row is rebound to move it from the
        // old row to the new one.
        notifyDataSetChanged();
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<ListBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPaySelectListBinding binding;

        public ViewHolder(@NonNull ItemPaySelectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaySelectListBinding binding = ItemPaySelectListBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ListBean listBean = mList.get(position);
        // The first entry is shown with the Alipay icon, every other one with the WeChat Pay icon
        if (position==0)
            holder.binding.ivPhoto.setImageResource(R.mipmap.zhifubao);
        else
            holder.binding.ivPhoto.setImageResource(R.mipmap.weixinzhifu);

        holder.binding.tvName.setText(listBean.getName());

        // The unselected branch sets the other image, so a recycled row never keeps a tick from
        // its previous position.
        if (selectIndex==position)
            holder.binding.ivSelect.setImageResource(R.mipmap.icon_right_theme);
        else
            holder.binding.ivSelect.setImageResource(R.mipmap.test_null);

        // The selection is updated before the listener runs, so the listener sees the tick already
        // on the tapped row. The position is the one from the last bind, which stays correct
        // because setData and setSelectIndex rebind every row.
        holder.binding.llContent.setOnClickListener(view -> {
            setSelectIndex(position);
            itemClickListener.itemClick(view.getId(), position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
