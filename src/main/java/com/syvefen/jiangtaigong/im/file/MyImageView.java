/*
 * An ImageView subclass with the three standard constructors, each forwarding to ImageView.
 * Inflation from XML works with or without a default style, and the class adds no drawing or state
 * of its own.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 文件/图片选择列表中的缩略图
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
