/*
 * A LinearLayout subclass whose two constructors pass straight through to LinearLayout. It keeps
 * no fields and overrides nothing.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发送文件页的“图片”分页
 */
public class SendImageView extends LinearLayout {

    public SendImageView(Context context) {
        super(context);
    }

    public SendImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
