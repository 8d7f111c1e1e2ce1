/*
 * Wraps the inflated activity_group_member layout so callers reach its fifteen named child views
 * through final fields instead of repeated lookups. Control runs from inflate to bind to the
 * private constructor. Inflate builds the view tree, bind finds each required view under the root
 * in a fixed order, and the constructor only stores what bind found. The fields are set once and
 * never reassigned. A binding exists only when every lookup succeeded, so none of its fields is
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type before storing it; getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five RelativeLayout fields come first, then ten TextView fields; bind fills them in the same
   * order they are declared here.
   */
  @NonNull
  public final RelativeLayout rl12;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlBx;

  @NonNull
  public final RelativeLayout rlVideo;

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
  public final TextView tvBuy;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor does no checks of its own.
   */
  private ActivityGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl12,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlBx,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tv12, @NonNull TextView tv12MonthPrice,
      @NonNull TextView tv12Price, @NonNull TextView tv3, @NonNull TextView tv3MonthPrice,
      @NonNull TextView tv3Price, @NonNull TextView tv6, @NonNull TextView tv6MonthPrice,
      @NonNull TextView tv6Price, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.rl12 = rl12;
    this.rl3 = rl3;
    this.rl6 = rl6;
    this.rlBx = rlBx;
    this.rlVideo = rlVideo;
    this.tv12 = tv12;
    this.tv12MonthPrice = tv12MonthPrice;
    this.tv12Price = tv12Price;
    this.tv3 = tv3;
    this.tv3MonthPrice = tv3MonthPrice;
    this.tv3Price = tv3Price;
    this.tv6 = tv6;
    this.tv6MonthPrice = tv6MonthPrice;
    this.tv6Price = tv6Price;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout params declared on the root in XML are not applied
    // and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if given, only supplies layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Each step assigns id before its lookup and breaks on the first null, so only the first
      // missing view in this order is reported: if rl_3 and tv_buy are both absent, the message
      // names rl_3.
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

      id = R.id.rl_bx;
      RelativeLayout rlBx = ViewBindings.findChildViewById(rootView, id);
      if (rlBx == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // fifteen views were found.
      return new ActivityGroupMemberBinding((LinearLayout) rootView, rl12, rl3, rl6, rlBx, rlVideo,
          tv12, tv12MonthPrice, tv12Price, tv3, tv3MonthPrice, tv3Price, tv6, tv6MonthPrice,
          tv6Price, tvBuy);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.syvefen.jiangtaigong:id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
