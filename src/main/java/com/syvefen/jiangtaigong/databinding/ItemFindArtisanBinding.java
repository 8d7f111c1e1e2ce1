/*
 * Binds an inflated item_find_artisan row, exposing its root container and the tvAddress, tvCity,
 * tvDes, tvJi, tvPay, tvWork and tvWorkDate text views as final fields. Each inflate overload
 * inflates the layout and defers to bind, and bind can also wrap an existing root directly. bind
 * fills the fields once; after that the binding only hands out the same view objects.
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
 * Binds R.layout.item_find_artisan. llContent is the root view itself, so it is cast rather than
 * looked up.
 */
public final class ItemFindArtisanBinding implements ViewBinding {
  /**
   * Same object as llContent; kept separately so getRoot can return it.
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
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkDate;

  private ItemFindArtisanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvJi, @NonNull TextView tvPay, @NonNull TextView tvWork,
      @NonNull TextView tvWorkDate) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvJi = tvJi;
    this.tvPay = tvPay;
    this.tvWork = tvWork;
    this.tvWorkDate = tvWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only; attaching stays a separate addView call
    // so root is always the inflated layout's root, never the parent.
    View root = inflater.inflate(R.layout.item_find_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindArtisanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and cannot break to the error path; a root that is not a LinearLayout
      // throws ClassCastException before any child lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      // Seven text lookups follow in a fixed order; each sets id before searching so a failure
      // reports the right name.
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

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContent, so the two fields always
      // refer to the same view.
      return new ItemFindArtisanBinding((LinearLayout) rootView, llContent, tvAddress, tvCity,
          tvDes, tvJi, tvPay, tvWork, tvWorkDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
