/*
 * Connects the views layout_topLeft and tv_sendCode to ZhuXiaoLoginActivity.Onclick through
 * debouncing listeners. It keeps both views so that unbind can detach them again. The one-argument
 * constructor uses the window's decor view as the root for lookups.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class ZhuXiaoLoginActivity_ViewBinding implements Unbinder {
    private ZhuXiaoLoginActivity target;

    private View view2131296944;
    private View view2131297912;

    public ZhuXiaoLoginActivity_ViewBinding(ZhuXiaoLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZhuXiaoLoginActivity_ViewBinding(final ZhuXiaoLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so both views must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.layout_topLeft, "method 'Onclick'");
        view2131296944 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one,
        // which stops rapid taps from starting the countdown twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sendCode, "method 'Onclick'");
        view2131297912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind can run only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131297912.setOnClickListener(null);
        view2131297912 = null;
    }
}
