/*
 * Links TaskInviteListActivity's Butter Knife fields to views found in a layout hierarchy. The
 * unbind method clears those fields and the stored target, and refuses to run twice.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

/**
 * The target reference is dropped in unbind, after which this object cannot bind again.
 */
public class TaskInviteListActivity_ViewBinding implements Unbinder {
  private TaskInviteListActivity target;

  @UiThread
  public TaskInviteListActivity_ViewBinding(TaskInviteListActivity target) {
    // Defaults the search root to the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInviteListActivity_ViewBinding(TaskInviteListActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here and names the field in the error.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInviteListActivity target = this.target;
    // Guards against a second unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.recyclerView = null;
  }
}
