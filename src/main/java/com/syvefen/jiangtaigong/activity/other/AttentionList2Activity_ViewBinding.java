/*
 * Looks up five views of an AttentionList2Activity by resource id, stores them in that activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view. A binding can be unbound only once.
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

public class AttentionList2Activity_ViewBinding implements Unbinder {
  private AttentionList2Activity target;

  @UiThread
  public AttentionList2Activity_ViewBinding(AttentionList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionList2Activity_ViewBinding(AttentionList2Activity target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife reports an error naming the quoted field if the id is
    // absent from the searched tree or the view is not of the given class.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNodata'", TextView.class);
    target.FansRecycleView = Utils.findRequiredViewAsType(source, R.id.fans_recycleView, "field 'FansRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttentionList2Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any second unbind call reach the exception above
    // instead of nulling fields again.
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tvNodata = null;
    target.FansRecycleView = null;
  }
}
