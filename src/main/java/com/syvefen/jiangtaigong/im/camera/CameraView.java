/*
 * A plain View subclass that adds no behaviour. Both constructors pass straight to View, so it
 * draws and handles touches exactly as View does.
 */
package com.syvefen.jiangtaigong.im.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 相机预览上层的覆盖视图
 */
public class CameraView extends View {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
