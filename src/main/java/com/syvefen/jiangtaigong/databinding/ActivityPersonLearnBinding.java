/*
 * Holds typed references to the views of the activity_person_learn layout, including a nested
 * binding for the included title view. inflate builds that layout and passes its root to bind,
 * which resolves nineteen ids in field order. bind wraps the title view with
 * IncludeTitleThemeBinding.bind and hands everything to the private constructor. The first id that
 * cannot be found ends the lookups and is reported in a NullPointerException. bind can also be
 * given a tree inflated elsewhere if its root is a LinearLayout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPersonLearnBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rl12;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl6;

  /**
   * A nested binding made from the view with id title, not the view itself.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv12MonthPrice;

  @NonNull
  public final TextView tv12Price;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3MonthPrice;

  @NonNull
  public final TextView tv3Price;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6MonthPrice;

  @NonNull
  public final TextView tv6Price;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuySm;

  /**
   * Though prefixed like the text views, this field is a Button, and bind looks it up as one.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvVipDeal;

  @NonNull
  public final TextView tvVipTq;

  /**
   * Private so that instances come only from bind, which has null-checked each of the nineteen
   * child references first.
   */
  private ActivityPersonLearnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rl12, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl6, @NonNull IncludeTitleThemeBinding title, @NonNull TextView tv12,
      @NonNull TextView tv12MonthPrice, @NonNull TextView tv12Price, @NonNull TextView tv3,
      @NonNull TextView tv3MonthPrice, @NonNull TextView tv3Price, @NonNull TextView tv6,
      @NonNull TextView tv6MonthPrice, @NonNull TextView tv6Price, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBuySm, @NonNull Button tvPay, @NonNull TextView tvVipDeal,
      @NonNull TextView tvVipTq) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rl12 = rl12;
    this.rl3 = rl3;
    this.rl6 = rl6;
    this.title = title;
    this.tv12 = tv12;
    this.tv12MonthPrice = tv12MonthPrice;
    this.tv12Price = tv12Price;
    this.tv3 = tv3;
    this.tv3MonthPrice = tv3MonthPrice;
    this.tv3Price = tv3Price;
    this.tv6 = tv6;
    this.tv6MonthPrice = tv6MonthPrice;
    this.tv6Price = tv6Price;
    this.tvAllPrice = tvAllPrice;
    this.tvBuySm = tvBuySm;
    this.tvPay = tvPay;
    this.tvVipDeal = tvVipDeal;
    this.tvVipTq = tvVipTq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static ActivityPersonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, provides layout params, while attaching is left to addView so it happens
   * before bind. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityPersonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every id is found. Otherwise it reports the first missing one in
   * field order and does not return a partial binding.
   */
  @NonNull
  public static ActivityPersonLearnBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it is the id that came back null. For example,
    // with ll_bottom and rl_12 present but rl_3 absent, the message is built from R.id.rl_3.
    int id;
    // A break from anywhere in this block skips the constructor and goes straight to the
    // exception.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_12;
      // The view type is taken from the variable, so a view of another type under this id fails
      // with ClassCastException instead of the missing-view message.
      RelativeLayout rl12 = ViewBindings.findChildViewById(rootView, id);
      if (rl12 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and null-checked before being wrapped, so
      // IncludeTitleThemeBinding.bind is only ever given a real view.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      IncludeTitleThemeBinding title = IncludeTitleThemeBinding.bind(titleView);

      // Ids use two forms, tv_12 for the label and tv12_month_price or tv12_price for the prices,
      // and each constant must match the layout exactly.
      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv12_month_price;
      TextView tv12MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv12MonthPrice == null) {
        break missingId;
      }

      id = R.id.tv12_price;
      TextView tv12Price = ViewBindings.findChildViewById(rootView, id);
      if (tv12Price == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3_month_price;
      TextView tv3MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3MonthPrice == null) {
        break missingId;
      }

      id = R.id.tv3_price;
      TextView tv3Price = ViewBindings.findChildViewById(rootView, id);
      if (tv3Price == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv6_month_price;
      TextView tv6MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv6MonthPrice == null) {
        break missingId;
      }

      id = R.id.tv6_price;
      TextView tv6Price = ViewBindings.findChildViewById(rootView, id);
      if (tv6Price == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_sm;
      TextView tvBuySm = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySm == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      Button tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_vip_deal;
      TextView tvVipDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDeal == null) {
        break missingId;
      }

      id = R.id.tv_vip_tq;
      TextView tvVipTq = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTq == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityPersonLearnBinding((LinearLayout) rootView, llBottom, rl12, rl3, rl6,
          title, tv12, tv12MonthPrice, tv12Price, tv3, tv3MonthPrice, tv3Price, tv6, tv6MonthPrice,
          tv6Price, tvAllPrice, tvBuySm, tvPay, tvVipDeal, tvVipTq);
    }
    // Produces text like "Missing required view with ID: com.syvefen.jiangtaigong:id/ll_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time with its resource name, rather than showing up later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
