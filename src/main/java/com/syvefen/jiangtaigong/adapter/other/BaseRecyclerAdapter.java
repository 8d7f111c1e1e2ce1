/*
 * Base for paginated lists. It holds the caller's list by reference and, after loadingFood is
 * first called, adds one footer row below a non-empty list. getItemCount and getItemViewType both
 * decide through showFooter, so the count and the footer's position always agree.
 * onCreateViewHolder builds the footer TextView itself and inflates every other row from
 * getItemLayoutId before passing it to createItemHolder. onBindViewHolder writes the footer text,
 * or calls bindData for an item row and then attaches click handlers when a listener is set.
 */
package com.syvefen.jiangtaigong.adapter.other;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器的公共部分：行布局由使用者给出（getItemLayoutId），行内容由使用者填写（bindData），
 * 点击/长按交给 OnItemClickListener；分页列表末尾的“加载更多”底栏由 loadingFood 控制（view type 1）。
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only ever returns TYPE_ITEM or TYPE_FOOTER, so getItemLayoutId always
     * receives TYPE_ITEM for item rows.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_NO_MORE = 2;

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Starts at FOOTER_NONE; only loadingFood changes it, and nothing here sets it back to none.
     */
    private int footerState = FOOTER_NONE;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        // Not copied: callers change this list themselves and then call a notify method.
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    /** 行布局 */
    public abstract int getItemLayoutId(int viewType);

    /** 填写一行 */
    public abstract void bindData(VH holder, int position, T item);

    /** 找出行布局里的控件 */
    protected abstract VH createItemHolder(View itemView);

    /**
     * 底栏：false = 正在加载下一页，true = 没有更多数据
     */
    public void loadingFood(boolean noMore) {
        footerState = noMore ? FOOTER_NO_MORE : FOOTER_LOADING;
        notifyDataSetChanged();
    }

    private boolean showFooter() {
        // E.g. 10 items while loading gives a count of 11 with the footer at position 10; an empty
        // or null list gives 0 rows and no footer.
        return footerState != FOOTER_NONE && mList != null && mList.size() > 0;
    }

    @Override
    public int getItemCount() {
        int size = mList == null ? 0 : mList.size();
        return showFooter() ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter() && position == mList.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 12 dp in pixels, e.g. 36 px at density 3.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footer);
        }
        View itemView = mInflater.inflate(getItemLayoutId(viewType), parent, false);
        return createItemHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).tvFooter.setText(footerState == FOOTER_NO_MORE ? "没有更多了" : "正在加载...");
            return;
        }
        // The unchecked cast holds because every non-footer holder comes from createItemHolder.
        bindData((VH) holder, position, mList.get(position));
        if (mListener == null) {
            // 没有监听时不占用行的点击，行内控件和外层列表照常处理触摸
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so moves after the bind are taken into
                // account; NO_POSITION, e.g. while the row is being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemLongClick(v, pos);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The listener takes effect on rows as they are bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFooter;

        FooterViewHolder(TextView itemView) {
            super(itemView);
            tvFooter = itemView;
        }
    }
}
