/*
 * Assigns TaskPublishActivity's six Butter Knife fields from views in a layout hierarchy, which
 * defaults to the window's decor view. The unbind method sets them back to null and can be called
 * only once.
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
 * The binding keeps the activity only until unbind, which also makes further unbind calls illegal.
 */
public class TaskPublishActivity_ViewBinding implements Unbinder {
  private TaskPublishActivity target;

  @UiThread
  public TaskPublishActivity_ViewBinding(TaskPublishActivity target) {
    // The decor view is used as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPublishActivity_ViewBinding(TaskPublishActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of the wrong class, throws at bind time
    // and names the field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tv_TopRight = Utils.findRequiredViewAsType(source, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
    target.filpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'filpper'", ViewFlipper.class);
    target.ivPublishGetMoney = Utils.findRequiredViewAsType(source, R.id.iv_publish_get_money, "field 'ivPublishGetMoney'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPublishActivity target = this.target;
    // Throws on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six bound fields so that the activity no longer references its views after
    // unbinding.
    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tv_TopRight = null;
    target.filpper = null;
    target.ivPublishGetMoney = null;
  }
}
