/*
 * A LinearLayout subclass with only forwarding constructors for code and XML inflation. It adds no
 * behaviour beyond LinearLayout.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发送文件页的“其他文件”分页
 */
public class SendOtherView extends LinearLayout {

    public SendOtherView(Context context) {
        super(context);
    }

    public SendOtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
