/*
 * Fills the activity's view fields by looking up each id in a view tree and casting the result to
 * the field's type. unbind later sets them all to null.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class MsgNoticesActicity_ViewBinding implements Unbinder {
    private MsgNoticesActicity target;

    public MsgNoticesActicity_ViewBinding(MsgNoticesActicity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MsgNoticesActicity_ViewBinding(MsgNoticesActicity target, View source) {
        this.target = target;

        // The quoted field name is what the lookup reports when it cannot supply a view of the
        // required type.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MsgNoticesActicity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.tvNodata = null;
        target.recycleView = null;
    }
}
