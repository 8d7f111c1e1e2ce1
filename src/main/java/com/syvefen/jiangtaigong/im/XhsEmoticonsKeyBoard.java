/*
 * Horizontal input bar built entirely in code: an EditText that grows to four lines, followed by a
 * send Button. Callers get both views through the getters and attach their own listeners.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入栏：输入框 + 发送按钮
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    private EditText etChat;
    private Button btnSend;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        etChat = new EditText(context);
        etChat.setHint("请输入消息");
        etChat.setMaxLines(4);
        // Width 0 with weight 1 gives the edit text all the width left over after the button.
        addView(etChat, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        btnSend = new Button(context);
        btnSend.setText("发送");
        // The button keeps its natural size, so only the edit text shrinks or grows with the bar.
        addView(btnSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 输入栏总是占满可用宽度，输入框取按钮以外的全部宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec, such as one from wrap_content, becomes EXACTLY at the same size, so a
        // 1080 px limit measures the bar at 1080 px instead of at its content width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }
}
