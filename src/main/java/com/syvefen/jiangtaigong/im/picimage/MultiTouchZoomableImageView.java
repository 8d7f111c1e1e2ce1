/*
 * A subclass of BaseZoomableImageView that only forwards its constructors. It keeps the inherited
 * FIT_CENTER scaling and adds no touch handling of its own.
 */
package com.syvefen.jiangtaigong.im.picimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片预览布局（多点触控版）中的图片视图
 */
public class MultiTouchZoomableImageView extends BaseZoomableImageView {

    public MultiTouchZoomableImageView(Context context) {
        super(context);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
