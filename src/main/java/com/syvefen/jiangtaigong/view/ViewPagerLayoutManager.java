/*
 * Makes a RecyclerView scroll one whole page at a time through a PagerSnapHelper and reports page
 * events to an optional OnViewPagerListener. onAttachedToWindow binds the snap helper and a child
 * attach listener to the RecyclerView. The two scroll overrides record the last scroll delta in
 * mDrift, and the detach callback reads it to tell whether the page left was passed going forward
 * or back. When scrolling goes idle, the snapped page's position is reported as selected, but only
 * while exactly one child is laid out.
 */
package com.syvefen.jiangtaigong.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的 LinearLayoutManager（PagerSnapHelper），向 OnViewPagerListener 报告：
 * 首次布局出第一页、页面被划走（释放）、停在某一页（选中）。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * 最近一次滑动的距离，>=0 表示向下一页，<0 表示向上一页
     */
    private int mDrift;

    /**
     * Both constructors only create the snap helper; it is attached to a RecyclerView later, in
     * onAttachedToWindow.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The identity check stops a repeated attach to the same RecyclerView from attaching the
        // snap helper again and adding the child listener a second time.
        if (mRecyclerView != view) {
            mPagerSnapHelper.attachToRecyclerView(view);
            mRecyclerView = view;
            mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView gives null when there is nothing to snap to, for example an empty list,
            // so no page is reported.
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            if (viewIdle == null) {
                return;
            }
            int positionIdle = getPosition(viewIdle);
            // A single child means the page fills the screen with no neighbour partly shown; while
            // two pages are still visible, nothing is reported. isBottom is true for position 4 of
            // 5 items.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy means scrolling toward later items. Every call overwrites mDrift, so it
        // holds only the latest delta, zero included.
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // 只有一页在屏幕上时被挂上，说明是首次（或刷新后）布局完成
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onLayoutComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // isNext comes from the latest recorded delta, so a zero delta counts as moving
                // forward.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public interface OnViewPagerListener {
        /**
         * 第一页布局完成
         */
        void onLayoutComplete();

        /**
         * 页面被划走
         *
         * @param isNext   是否是向下一页滑动
         * @param position 被释放页面的位置
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * 停在某一页
         *
         * @param position 当前页位置
         * @param isBottom 是否是最后一页
         */
        void onPageSelected(int position, boolean isBottom);
    }
}
