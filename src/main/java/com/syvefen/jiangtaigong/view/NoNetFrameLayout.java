/*
 * A FrameLayout that holds its normal content plus a full-size white no-network layer with a tip
 * and a refresh button. The layer is built in the constructor, starts hidden, and is brought above
 * the XML children once inflation finishes; set404Visiable shows or hides it. Pages handle the
 * refresh button themselves through its resource id.
 */
package com.syvefen.jiangtaigong.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvefen.jiangtaigong.R;

/**
 * 无网络时在内容上层盖一层“网络不可用”提示，带刷新按钮（id btn_404_refresh，由页面自己监听）
 */
public class NoNetFrameLayout extends FrameLayout {

    private LinearLayout view404;

    public NoNetFrameLayout(Context context) {
        this(context, null);
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        view404 = new LinearLayout(context);
        view404.setOrientation(LinearLayout.VERTICAL);
        view404.setGravity(Gravity.CENTER);
        view404.setBackgroundColor(Color.WHITE);
        // 盖住下层内容的点击
        view404.setClickable(true);

        TextView tvTip = new TextView(context);
        tvTip.setText("网络不可用，请检查网络设置");
        tvTip.setTextColor(Color.GRAY);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view404.addView(tvTip);

        Button btnRefresh = new Button(context);
        // The fixed resource id lets the host page find the button with findViewById and attach
        // its own listener.
        btnRefresh.setId(R.id.btn_404_refresh);
        btnRefresh.setText("刷新");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 16 dp of space between the tip and the button, truncated to whole pixels.
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        view404.addView(btnRefresh, params);

        // Starts hidden, so the content underneath stays usable until set404Visiable(true).
        view404.setVisibility(View.GONE);
        addView(view404, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // xml 中的子 view 在构造之后才加入，提示层需放到最上面
        view404.bringToFront();
    }

    public void set404Visiable(boolean visiable) {
        view404.setVisibility(visiable ? View.VISIBLE : View.GONE);
        if (visiable) {
            // Bringing it to the front again covers any children added after inflation.
            view404.bringToFront();
        }
    }
}
