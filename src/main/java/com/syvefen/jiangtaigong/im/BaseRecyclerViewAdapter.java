/*
 * Generic RecyclerView adapter: every row is inflated from the one layout id into a
 * RecyclerViewHolder, and each row's item and position go to the subclass's onBindData. The list
 * is kept by reference, so changes the caller makes to it show up after a notify call.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器：每一行都用构造时传入的布局，子类只需在 onBindData 中填数据。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private Context mContext;
    private List<T> mData;
    private int mLayoutId;
    private LayoutInflater mInflater;

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved.
        return new RecyclerViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        onBindData(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder never calls mData.get on it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 绑定一行数据
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T item, int position);
}
