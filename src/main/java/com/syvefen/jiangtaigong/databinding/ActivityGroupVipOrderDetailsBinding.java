/*
 * Binds the views of the activity_group_vip_order_details layout to typed fields, so callers reach
 * each one without their own lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up sixteen children by id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first id not found stops the lookups and raises a
 * NullPointerException naming that id, so a binding that exists holds only non-null views.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityGroupVipOrderDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface declares as the
   * way to get the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llUnitInfo;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBxState;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitAddress;

  @NonNull
  public final TextView tvUnitCardId;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvVipType;

  private ActivityGroupVipOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llUnitInfo,
      @NonNull LinearLayout llVipInfo, @NonNull RecyclerView recycleView,
      @NonNull TextView tvBuyTime, @NonNull TextView tvBxState, @NonNull TextView tvIdCard,
      @NonNull TextView tvInfoName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvUnitAddress,
      @NonNull TextView tvUnitCardId, @NonNull TextView tvUnitName, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.llOrderInfo = llOrderInfo;
    this.llUnitInfo = llUnitInfo;
    this.llVipInfo = llVipInfo;
    this.recycleView = recycleView;
    this.tvBuyTime = tvBuyTime;
    this.tvBxState = tvBxState;
    this.tvIdCard = tvIdCard;
    this.tvInfoName = tvInfoName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvUnitAddress = tvUnitAddress;
    this.tvUnitCardId = tvUnitCardId;
    this.tvUnitName = tvUnitName;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build the
   * root's layout params from until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityGroupVipOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityGroupVipOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root instead of parent, which is
    // the view bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_group_vip_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; each id is searched
   * for below rootView.
   */
  @NonNull
  public static ActivityGroupVipOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so only the first missing id is reported: if tv_phone and
    // tv_price are both absent, the message names tv_phone and tv_price is never checked.
    missingId: {
      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_unit_info;
      LinearLayout llUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnitInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_bx_state;
      TextView tvBxState = ViewBindings.findChildViewById(rootView, id);
      if (tvBxState == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_address;
      TextView tvUnitAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAddress == null) {
        break missingId;
      }

      id = R.id.tv_unit_cardId;
      TextView tvUnitCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCardId == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityGroupVipOrderDetailsBinding((LinearLayout) rootView, llOrderInfo,
          llUnitInfo, llVipInfo, recycleView, tvBuyTime, tvBxState, tvIdCard, tvInfoName, tvOrderNo,
          tvPayType, tvPhone, tvPrice, tvUnitAddress, tvUnitCardId, tvUnitName, tvVipType);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message. The String reuses
    // the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
