/*
 * Links TaskInviteActivity's Butter Knife fields to views in a layout hierarchy, by default the
 * window's decor view. The unbind method nulls those fields again and may run only once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

/**
 * Holds the activity only until unbind, so the binding itself does not keep the activity reachable
 * afterwards.
 */
public class TaskInviteActivity_ViewBinding implements Unbinder {
  private TaskInviteActivity target;

  @UiThread
  public TaskInviteActivity_ViewBinding(TaskInviteActivity target) {
    // Searches the whole window, so the content layout must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInviteActivity_ViewBinding(TaskInviteActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the expected type; the quoted field name is used in
    // the error message when it does not.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tv_TopRight = Utils.findRequiredViewAsType(source, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
    target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
    target.ivToGetMoney = Utils.findRequiredViewAsType(source, R.id.iv_to_get_money, "field 'ivToGetMoney'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInviteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view so that no view references remain on the activity after unbinding.
    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tv_TopRight = null;
    target.filpper = null;
    target.ivToGetMoney = null;
  }
}
