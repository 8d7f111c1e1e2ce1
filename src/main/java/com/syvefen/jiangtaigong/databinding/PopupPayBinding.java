/*
 * Binds the popup_pay layout to typed fields. inflate builds the tree from the layout resource and
 * hands its root to bind. bind finds each required child by id and passes them all to the private
 * constructor, so every field is non-null on a built instance. The root must be a LinearLayout,
 * and it is exposed both by getRoot and as popLayout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class PopupPayBinding implements ViewBinding {
  /**
   * Same object as popLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipayState;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivWxState;

  /**
   * Not a separate child: bind sets this to the root view itself, so any change made through
   * popLayout applies to the view getRoot returns.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipType;

  private PopupPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipayState,
      @NonNull ImageView ivCancel, @NonNull ImageView ivWxState, @NonNull LinearLayout popLayout,
      @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvConfirmPay, @NonNull TextView tvPrice,
      @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.ivAlipayState = ivAlipayState;
    this.ivCancel = ivCancel;
    this.ivWxState = ivWxState;
    this.popLayout = popLayout;
    this.rlAlipay = rlAlipay;
    this.rlTop = rlTop;
    this.rlWx = rlWx;
    this.tvConfirmPay = tvConfirmPay;
    this.tvPrice = tvPrice;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns this layout's root rather
    // than the parent. A non-null parent only lends layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.popup_pay, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first missing child, so only that id is reported. For example, with
      // iv_cancel and tv_price both absent, the error names iv_cancel.
      id = R.id.iv_alipay_state;
      ImageView ivAlipayState = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayState == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_wx_state;
      ImageView ivWxState = ViewBindings.findChildViewById(rootView, id);
      if (ivWxState == null) {
        break missingId;
      }

      // The root is taken as popLayout by cast rather than by id lookup. If the root is not a
      // LinearLayout, this throws ClassCastException.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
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

      return new PopupPayBinding((LinearLayout) rootView, ivAlipayState, ivCancel, ivWxState,
          popLayout, rlAlipay, rlTop, rlWx, tvConfirmPay, tvPrice, tvVipType);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
