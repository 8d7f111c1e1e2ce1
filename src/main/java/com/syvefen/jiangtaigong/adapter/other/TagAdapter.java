/*
 * Shows TagBean items as a grid of tags in which a tap flips both the bean's select flag and the
 * view's selected state. getSelectData later collects the beans whose flag is set. The selection
 * lives in the beans themselves, so it survives view recycling and is seen by anything else
 * holding the same list.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.bean.TagBean;
import com.syvefen.jiangtaigong.databinding.TagLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业标签网格：点击切换选中，getSelectData 返回选中的标签
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private final List<TagBean> list;
    private final Context context;

    public TagAdapter(List<TagBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(TagLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TagViewHolder holder, int position) {
        final TagBean bean = list.get(position);
        holder.binding.tagTv.setText(bean.getTag_name());
        // Restores the state from the bean on every bind, because a recycled view may still show
        // the previous row's selection.
        holder.binding.tagTv.setSelected(bean.isSelect());
        // The listener captures this row's bean and holder and is replaced on each rebind, so a
        // tap always toggles the bean the view currently shows.
        holder.binding.tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                holder.binding.tagTv.setSelected(bean.isSelect());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 选中的标签
     */
    public List<TagBean> getSelectData() {
        // Builds a new list in adapter order that is empty when nothing is selected; its entries
        // are the same bean objects as in list.
        List<TagBean> selected = new ArrayList<>();
        for (TagBean bean : list) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final TagLayoutBinding binding;

        TagViewHolder(TagLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
