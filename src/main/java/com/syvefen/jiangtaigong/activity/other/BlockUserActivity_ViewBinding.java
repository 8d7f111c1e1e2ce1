/*
 * Connects the five view fields of BlockUserActivity to views found by id and later clears them.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any given root and sets each field through Utils.findRequiredViewAsType, which throws
 * if a view is missing or of another type. unbind may run once: it drops the target reference
 * first and then nulls each field, and a second call throws IllegalStateException.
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

public class BlockUserActivity_ViewBinding implements Unbinder {
  private BlockUserActivity target;

  @UiThread
  public BlockUserActivity_ViewBinding(BlockUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockUserActivity_ViewBinding(BlockUserActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.recycleView = null;
    target.tvNodata = null;
  }
}
