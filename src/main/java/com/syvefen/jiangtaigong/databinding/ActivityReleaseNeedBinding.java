/*
 * Inflates the activity_release_need layout, or wraps a view already inflated from it, and exposes
 * twenty of its descendant views as typed final fields so callers need no lookups of their own.
 * Both inflate overloads end in bind, which resolves every id in a fixed order and either returns
 * a complete instance or throws naming the first id it could not find. The included title view is
 * bound through IncludeTitleWhiteBinding, so its inner views are reached through the title field.
 * The constructor is private, so bind is the only way to get an instance, and an instance holds
 * nothing but view references.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityReleaseNeedBinding implements ViewBinding {
  /**
   * The layout's outermost view; callers reach it through getRoot, and bind obtains it by casting
   * the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llSelectPayType;

  @NonNull
  public final LinearLayout llSelectWorkType;

  @NonNull
  public final LinearLayout llWorkPay;

  /**
   * Holds a nested binding rather than a bare view, built by IncludeTitleWhiteBinding.bind from
   * the view with id title.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectPayType;

  @NonNull
  public final TextView tvSelectWorkType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkEndPay;

  @NonNull
  public final TextView tvWorkStartPay;

  /**
   * Only bind calls this, so every argument has already passed a null check there.
   */
  private ActivityReleaseNeedBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditText etDes, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull ImageView ivJi, @NonNull LinearLayout llSelectAddress,
      @NonNull LinearLayout llSelectCity, @NonNull LinearLayout llSelectPayType,
      @NonNull LinearLayout llSelectWorkType, @NonNull LinearLayout llWorkPay,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvEndTime, @NonNull TextView tvJi,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectPayType, @NonNull TextView tvSelectWorkType,
      @NonNull TextView tvStartTime, @NonNull TextView tvWorkEndPay,
      @NonNull TextView tvWorkStartPay) {
    this.rootView = rootView;
    this.btn = btn;
    this.etDes = etDes;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivJi = ivJi;
    this.llSelectAddress = llSelectAddress;
    this.llSelectCity = llSelectCity;
    this.llSelectPayType = llSelectPayType;
    this.llSelectWorkType = llSelectWorkType;
    this.llWorkPay = llWorkPay;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvJi = tvJi;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectPayType = tvSelectPayType;
    this.tvSelectWorkType = tvSelectWorkType;
    this.tvStartTime = tvStartTime;
    this.tvWorkEndPay = tvWorkEndPay;
    this.tvWorkStartPay = tvWorkStartPay;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied, and nothing is attached; the caller must add the root somewhere itself.
   */
  @NonNull
  public static ActivityReleaseNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityReleaseNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_release_need, parent, false);
    // Attaching by hand keeps the return value the inflated root; inflating with attachToRoot true
    // would return the parent instead, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a LinearLayout, or the cast before the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityReleaseNeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below; id still
    // holds the failing id because it is assigned just before each lookup.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches below rootView; the result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // giving null.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_ji;
      ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select_pay_type;
      LinearLayout llSelectPayType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPayType == null) {
        break missingId;
      }

      id = R.id.ll_select_work_type;
      LinearLayout llSelectWorkType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWorkType == null) {
        break missingId;
      }

      id = R.id.ll_work_pay;
      LinearLayout llWorkPay = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPay == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the title view has been found, so a missing title is reported here under
      // its own id rather than from inside the nested bind.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_type;
      TextView tvSelectPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayType == null) {
        break missingId;
      }

      id = R.id.tv_select_work_type;
      TextView tvSelectWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWorkType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_work_end_pay;
      TextView tvWorkEndPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndPay == null) {
        break missingId;
      }

      id = R.id.tv_work_start_pay;
      TextView tvWorkStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStartPay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivityReleaseNeedBinding((LinearLayout) rootView, btn, etDes, etPhone, etTitle,
          ivJi, llSelectAddress, llSelectCity, llSelectPayType, llSelectWorkType, llWorkPay,
          binding_title, tvEndTime, tvJi, tvSelectAddress, tvSelectCity, tvSelectPayType,
          tvSelectWorkType, tvStartTime, tvWorkEndPay, tvWorkStartPay);
    }
    // Turns the failing id back into its full resource name; if et_phone is absent, for example,
    // the lookup stops at R.id.et_phone and the message ends with the app package followed by
    // :id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout lacks a required view, not that an argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
