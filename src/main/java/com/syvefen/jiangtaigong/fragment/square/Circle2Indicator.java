/*
 * Draws a banner's page dots as a row of circles. onMeasure takes the radii and the row size from
 * the shared indicator config. onDraw then lays the circles out left to right, with the current
 * page's dot in the selected width and white and the others in the normal width. Every circle is
 * centred on the largest radius.
 */
package com.syvefen.jiangtaigong.fragment.square;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ColorUtils;
import com.syvefen.jiangtaigong.R;
import com.youth.banner.indicator.BaseIndicator;

public class Circle2Indicator extends BaseIndicator {

    private int mNormalRadius;
    private int mSelectedRadius;
    /**
     * Set only in onMeasure, and onDraw uses it as the vertical centre of every dot, so drawing
     * depends on a measure pass having run.
     */
    private int maxRadius;

    public Circle2Indicator(Context context) {
        this(context, null);
    }

    public Circle2Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle2Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Recomputed on every measure so width changes made to config after construction take
        // effect. Integer halving drops odd pixels, e.g. width 11 gives radius 5.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // Set width/height of the indicator
        int width = config.getSelectedWidth() + config.getNormalWidth() * (count - 1) + config.getIndicatorSpace() * (count - 1);
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());

        // Example: 3 dots with selected width 20, normal width 10 and space 8 give 20 + 10*2 + 8*2
        // = 56 wide and max(10, 20) = 20 high.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? ColorUtils.getColor(R.color.white) : ColorUtils.string2Int("#66ffffff"));

            float cx;
            float cy;
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            // Calculate current indicator center coordinate
            float r = (float) (config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius);

            cx = left + r;
            cy = maxRadius;

            // Draw the current indicator
            canvas.drawCircle(cx, cy, r, mPaint);


            // Moves left by the dot's full width plus the spacing. With the numbers above and page
            // 0 current, the centres fall at 10, 33 and 51, and the last dot ends at 56.
            left += width + config.getIndicatorSpace();

        }
    }
}
