/*
 * Sets a TextView's text and shows a drawable on its left, sized to the drawable's minimum size
 * and separated from the text by 4 dp.
 */
package com.syvefen.jiangtaigong.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文字左侧带图标
 */
public class TextViewImage {

    /**
     * 设置文字 text，并在左侧显示图片 resId
     */
    public static void settingDrawableLeft(Context context, TextView textView, int resId, String text) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; when getDrawable returns null, null is passed and no left drawable is shown.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
        textView.setText(text);
    }
}
