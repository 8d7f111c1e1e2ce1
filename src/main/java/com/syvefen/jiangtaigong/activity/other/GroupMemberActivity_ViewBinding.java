/*
 * Binds the views of GroupMemberActivity's layout to its fields and sends clicks from the top-left
 * bar, the two information rows and the buy button to its onClick. The constructor finds every
 * view and attaches the listeners in one pass. It keeps the four clickable views in its own fields
 * so that unbind can remove their listeners afterwards. unbind nulls both the activity's fields
 * and its own, and a second call throws.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the binding has already been released.
   */
  private GroupMemberActivity target;

  private View layoutTopLeftView;
  private View rlBxView;
  private View rlVideoView;
  private View tvBuyView;

  /**
   * Looks up views under the window's decor view, so this works only once the activity's content
   * view is in place.
   */
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    this.target = target;

    View view;
    // Views are looked up one at a time. A missing id or wrong view class stops the constructor
    // with an IllegalStateException naming the quoted field, leaving earlier fields already
    // assigned.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'onClick'");
    target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    layoutTopLeftView = view;
    // Each accepted click posts a re-enable step to the main thread, and clicks arriving before it
    // runs are dropped, so a quick double tap on this bar finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv3_price = Utils.findRequiredViewAsType(source, R.id.tv3_price, "field 'tv3_price'", TextView.class);
    target.tv6_price = Utils.findRequiredViewAsType(source, R.id.tv6_price, "field 'tv6_price'", TextView.class);
    target.tv12_price = Utils.findRequiredViewAsType(source, R.id.tv12_price, "field 'tv12_price'", TextView.class);
    target.tv3MonthPrice = Utils.findRequiredViewAsType(source, R.id.tv3_month_price, "field 'tv3MonthPrice'", TextView.class);
    target.tv6MonthPrice = Utils.findRequiredViewAsType(source, R.id.tv6_month_price, "field 'tv6MonthPrice'", TextView.class);
    target.tv12MonthPrice = Utils.findRequiredViewAsType(source, R.id.tv12_month_price, "field 'tv12MonthPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bx, "field 'rlBX' and method 'onClick'");
    target.rlBX = Utils.castView(view, R.id.rl_bx, "field 'rlBX'", RelativeLayout.class);
    rlBxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two information rows and the buy button go to the same onClick, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tv3 = null;
    target.tv6 = null;
    target.tv12 = null;
    target.tv3_price = null;
    target.tv6_price = null;
    target.tv12_price = null;
    target.tv3MonthPrice = null;
    target.tv6MonthPrice = null;
    target.tv12MonthPrice = null;
    target.rlBX = null;
    target.rlVideo = null;
    target.tvBuy = null;

    // Each listener captures target, so clearing them stops the views from holding the activity
    // after unbind.
    layoutTopLeftView.setOnClickListener(null);
    layoutTopLeftView = null;
    rlBxView.setOnClickListener(null);
    rlBxView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
