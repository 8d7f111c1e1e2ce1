/*
 * A LinearLayout subclass whose code and XML constructors forward unchanged. It has no fields and
 * no overridden methods.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发送文件页的“视频”分页
 */
public class SendVideoView extends LinearLayout {

    public SendVideoView(Context context) {
        super(context);
    }

    public SendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
