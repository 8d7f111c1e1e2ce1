/*
 * Binds one item_need_list row, a LinearLayout root carrying seven TextViews and no images.
 * Callers inflate through either overload, which hands the created tree to bind. bind resolves
 * every text view by ID and returns a holder of final references, or throws when any is missing.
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

/**
 * Binds R.layout.item_need_list. llContent is the root view itself, so it is cast rather than
 * looked up.
 */
public final class ItemNeedListBinding implements ViewBinding {
  /**
   * Kept private beside the public llContent, which refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all seven text views already resolved.
   */
  private ItemNeedListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvJi, @NonNull TextView tvPay, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvJi = tvJi;
    this.tvPay = tvPay;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the returned view as the row itself; attaching is then done by hand so
    // the same view can go to bind, and requesting attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes first and needs no lookup, a root that is not a LinearLayout fails
      // at once with ClassCastException before any ID is searched.
      LinearLayout llContent = (LinearLayout) rootView;

      // id is overwritten before each search, so at a break it names the view just not found; with
      // tv_address through tv_ji present and tv_pay absent, the message names tv_pay.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNeedListBinding((LinearLayout) rootView, llContent, tvAddress, tvCity, tvDes,
          tvJi, tvPay, tvTimeRange, tvTitle);
    }
    // Only reached by a break; the resource name of the failing ID becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
