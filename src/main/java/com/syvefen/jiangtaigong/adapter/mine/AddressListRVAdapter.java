/*
 * Shows saved addresses in a RecyclerView, one row per AddressBean with the name, the phone and
 * the joined address. The adapter keeps its own list, which the constructor fills and setData
 * replaces in full. Each row reports taps on its body or its edit icon to the ItemClickListener as
 * a view id plus the row position, so one callback can tell the two targets apart.
 */
package com.syvefen.jiangtaigong.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.databinding.ItemAddressListBinding;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListRVAdapter extends RecyclerView.Adapter<AddressListRVAdapter.ViewHolder> {

    /**
     * Private copy of the rows. addAll copies the caller's entries into this list, so later
     * changes to the caller's list show only after setData.
     */
    private List<AddressBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener itemClickListener;

    public AddressListRVAdapter(Context context, List<AddressBean> list) {
        mList.clear();
        mList.addAll(list);
        mInflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces every row and redraws the whole list, because no finer change notification is sent.
     */
    public void setData(List<AddressBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressListBinding binding = ItemAddressListBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBean bean = mList.get(position);
        holder.binding.tvName.setText(bean.getTruename());
        holder.binding.tvPhone.setText(bean.getMobile());
        // Joins the four address parts with no separator, so parts A, B, C and D give ABCD.
        holder.binding.tvAddress.setText(String.format(
                "%s%s%s%s",
                bean.getProvince(),
                bean.getCity(),
                bean.getDistrict(),
                bean.getAddress()));

        // Both listeners pass the tapped view's id, which lets the callback tell the content area
        // from the edit icon at the same position.
        holder.binding.llContent.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
        holder.binding.ivEdit.setOnClickListener(v -> itemClickListener.itemClick(v.getId(), position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAddressListBinding binding;

        public ViewHolder(ItemAddressListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
