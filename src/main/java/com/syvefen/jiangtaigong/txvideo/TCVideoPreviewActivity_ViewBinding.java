/*
 * Fills three view fields of a TCVideoPreviewActivity from its layout and nulls them again on
 * unbind, so the activity holds no views after that.
 */
package com.syvefen.jiangtaigong.txvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class TCVideoPreviewActivity_ViewBinding implements Unbinder {
    private TCVideoPreviewActivity target;

    public TCVideoPreviewActivity_ViewBinding(TCVideoPreviewActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // binding is made.
        this(target, target.getWindow().getDecorView());
    }

    public TCVideoPreviewActivity_ViewBinding(TCVideoPreviewActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // Kept as a plain View, with no type check.
        target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
        target.backll = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TCVideoPreviewActivity target = this.target;
        // Unbind works only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.v_status = null;
        target.backll = null;
    }
}
