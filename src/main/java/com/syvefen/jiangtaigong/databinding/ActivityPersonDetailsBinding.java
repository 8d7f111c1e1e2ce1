/*
 * Holds typed references to the views of the activity_person_details layout so callers can use
 * them without their own findViewById calls. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind looks up fifteen child ids in turn and passes the
 * results, with the root, to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout and every one of those ids is present
 * under it.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;

public final class ActivityPersonDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final TextView tvCountFan;

  @NonNull
  public final TextView tvCountGz;

  @NonNull
  public final TextView tvCountZan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that every instance comes from bind, which has already checked each of the fifteen
   * child views for null before calling it.
   */
  private ActivityPersonDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFan,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull ImageView ivRight,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llRight, @NonNull TabLayout tlTitle,
      @NonNull TextView tvCountFan, @NonNull TextView tvCountGz, @NonNull TextView tvCountZan,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRight,
      @NonNull View vStatus, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnFan = btnFan;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivRight = ivRight;
    this.llActionBar = llActionBar;
    this.llRight = llRight;
    this.tlTitle = tlTitle;
    this.tvCountFan = tvCountFan;
    this.tvCountGz = tvCountGz;
    this.tvCountZan = tvCountZan;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.vStatus = vStatus;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies the layout params for the root. Inflation always passes
   * false for attaching, and the attach is done by addView only when attachToParent is true,
   * before bind runs. With attachToParent true the parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id instead of returning a partly filled binding. The lookups run in
   * field order, so the reported id is the earliest absent one in that order.
   */
  @NonNull
  public static ActivityPersonDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed. For example,
    // if btn_fan and iv_back are found but iv_photo is not, id is R.id.iv_photo when the message
    // is built.
    int id;
    // Any break here skips the constructor call and falls through to the exception below, so a
    // binding is returned only when every lookup succeeded.
    missingId: {
      id = R.id.btn_fan;
      // The generic return type is taken from the variable, so a view of another type under this
      // id would raise ClassCastException here rather than a missing-view error.
      Button btnFan = ViewBindings.findChildViewById(rootView, id);
      if (btnFan == null) {
        break missingId;
      }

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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_fan;
      TextView tvCountFan = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFan == null) {
        break missingId;
      }

      id = R.id.tv_count_gz;
      TextView tvCountGz = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGz == null) {
        break missingId;
      }

      id = R.id.tv_count_zan;
      TextView tvCountZan = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPersonDetailsBinding((LinearLayout) rootView, btnFan, ivBack, ivPhoto,
          ivRight, llActionBar, llRight, tlTitle, tvCountFan, tvCountGz, tvCountZan, tvName, tvNum,
          tvRight, vStatus, vpContent);
    }
    // The message reads like "Missing required view with ID:
    // com.syvefen.jiangtaigong:id/btn_fan".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view at bind time as this exception carrying the resource name, rather
    // than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
