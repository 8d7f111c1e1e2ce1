/*
 * Butter Knife binding for SearchJobFragment: the constructor finds the recycler view, the no-data
 * layout and its text view in the inflated view by id and stores each one in the fragment's field.
 * unbind nulls those fields again.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class SearchJobFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SearchJobFragment target;

    @UiThread
    public SearchJobFragment_ViewBinding(SearchJobFragment target, View source) {
        this.target = target;

        target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchJobFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecycleView = null;
        target.rlNodata = null;
        target.tvNoData = null;
    }
}
