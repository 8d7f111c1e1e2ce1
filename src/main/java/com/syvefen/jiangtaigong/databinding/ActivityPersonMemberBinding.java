/*
 * Builds a typed holder for the nineteen views of the activity_person_member layout, whose root is
 * a LinearLayout and which includes a title bar. Callers use either inflate overload, which
 * creates the view tree and passes its root to bind. bind looks up each view by ID in
 * field-declaration order and hands them all to the private constructor. The instance holds only
 * final references set once, so it keeps no other state. If any looked-up view is absent, bind
 * throws a NullPointerException instead of returning a partial binding.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned only in the private constructor, so instances come only from bind, directly or
 * through inflate.
 */
public final class ActivityPersonMemberBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout because bind casts the root to that class.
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
   * Holds a nested binding built in bind from the included view, so the title bar's own children
   * are reached through this object rather than through this class.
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
   * Declared as Button, so the view with ID tv_pay must be a Button or a subclass of it. Otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvVipDeal;

  @NonNull
  public final TextView tvVipTq;

  /**
   * Receives views that bind has already checked for null, in the same order bind finds them. It
   * performs no lookup or checking of its own.
   */
  private ActivityPersonMemberBinding(@NonNull LinearLayout rootView,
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
   * Passes a null parent, so no container generates LayoutParams for the root and its layout_
   * attributes from the XML are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPersonMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. If a parent is given, it
    // is used only to build matching LayoutParams, and the inflated root is returned rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_person_member, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout's views, for example one inflated
   * elsewhere. It finishes every lookup before it constructs the binding.
   */
  @NonNull
  public static ActivityPersonMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // The search runs beneath rootView, so the root itself is never the match for an ID.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_12;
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
      // The included title is fetched as a plain View and is wrapped by
      // IncludeTitleThemeBinding.bind only after the null check has passed.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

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

      // The cast assumes the layout root is a LinearLayout. A tree with another root type fails
      // here with a ClassCastException, even after all nineteen lookups succeeded.
      return new ActivityPersonMemberBinding((LinearLayout) rootView, llBottom, rl12, rl3, rl6,
          binding_title, tv12, tv12MonthPrice, tv12Price, tv3, tv3MonthPrice, tv3Price, tv6,
          tv6MonthPrice, tv6Price, tvAllPrice, tvBuySm, tvPay, tvVipDeal, tvVipTq);
    }
    // Converts the integer left in id into its resource name of the form package:id/entry, so a
    // missing pay button produces a message ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first break, so only the earliest missing view in lookup order is named.
    // For example, if tv_3 and tv_pay were both absent, the message would report tv_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
