/*
 * Binds the adapter_vip_order_list layout, a LinearLayout root holding six required child views:
 * one LinearLayout and five TextViews. Inflating or binding an existing view both go through bind,
 * which checks each id in turn and throws on the first one it cannot find. The resulting object
 * only stores references and performs no lookups afterwards.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class AdapterVipOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPersonOrder;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipType;

  /**
   * Only bind calls this, after confirming all six views exist.
   */
  private AdapterVipOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPersonOrder, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyType, @NonNull TextView tvOrderNo, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.llPersonOrder = llPersonOrder;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyType = tvBuyType;
    this.tvOrderNo = tvOrderNo;
    this.tvVipPrice = tvVipPrice;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not parent;
    // attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.adapter_vip_order_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks here with id naming the missing view; falling through to the return
    // means all six were found.
    missingId: {
      // Example: if tv_order_no is absent, the first three lookups succeed, id becomes
      // R.id.tv_order_no, the lookup returns null, and the message ends with id/tv_order_no.
      id = R.id.ll_person_order;
      LinearLayout llPersonOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPersonOrder == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // The root is cast only after the six lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      return new AdapterVipOrderListBinding((LinearLayout) rootView, llPersonOrder, tvBuyTime,
          tvBuyType, tvOrderNo, tvVipPrice, tvVipType);
    }
    // Converts the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
