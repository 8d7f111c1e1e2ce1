/*
 * Holds typed references to the eighteen child views of the activity_wallet layout, made up of
 * five ImageViews, two RelativeLayouts and eleven TextViews. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each child by id in declaration order and stops
 * at the first absent one, throwing a NullPointerException that names that id. If every lookup
 * succeeds, bind hands the views to the private constructor, which stores them in final fields
 * that never change afterward. The root must be a LinearLayout and is what getRoot returns.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Created only through bind, so every public field refers to a view that was found under its id.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields iv1 to iv3, tv1 to tv3 and tvMatter1 to tvMatter4 map one-to-one onto ids
   * with matching suffixes, such as iv_1 or tv_matter_4.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMatter1;

  @NonNull
  public final TextView tvMatter2;

  @NonNull
  public final TextView tvMatter3;

  @NonNull
  public final TextView tvMatter4;

  /**
   * Its id is spelled tv_totalNum, with mixed case, and the field name keeps that form.
   */
  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWx;

  /**
   * The order is positional, and eleven parameters share the TextView type, so reordering them
   * compiles but binds the wrong views.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWx, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWx,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAlipay, @NonNull TextView tvConfirm, @NonNull TextView tvMatter1,
      @NonNull TextView tvMatter2, @NonNull TextView tvMatter3, @NonNull TextView tvMatter4,
      @NonNull TextView tvTotalNum, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAlipay = ivAlipay;
    this.ivWx = ivWx;
    this.rlAlipay = rlAlipay;
    this.rlWx = rlWx;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAlipay = tvAlipay;
    this.tvConfirm = tvConfirm;
    this.tvMatter1 = tvMatter1;
    this.tvMatter2 = tvMatter2;
    this.tvMatter3 = tvMatter3;
    this.tvMatter4 = tvMatter4;
    this.tvTotalNum = tvTotalNum;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, and its layout_ attributes have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; addView does any attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the failing view; for
      // example, if tv_3 is missing, the message reports tv_3 even when later ids are missing too.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_matter_1;
      TextView tvMatter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatter1 == null) {
        break missingId;
      }

      id = R.id.tv_matter_2;
      TextView tvMatter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatter2 == null) {
        break missingId;
      }

      id = R.id.tv_matter_3;
      TextView tvMatter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatter3 == null) {
        break missingId;
      }

      id = R.id.tv_matter_4;
      TextView tvMatter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatter4 == null) {
        break missingId;
      }

      // Looked up under its mixed-case id exactly as spelled, so renaming the id changes the R
      // constant this line needs.
      id = R.id.tv_totalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups passed. The arguments must match the constructor's
      // parameter order, or views land in the wrong fields without any error.
      return new ActivityWalletBinding((LinearLayout) rootView, iv1, iv2, iv3, ivAlipay, ivWx,
          rlAlipay, rlWx, tv1, tv2, tv3, tvAlipay, tvConfirm, tvMatter1, tvMatter2, tvMatter3,
          tvMatter4, tvTotalNum, tvWx);
    }
    // Breaking out skips the constructor entirely, so a partially found layout never yields a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
