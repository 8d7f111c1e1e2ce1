/*
 * Butter Knife binding for the search screen. The constructor looks up each view by id under the
 * root view and stores it in the activity's field, and unbind clears those fields and drops the
 * activity reference.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvefen.jiangtaigong.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // When only the activity is given, lookups start from its window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidBudVideo = Utils.findRequiredViewAsType(source, R.id.slid_bud_video, "field 'slidBudVideo'", SlidingTabLayout.class);
    target.slidBudUser = Utils.findRequiredViewAsType(source, R.id.slid_bud_user, "field 'slidBudUser'", SlidingTabLayout.class);
    target.slidBudJob = Utils.findRequiredViewAsType(source, R.id.slid_bud_job, "field 'slidBudJob'", SlidingTabLayout.class);
    target.llSearchConver = Utils.findRequiredViewAsType(source, R.id.ll_search_conver, "field 'llSearchConver'", LinearLayout.class);
    target.searchETxt = Utils.findRequiredViewAsType(source, R.id.search_ETxt, "field 'searchETxt'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference keeps the unbound activity from holding on to its views.
    target.rlTop = null;
    target.layoutTopLeft = null;
    target.viewPager = null;
    target.slidBudVideo = null;
    target.slidBudUser = null;
    target.slidBudJob = null;
    target.llSearchConver = null;
    target.searchETxt = null;
    target.tvSearch = null;
  }
}
