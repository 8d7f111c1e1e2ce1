/*
 * Gives every RecyclerView item space pixels on its left, right and bottom, and gives top space
 * only to first-row items, so rows are separated by a single gap.
 */
package com.syvefen.jiangtaigong.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格每项四周留出 space 像素的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both sides are applied, so neighbouring columns sit 2 × space apart while the outer
        // edges get space.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Positions below the span count form the first row: with 3 spans, positions 0 to 2 get a
        // top gap.
        if (parent.getChildAdapterPosition(view) < spanCount(parent)) {
            outRect.top = space;
        }
    }

    private static int spanCount(RecyclerView parent) {
        // Only a GridLayoutManager reports spans; any other manager, or none, counts as one span.
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof androidx.recyclerview.widget.GridLayoutManager) {
            return ((androidx.recyclerview.widget.GridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }
}
