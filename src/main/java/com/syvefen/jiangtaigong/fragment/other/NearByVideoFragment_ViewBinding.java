/*
 * Butter Knife binding for NearByVideoFragment: the constructor finds the recycler view, no-data
 * layout, no-network layer and retry button in the inflated view by id and stores each one in the
 * fragment's matching field. unbind sets those fields back to null.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

public class NearByVideoFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private NearByVideoFragment target;

    @UiThread
    public NearByVideoFragment_ViewBinding(NearByVideoFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
        target.noNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'noNetFrameLayout'", NoNetFrameLayout.class);
        target.btn404Refresh = Utils.findRequiredViewAsType(source, R.id.btn_404_refresh, "field 'btn404Refresh'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearByVideoFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.rlNodata = null;
        target.noNetFrameLayout = null;
        target.btn404Refresh = null;
    }
}
