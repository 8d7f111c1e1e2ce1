/*
 * Binds the top bar, back area, title, empty-state text and list of an AttentionListActivity to
 * its fields, and nulls them on unbind. Without an explicit root view the activity's window decor
 * view is searched. A second unbind throws instead of running twice.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class AttentionListActivity_ViewBinding implements Unbinder {
  private AttentionListActivity target;

  @UiThread
  public AttentionListActivity_ViewBinding(AttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionListActivity_ViewBinding(AttentionListActivity target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another class makes ButterKnife report
    // an error naming the quoted field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
    target.FansRecycleView = Utils.findRequiredViewAsType(source, R.id.fans_recycleView, "field 'FansRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttentionListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so the null check above catches repeated unbind calls before any
    // field is touched.
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tvNodata = null;
    target.FansRecycleView = null;
  }
}
