/*
 * Binds the five annotated views of FansListActivity from a root view into its fields, and clears
 * those fields on unbind. A missing id or a wrong view type makes the constructor throw. The
 * refresh layout is not handled here because the activity finds it itself. No listeners are
 * attached, so unbind only nulls fields, and it may run once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  /**
   * Looks up views under the decor view, so the activity's content view must already be set.
   */
  public FansListActivity_ViewBinding(FansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
    target.FansRecycleView = Utils.findRequiredViewAsType(source, R.id.fans_recycleView, "field 'FansRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tvNodata = null;
    target.FansRecycleView = null;
  }
}
