/*
 * Binds the job tag screen's views into JobTagActivity's fields and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * fetches each required view by id and casts it, and Butter Knife throws if a view is missing or
 * has the wrong type. unbind nulls target and every field, and may run only once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class JobTagActivity_ViewBinding implements Unbinder {

    private JobTagActivity target;

    public JobTagActivity_ViewBinding(JobTagActivity target) {
        // The decor view covers the whole window, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public JobTagActivity_ViewBinding(JobTagActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredViewAsType(source,
                R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.layoutTopLeft = Utils.findRequiredViewAsType(source,
                R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        target.tv_topTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        target.btnTopRight = Utils.findRequiredViewAsType(source,
                R.id.btn_TopRight, "field 'btnTopRight'", Button.class);

        target.tagRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.tag_rv, "field 'tagRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JobTagActivity target = this.target;
        // A repeated unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.btnTopRight = null;
        target.tagRecyclerView = null;
    }
}
