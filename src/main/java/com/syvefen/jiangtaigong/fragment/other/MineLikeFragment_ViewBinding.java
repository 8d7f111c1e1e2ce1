/*
 * Finds MineLikeFragment's RecyclerView and no-data layout by id in the inflated view, and
 * findRequiredViewAsType fails if either is missing or of the wrong type. unbind nulls both fields
 * and drops the target, and a second unbind call throws IllegalStateException.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class MineLikeFragment_ViewBinding implements Unbinder {
  private MineLikeFragment target;

  public MineLikeFragment_ViewBinding(MineLikeFragment target, View source) {
    this.target = target;

    target.rvLikeRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_like_recycleView, "field 'rvLikeRecycleView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLikeRecycleView = null;
    target.rlNodata = null;
  }
}
