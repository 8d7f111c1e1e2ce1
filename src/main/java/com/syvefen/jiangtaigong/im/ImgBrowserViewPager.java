/*
 * ViewPager whose onInterceptTouchEvent catches IllegalArgumentException from the superclass,
 * prints it and returns false, so the pager does not take that event and the app does not crash.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 聊天大图浏览用的 ViewPager，多点缩放时的越界异常不向上抛
 */
public class ImgBrowserViewPager extends ViewPager {

    public ImgBrowserViewPager(Context context) {
        super(context);
    }

    public ImgBrowserViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
