/*
 * Binds the activity_artisan_have_details layout to typed view references. inflate builds the view
 * tree from the layout resource and hands the root to bind, which looks up each required view by
 * ID and keeps it in a final field. The included empty view is wrapped in its own
 * IncludeEmptyBinding instead of being stored as a raw View. Construction either returns a binding
 * with every field set or throws an exception that names the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtisanHaveDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it has to be a LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included empty layout, so that layout's own child views are reached through this
   * nested binding.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llChatOnline;

  @NonNull
  public final TextView llChatTel;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final View vStatus;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * view has been found non-null.
   */
  private ActivityArtisanHaveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull LinearLayout llActionBar,
      @NonNull LinearLayout llChatOnline, @NonNull TextView llChatTel,
      @NonNull LinearLayout llRight, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvDes, @NonNull TextView tvLoc,
      @NonNull TextView tvNickName, @NonNull TextView tvPay, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTitle, @NonNull TextView tvUserDes, @NonNull View vStatus) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llActionBar = llActionBar;
    this.llChatOnline = llChatOnline;
    this.llChatTel = llChatTel;
    this.llRight = llRight;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvDes = tvDes;
    this.tvLoc = tvLoc;
    this.tvNickName = tvNickName;
    this.tvPay = tvPay;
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

  /**
   * Passes no parent and no attachment, so the returned root is detached and left for the caller
   * to place.
   */
  @NonNull
  public static ActivityArtisanHaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanHaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build the root's layout params from parent
    // while attaching is left to the explicit addView below; with a null parent the root gets no
    // such params.
    View root = inflater.inflate(R.layout.activity_artisan_have_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in alphabetical order of ID name and stops at the first one that
   * returns null, so no later IDs are searched. For example, if iv_photo is absent, id still holds
   * R.id.iv_photo when the block is left, and the exception names iv_photo even if tv_pay is
   * missing too.
   */
  @NonNull
  public static ActivityArtisanHaveDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last ID tried can still be read after a
    // break.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means every
    // view was found.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout and can throw for a view
      // missing there, before any of this class's later IDs are checked.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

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

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.ll_chat_online;
      LinearLayout llChatOnline = ViewBindings.findChildViewById(rootView, id);
      if (llChatOnline == null) {
        break missingId;
      }

      id = R.id.ll_chat_tel;
      TextView llChatTel = ViewBindings.findChildViewById(rootView, id);
      if (llChatTel == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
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

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityArtisanHaveDetailsBinding((LinearLayout) rootView, binding_empty, ivBack,
          ivPhoto, ivRight1, ivRight2, llActionBar, llChatOnline, llChatTel, llRight, rvList,
          srlList, tvDes, tvLoc, tvNickName, tvPay, tvTimeRange, tvTitle, tvUserDes, vStatus);
    }
    // Gives package:type/entry, so the message reads like "Missing required view with ID:
    // com.syvefen.jiangtaigong:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required ID fails on the first bind instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
