/*
 * Binds the seventeen views used by VipOrderDetailsActivity (header, claim image, the two
 * insurance panels and the order and insurance text fields) into the activity's fields by resource
 * id, and clears them on unbind.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class VipOrderDetailsActivity_ViewBinding implements Unbinder {
  private VipOrderDetailsActivity target;

  public VipOrderDetailsActivity_ViewBinding(VipOrderDetailsActivity target) {
    // The decor view is the search root here, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same lookups can run against any view tree holding these
   * ids.
   */
  public VipOrderDetailsActivity_ViewBinding(VipOrderDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails with an exception
    // that quotes the field description string.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.ivGetWeal = Utils.findRequiredViewAsType(source, R.id.iv_getWeal, "field 'ivGetWeal'", ImageView.class);
    target.llGetBx = Utils.findRequiredViewAsType(source, R.id.ll_get_bx, "field 'llGetBx'", LinearLayout.class);
    target.llNoGetBx = Utils.findRequiredViewAsType(source, R.id.ll_no_get_bx, "field 'llNoGetBx'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    // Field names and ids differ in places, e.g. tvInfoIdCard reads R.id.tv_id_card and
    // tvInfoVpType reads R.id.tv_vip_type; renaming either side means changing this line.
    target.tvInfoIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvInfoIdCard'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoVpType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvInfoVpType'", TextView.class);
    target.tvInfoBxState = Utils.findRequiredViewAsType(source, R.id.tv_bx_state, "field 'tvInfoBxState'", TextView.class);
    target.tvBxDate = Utils.findRequiredViewAsType(source, R.id.tv_bx_date, "field 'tvBxDate'", TextView.class);
    target.tvGetbxTime = Utils.findRequiredViewAsType(source, R.id.tv_getbx_time, "field 'tvGetbxTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VipOrderDetailsActivity target = this.target;
    // Unbinding is allowed once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity; the order of these assignments
    // does not matter.
    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.ivGetWeal = null;
    target.llGetBx = null;
    target.llNoGetBx = null;
    target.tvPrice = null;
    target.tvBuyTime = null;
    target.tvPayType = null;
    target.tvOrderNo = null;
    target.tvInfoName = null;
    target.tvInfoIdCard = null;
    target.tvInfoPhone = null;
    target.tvInfoVpType = null;
    target.tvInfoBxState = null;
    target.tvBxDate = null;
    target.tvGetbxTime = null;
  }
}
