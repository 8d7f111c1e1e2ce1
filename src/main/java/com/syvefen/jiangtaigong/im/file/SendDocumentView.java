/*
 * A LinearLayout subclass whose code and XML constructors forward to LinearLayout. It adds no
 * layout, drawing or state of its own.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发送文件页的“文档”分页
 */
public class SendDocumentView extends LinearLayout {

    public SendDocumentView(Context context) {
        super(context);
    }

    public SendDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
