/*
 * Connects WalletActivity's annotated fields and its onClick method to the views of a layout. The
 * constructor looks up each required view by id and assigns it to the matching field. For the
 * eight clickable views it also installs a debouncing listener that forwards to target.onClick,
 * and keeps those views so unbind can remove the listeners. unbind clears the fields and listeners
 * once and fails if called again.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private WalletActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View viewLayoutTopLeft;
    private View viewTopRight;
    private View viewTv1;
    private View viewTv2;
    private View viewTv3;
    private View viewWx;
    private View viewAlipay;
    private View viewConfirm;

    /**
     * Uses the activity window's decor view as the root, so the layout must already be set before
     * this runs.
     */
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call resolves a view by id under source. The description string names the
     * field and method for the error ButterKnife raises when the view is missing or has the wrong
     * type.
     */
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'onClick'");
        target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        viewLayoutTopLeft = view;
        // The debouncing listener filters repeated rapid taps, then passes the view to onClick,
        // which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_TopRight, "field 'tv_TopRight' and method 'onClick'");
        target.tv_TopRight = Utils.castView(view, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
        viewTopRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_totalNum = Utils.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tv_totalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
        target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
        viewTv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
        target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
        viewTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onClick'");
        target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
        viewTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Image views and row containers are only restyled by the activity, so they get no
        // listener.
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onClick'");
        target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onClick'");
        target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
        viewAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
        target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
        target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        target.rlWX = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWX'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Throws IllegalStateException if the bindings were already cleared. Otherwise it nulls target
     * first, so any repeated call fails, and then releases each field.
     */
    @Override
    public void unbind() {
        WalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.tv_TopRight = null;
        target.tv_totalNum = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.tv_wx = null;
        target.tv_alipay = null;
        target.iv_wx = null;
        target.iv_alipay = null;
        target.rlAlipay = null;
        target.rlWX = null;
        target.tv_confirm = null;

        // Removing the listeners drops the references that lead from the views back to the
        // activity through the anonymous listeners.
        viewLayoutTopLeft.setOnClickListener(null);
        viewLayoutTopLeft = null;
        viewTopRight.setOnClickListener(null);
        viewTopRight = null;
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
        viewTv3.setOnClickListener(null);
        viewTv3 = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
