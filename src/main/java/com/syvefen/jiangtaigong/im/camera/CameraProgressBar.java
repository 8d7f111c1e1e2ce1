/*
 * Draws one white, anti-aliased ring centred in the view. The constructor sets up the paint and
 * the 4dp stroke once, and onDraw only works out the radius from the current size.
 */
package com.syvefen.jiangtaigong.im.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 拍摄按钮外圈的圆环
 */
public class CameraProgressBar extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;

    public CameraProgressBar(Context context) {
        this(context, null);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns 4dp into pixels for this screen, for example 12 px at density 3. The value serves
        // as both the stroke width and the radius inset.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side minus one full stroke. For a 100x80 px view with a
        // 12 px stroke that is 40 - 12 = 28, so the ring's outer edge sits at 34 px, inside the
        // bounds.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        // A view smaller than two strokes gives a radius of zero or less and draws nothing.
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
