/*
 * Binds the activity_zhuxiao_login tree to typed fields: phone and code inputs, a send-code text,
 * a confirm text, a top-left RelativeLayout and a theme title bar, all under a LinearLayout root.
 * Callers inflate or bind and then read these fields. bind resolves all six children by id in
 * field order and nests the title view in an IncludeTitleThemeBinding. It throws on the first
 * missing view rather than returning a partial binding.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_zhuxiao_login.
 */
public final class ActivityZhuxiaoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout layoutTopLeft;

  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  private ActivityZhuxiaoLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull RelativeLayout layoutTopLeft,
      @NonNull IncludeTitleThemeBinding title, @NonNull TextView tvConfirm,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutTopLeft = layoutTopLeft;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root's layout params for parent without attaching it, so
    // a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_zhuxiao_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields, so when several views are missing the
    // message names the earliest one, for example R.id.et_code before R.id.tv_sendCode.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_topLeft;
      RelativeLayout layoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLeft == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title view is found, so a title bar missing its own
      // children throws before the confirm and send-code lookups run.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ActivityZhuxiaoLoginBinding((LinearLayout) rootView, etCode, etPhone,
          layoutTopLeft, binding_title, tvConfirm, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
