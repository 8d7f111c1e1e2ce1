/*
 * Connects SelectVipActivity's view fields to the views found under a root view. Clicks on the
 * back area, the top-right button and the add button are routed to the activity's onClick. Each
 * clickable view is kept in its own field so that unbind can detach its listener later. unbind
 * clears every bound field and can run only once per binding.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class SelectVipActivity_ViewBinding implements Unbinder {
    private SelectVipActivity target;
    private View view2131296944;
    private View view2131297694;
    private View view2131297695;

    public SelectVipActivity_ViewBinding(SelectVipActivity target) {
        // Without an explicit root, lookups start from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectVipActivity_ViewBinding(final SelectVipActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails, naming the quoted field, if the layout lacks the id or the view has
        // another type.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'onClick'");
        target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        view2131296944 = view;
        // The debouncing listener drops clicks that come in quick succession, then passes the view
        // to target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_TopRight, "field 'tv_TopRight' and method 'onClick'");
        target.tv_TopRight = Utils.castView(view, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
        view2131297694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_addVip, "field 'tv_addVip' and method 'onClick'");
        target.tv_addVip = Utils.castView(view, R.id.tv_addVip, "field 'tv_addVip'", TextView.class);
        view2131297695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectVipActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.tv_TopRight = null;
        target.tv_addVip = null;
        target.tvNodata = null;
        target.recycleView = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
        view2131297695.setOnClickListener(null);
        view2131297695 = null;
    }
}
