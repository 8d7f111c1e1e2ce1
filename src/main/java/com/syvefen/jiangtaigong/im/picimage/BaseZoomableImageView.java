/*
 * An ImageView that forces FIT_CENTER scaling, which scales the image uniformly to fit and centres
 * it. The one-argument constructor delegates to the two-argument one, so both paths set the scale
 * type. Because it is set after super reads the attributes, it overrides any scaleType given in
 * XML.
 */
package com.syvefen.jiangtaigong.im.picimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片预览视图（等比居中显示）
 */
public class BaseZoomableImageView extends ImageView {

    public BaseZoomableImageView(Context context) {
        this(context, null);
    }

    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
