/*
 * Binds ShowDetailActivity's seven view fields to the views with matching ids under a root view.
 * No click handlers are wired here, so the activity sets its own back listener. unbind clears
 * those fields and can be called only once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class ShowDetailActivity_ViewBinding implements Unbinder {
    private ShowDetailActivity target;

    public ShowDetailActivity_ViewBinding(ShowDetailActivity target) {
        // Uses the window's decor view as the search root, which requires the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public ShowDetailActivity_ViewBinding(ShowDetailActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);

        target.officeLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'officeLogo'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);

    }

    @Override
    public void unbind() {
        ShowDetailActivity target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so a repeat call lands here and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Clearing each field drops the activity's references to the bound views.
        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.recyclerView = null;
        target.officeLogo = null;
        target.mTvTitle = null;
        target.mTvContent = null;
    }
}
