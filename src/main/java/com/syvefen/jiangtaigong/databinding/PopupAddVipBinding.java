/*
 * Gives typed access to the views of the popup_add_vip layout: a LinearLayout root with a list, a
 * top container and three text views. inflate builds the view tree and passes it to bind, and bind
 * can also be used on its own. popLayout needs no id because it is the root itself, so popLayout
 * and getRoot return the same object. A missing child stops bind with a NullPointerException
 * naming the first absent id, in the order recycleView, rl_top, tv_add_vip, tv_all_price, tv_pay.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class PopupAddVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddVip;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvPay;

  private PopupAddVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAddVip, @NonNull TextView tvAllPrice, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.recycleView = recycleView;
    this.rlTop = rlTop;
    this.tvAddVip = tvAddVip;
    this.tvAllPrice = tvAllPrice;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the popup's own root is returned; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.popup_add_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddVipBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before any missing-view check runs, even when all children exist.
    LinearLayout popLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_vip;
      TextView tvAddVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVip == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new PopupAddVipBinding((LinearLayout) rootView, popLayout, recycleView, rlTop, tvAddVip,
          tvAllPrice, tvPay);
    }
    // Example: with recycleView and rl_top present but tv_add_vip absent, id still holds
    // R.id.tv_add_vip here. The message names that id, and tv_all_price and tv_pay are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
