/*
 * Connects AttentionFragment's four view fields to views in its inflated layout, and clears them
 * again. The constructor looks each view up by id with findRequiredViewAsType, which throws when a
 * view is missing or has the wrong type. unbind nulls the fields and the stored target, so a
 * second unbind throws IllegalStateException.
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

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when a lookup fails.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
    target.noNetFrameLayout = Utils.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'noNetFrameLayout'", NoNetFrameLayout.class);
    target.btn404Refresh = Utils.findRequiredViewAsType(source, R.id.btn_404_refresh, "field 'btn404Refresh'", Button.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rlNodata = null;
    target.noNetFrameLayout = null;
    target.btn404Refresh = null;
  }
}
