/*
 * Binds the activity_select_vip layout: bind finds a list and two text views by id under a
 * LinearLayout root and stores them, and inflate builds the tree before calling bind. A binding
 * exists only when all three views are present; otherwise NullPointerException reports the first
 * absent id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivitySelectVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id recycleView is camel case, unlike the underscored ids below, so the field keeps the
   * same spelling.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddVip;

  @NonNull
  public final TextView tvNoData;

  private ActivitySelectVipBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddVip, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvAddVip = tvAddVip;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checked in order recycleView, tv_addVip, tv_no_data; the first null stops the lookups.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_addVip;
      TextView tvAddVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVip == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivitySelectVipBinding((LinearLayout) rootView, recycleView, tvAddVip, tvNoData);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
