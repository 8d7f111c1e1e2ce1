/*
 * Looks up three views of a TCVideoRecordActivity by id, stores them in its fields, and clears
 * those fields on unbind.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class TCVideoRecordActivity_ViewBinding implements Unbinder {
    private TCVideoRecordActivity target;

    public TCVideoRecordActivity_ViewBinding(TCVideoRecordActivity target) {
        // Uses the window decor view as the root, so setContentView must have run before this
        // binding is made.
        this(target, target.getWindow().getDecorView());
    }

    public TCVideoRecordActivity_ViewBinding(TCVideoRecordActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent from the layout, which stops construction
        // before the later fields are set.
        target.rlGroup2 = Utils.findRequiredViewAsType(source, R.id.rl_group_2, "field 'rlGroup2'", RelativeLayout.class);
        target.llGroup1 = Utils.findRequiredViewAsType(source, R.id.ll_group_1, "field 'llGroup1'", LinearLayout.class);
        target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    }

    @Override
    public void unbind() {
        TCVideoRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above and throw.
        this.target = null;

        target.rlGroup2 = null;
        target.llGroup1 = null;
        target.v_status = null;
    }
}
