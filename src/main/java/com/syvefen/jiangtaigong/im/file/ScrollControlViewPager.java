/*
 * A ViewPager subclass whose two constructors only forward to ViewPager. Paging and swipe handling
 * stay the library's unchanged behaviour.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 发送文件页（文档/视频/图片/音乐/其他）的分页容器
 */
public class ScrollControlViewPager extends ViewPager {

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
