/*
 * Binds an inflated item_extend_list row, exposing its photo and its name, sub name, time and user
 * count text views as final fields. Row code inflates through an inflate overload or passes an
 * existing root to bind, then writes to the fields directly. bind resolves all five children in a
 * fixed order and stops at the first failure with a NullPointerException naming the missing id.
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
 * Binds R.layout.item_extend_list. llContent is the root view itself, so it is cast rather than
 * looked up.
 */
public final class ItemExtendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserCount;

  private ItemExtendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvSubName,
      @NonNull TextView tvTime, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extend_list, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of letting inflate attach, keeps root as the layout's own
      // root; with attach set, inflate would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Cast, not looked up, because the child search in findChildViewById does not return the
      // root itself. A root of another type throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new ItemExtendListBinding((LinearLayout) rootView, ivPhoto, llContent, tvName,
          tvSubName, tvTime, tvUserCount);
    }
    // Example: if tv_time is absent, id was last set to R.id.tv_time, so the message names tv_time
    // even though tv_user_count was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
