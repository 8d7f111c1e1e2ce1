/*
 * Connects SearchUserFragment's three annotated view fields to the views with matching ids in the
 * inflated layout, and unbind clears them again.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent or the view has another
    // type, naming the field in the message.
    target.rvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'rvRecycleView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchUserFragment target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycleView = null;
    target.rlNodata = null;
    target.tvNoData = null;
  }
}
