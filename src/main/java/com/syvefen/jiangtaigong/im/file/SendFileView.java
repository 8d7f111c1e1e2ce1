/*
 * A LinearLayout subclass that only forwards its code and XML constructors. Child arrangement and
 * measuring are entirely LinearLayout's.
 */
package com.syvefen.jiangtaigong.im.file;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 发送文件页的内容区（标题栏、分类按钮、分页、底部发送栏）
 */
public class SendFileView extends LinearLayout {

    public SendFileView(Context context) {
        super(context);
    }

    public SendFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
