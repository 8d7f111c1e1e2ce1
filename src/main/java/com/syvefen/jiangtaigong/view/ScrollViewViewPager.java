/*
 * Lets this pager sit inside a parent that scrolls vertically by deciding, on every move, whether
 * that parent may intercept the gesture. It compares raw screen movement between consecutive
 * events and leaves other actions untouched.
 */
package com.syvefen.jiangtaigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewViewPager extends ViewPager {
    int lastX = -1;
    int lastY = -1;

    public ScrollViewViewPager(Context context) {
        super(context);
    }

    public ScrollViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int midX = 0;
                int midY = 0;
                // Deltas are measured against the previous event, not against ACTION_DOWN. Moving
                // from (100,200) to (105,212) gives 5 against 12, so the parent may take over; a
                // tie stays with the pager.
                midX = midX + Math.abs(x - lastX);
                midY = midY + Math.abs(y - lastY);
                // Keep horizontal drags for the pager, let the parent take vertical ones
                if (midX >= midY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        // Every event still reaches ViewPager's own handling after the parent flag is set.
        return super.dispatchTouchEvent(ev);
    }
}
