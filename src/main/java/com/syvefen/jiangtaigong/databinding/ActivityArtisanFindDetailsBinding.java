/*
 * Exposes the artisan-find-details layout as fifteen typed, non-null view fields under a
 * LinearLayout root, none of them a nested binding. inflate builds the tree without attaching it
 * and hands the root to bind. bind checks fifteen ids one by one and builds the instance only when
 * every one is found. Otherwise it throws a NullPointerException carrying the first missing
 * resource name.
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
 * Binds the views of R.layout.activity_artisan_find_details.
 */
public final class ActivityArtisanFindDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  /**
   * Typed as LinearLayout; if the view under ll_phone is another type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDes;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private: instances come only from bind, which passes the views in this parameter order.
   */
  private ActivityArtisanFindDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull ImageView ivRight1,
      @NonNull ImageView ivRight2, @NonNull LinearLayout llPhone, @NonNull TextView tvBtn,
      @NonNull TextView tvDes, @NonNull TextView tvLoc, @NonNull TextView tvNickName,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTitle, @NonNull TextView tvUserDes, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llPhone = llPhone;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvLoc = tvLoc;
    this.tvNickName = tvNickName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.tvUserDes = tvUserDes;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree is built detached, and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_artisan_find_details, parent, false);
    // The inflater itself never attaches the layout. With attachToParent true the root is added to
    // parent here, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanFindDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id holds the first view, in this order, that
    // bind could not find.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // tv_title is a TextView inside this layout itself; this binding has no included title
      // layout.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Looked up as View, so any widget type under v_status is accepted.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Casts the root, so a root other than LinearLayout throws a ClassCastException even after
      // every lookup succeeded.
      return new ActivityArtisanFindDetailsBinding((LinearLayout) rootView, ivBack, ivPhoto,
          ivRight1, ivRight2, llPhone, tvBtn, tvDes, tvLoc, tvNickName, tvPay, tvPhone, tvTimeRange,
          tvTitle, tvUserDes, vStatus);
    }
    // Only a break reaches here. getResourceName turns the stored id into a name such as
    // package:id/v_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
