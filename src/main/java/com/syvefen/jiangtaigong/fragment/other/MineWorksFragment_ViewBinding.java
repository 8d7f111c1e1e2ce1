/*
 * Finds MineWorksFragment's RecyclerView and no-data layout by id in the inflated view, and
 * findRequiredViewAsType fails if either is missing or of the wrong type. unbind nulls both fields
 * and the target, and a second unbind call throws IllegalStateException.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class MineWorksFragment_ViewBinding implements Unbinder {
  private MineWorksFragment target;

  public MineWorksFragment_ViewBinding(MineWorksFragment target, View source) {
    this.target = target;

    target.rvWorkRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_work_recycleView, "field 'rvWorkRecycleView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkRecycleView = null;
    target.rlNodata = null;
  }
}
