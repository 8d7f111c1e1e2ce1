/*
 * LinearLayout whose constructors always set vertical orientation, so its children stack top to
 * bottom in the order they are declared.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页的根布局（竖直排列：标题栏、消息列表、输入栏）
 */
public class ChatView extends LinearLayout {

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
