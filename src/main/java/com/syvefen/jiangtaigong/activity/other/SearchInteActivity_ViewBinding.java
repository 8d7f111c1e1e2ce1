/*
 * Butter Knife binding for the combined search screen. The constructor fills the activity's six
 * view fields from the layout by id, and unbind clears them and the stored activity.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class SearchInteActivity_ViewBinding implements Unbinder {
  private SearchInteActivity target;

  public SearchInteActivity_ViewBinding(SearchInteActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchInteActivity_ViewBinding(SearchInteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.searchETxt = Utils.findRequiredViewAsType(source, R.id.search_ETxt, "field 'searchETxt'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_noData, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchInteActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.recycleView = null;
    target.searchETxt = null;
    target.tvSearch = null;
    target.rlNodata = null;
  }
}
