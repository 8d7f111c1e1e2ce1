/*
 * Looks up the four annotated views of a WJFragment in its inflated layout and assigns them to its
 * fields, then clears them on unbind. Each lookup requires the view to exist with the expected
 * type.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

public class WJFragment_ViewBinding implements Unbinder {
  private WJFragment target;

  public WJFragment_ViewBinding(WJFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
    target.noNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'noNetFrameLayout'", NoNetFrameLayout.class);
    target.btn404Refresh = Utils.findRequiredViewAsType(source, R.id.btn_404_refresh, "field 'btn404Refresh'", Button.class);
  }

  /**
   * Clearing target first means a second unbind call throws instead of silently running again.
   */
  @Override
  public void unbind() {
    WJFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rlNodata = null;
    target.noNetFrameLayout = null;
    target.btn404Refresh = null;
  }
}
