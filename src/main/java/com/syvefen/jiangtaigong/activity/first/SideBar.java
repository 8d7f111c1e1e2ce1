/*
 * Draws a vertical column of letters, one equal-height row each, and turns touches on it into
 * letter picks. dispatchTouchEvent maps the finger's y to a row index, stores it in choose and
 * redraws, and onDraw paints that row in the highlight colour. Each time the row changes it calls
 * the listener and shows the letter in the TextView passed to setTextView. Lifting or cancelling
 * the touch clears choose, the tinted background and that TextView. setB swaps the letter list and
 * forces a new measure and draw.
 */
package com.syvefen.jiangtaigong.activity.first;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 城市列表右侧的字母索引条：画出字母，手指按到哪个字母就回调哪个，
 * 并在 setTextView 设置的 TextView 中放大显示该字母。
 */
public class SideBar extends View {

    /**
     * Optional; when null, touches still highlight letters but no callback runs.
     */
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * 要显示的字母，默认 A-Z
     */
    private List<String> letters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
    /**
     * 当前按住的字母下标，-1 为未按
     */
    private int choose = -1;
    /**
     * One Paint is shared by all rows; onDraw resets it after each letter so the highlight colour
     * and fake bold of the chosen row do not carry into the next row.
     */
    private Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 显示当前按住字母的 TextView
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * 设置要显示的字母
     */
    public void setB(List<String> letters) {
        this.letters = letters;
        // Needed because the wrap-content height in onMeasure grows with the number of letters.
        requestLayout();
        invalidate();
    }

    /**
     * 包裹内容时：宽 20dp，每个字母高 16dp
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 26 letters at density 2 ask for 40 by 832 pixels; resolveSize keeps that only
        // when the parent allows it, otherwise the parent's exact or maximum size wins.
        float density = getResources().getDisplayMetrics().density;
        int rows = letters == null ? 0 : letters.size();
        setMeasuredDimension(resolveSize((int) (20 * density), widthMeasureSpec),
                resolveSize((int) (16 * density * rows), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.isEmpty()) {
            return;
        }
        // The row height below uses integer division, so leftover pixels stay blank at the bottom;
        // 530 pixels over 26 letters gives 20-pixel rows and 10 spare pixels.
        int height = getHeight();
        int width = getWidth();
        // 每个字母的高度
        int singleHeight = height / letters.size();
        // Text fills at most 80% of a row and never exceeds 12sp, so long lists shrink the letters
        // and short lists keep them at 12sp.
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));

        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // 选中的状态
            if (i == choose) {
                paint.setColor(Color.parseColor("#F9A825"));
                paint.setFakeBoldText(true);
            }
            // x 坐标等于中间 - 字符串宽度的一半
            float xPos = width / 2f - paint.measureText(letters.get(i)) / 2f;
            // The baseline sits half a text size below the row centre, which roughly centres the
            // glyph; row 0 of a 20-pixel row with 16-pixel text lands at 18.
            float yPos = singleHeight * i + singleHeight / 2f + textSize / 2f;
            canvas.drawText(letters.get(i), xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The method always returns true, so the view keeps every event of a gesture, including
        // moves outside its bounds.
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        if (letters == null || letters.isEmpty()) {
            return true;
        }
        // 点击 y 坐标所占总高度的比例 * 字母个数 = 点击的字母下标
        final int touched = (int) (y / getHeight() * letters.size());

        // Example for touched: y 130 on a 520-pixel bar with 26 letters gives 6.5, truncated to 6,
        // which is G in the default list. Dragging below the bar yields 26 or more, and well above
        // it a negative index; the range check below ignores both.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(new ColorDrawable(Color.TRANSPARENT));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackground(new ColorDrawable(Color.parseColor("#22000000")));
                // The listener fires only when the row changes, so moving within one letter does
                // not repeat the callback.
                if (oldChoose != touched) {
                    if (touched >= 0 && touched < letters.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters.get(touched));
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(letters.get(touched));
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = touched;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
