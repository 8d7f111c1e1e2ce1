/*
 * Holds typed references to the seventeen child views of the activity_vip_order_details layout,
 * mostly TextViews plus three LinearLayouts and two ImageViews. Both inflate overloads build the
 * layout and pass its root to bind. bind fetches each child by id in the order its fields are
 * declared and stops at the first one that is absent, throwing a NullPointerException that names
 * that id. On success it passes every view to the private constructor, which stores each one in a
 * final field. The root must be a LinearLayout and is returned by getRoot.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Built only through bind, so every public field holds a view that was found under its id.
 */
public final class ActivityVipOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBxIcon;

  @NonNull
  public final ImageView ivGetWeal;

  /**
   * This field and llNoGetBx are separate lookups, and bind requires both to exist in the layout;
   * the binding itself does not decide which one is shown.
   */
  @NonNull
  public final LinearLayout llGetBx;

  @NonNull
  public final LinearLayout llNoGetBx;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBxDate;

  @NonNull
  public final TextView tvBxState;

  @NonNull
  public final TextView tvBxWeal;

  @NonNull
  public final TextView tvGetbxTime;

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
  public final TextView tvVipType;

  /**
   * Parameters are positional and most share the TextView type, so the caller must keep this order
   * exactly or fields silently receive the wrong views.
   */
  private ActivityVipOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBxIcon, @NonNull ImageView ivGetWeal, @NonNull LinearLayout llGetBx,
      @NonNull LinearLayout llNoGetBx, @NonNull LinearLayout llOrderInfo,
      @NonNull TextView tvBuyTime, @NonNull TextView tvBxDate, @NonNull TextView tvBxState,
      @NonNull TextView tvBxWeal, @NonNull TextView tvGetbxTime, @NonNull TextView tvIdCard,
      @NonNull TextView tvInfoName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.ivBxIcon = ivBxIcon;
    this.ivGetWeal = ivGetWeal;
    this.llGetBx = llGetBx;
    this.llNoGetBx = llNoGetBx;
    this.llOrderInfo = llOrderInfo;
    this.tvBuyTime = tvBuyTime;
    this.tvBxDate = tvBxDate;
    this.tvBxState = tvBxState;
    this.tvBxWeal = tvBxWeal;
    this.tvGetbxTime = tvGetbxTime;
    this.tvIdCard = tvIdCard;
    this.tvInfoName = tvInfoName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the addView below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Every step assigns id before its lookup, so after a break id names the failing view; for
      // example, if tv_bx_date is missing, id is R.id.tv_bx_date when the message is built.
      id = R.id.iv_bx_icon;
      ImageView ivBxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBxIcon == null) {
        break missingId;
      }

      // The id is declared with mixed case, and the field name is derived from it as written.
      id = R.id.iv_getWeal;
      ImageView ivGetWeal = ViewBindings.findChildViewById(rootView, id);
      if (ivGetWeal == null) {
        break missingId;
      }

      id = R.id.ll_get_bx;
      LinearLayout llGetBx = ViewBindings.findChildViewById(rootView, id);
      if (llGetBx == null) {
        break missingId;
      }

      id = R.id.ll_no_get_bx;
      LinearLayout llNoGetBx = ViewBindings.findChildViewById(rootView, id);
      if (llNoGetBx == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_bx_date;
      TextView tvBxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBxDate == null) {
        break missingId;
      }

      id = R.id.tv_bx_state;
      TextView tvBxState = ViewBindings.findChildViewById(rootView, id);
      if (tvBxState == null) {
        break missingId;
      }

      id = R.id.tv_bx_weal;
      TextView tvBxWeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBxWeal == null) {
        break missingId;
      }

      // The field name tvGetbxTime follows this id's spelling exactly.
      id = R.id.tv_getbx_time;
      TextView tvGetbxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetbxTime == null) {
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

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Swapping two TextView arguments here
      // would still compile but would bind the wrong text, so the order must follow the
      // constructor.
      return new ActivityVipOrderDetailsBinding((LinearLayout) rootView, ivBxIcon, ivGetWeal,
          llGetBx, llNoGetBx, llOrderInfo, tvBuyTime, tvBxDate, tvBxState, tvBxWeal, tvGetbxTime,
          tvIdCard, tvInfoName, tvOrderNo, tvPayType, tvPhone, tvPrice, tvVipType);
    }
    // Converts the int id into its resource name for the message, so a missing view is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
