/*
 * Binds the activity_login layout, a LinearLayout root, to typed fields: a check box, phone and
 * code inputs, grouping layouts, a button and text views, plus two included sections held as
 * nested bindings. inflate builds the tree, and bind looks up thirteen ids in a fixed order,
 * wrapping the third and title views in their own binding types as it goes. The first id not found
 * ends the lookups and is named in a NullPointerException, so a constructed binding has every
 * field set.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.jkb.vcedittext.VerificationCodeEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  /**
   * The view at etCode must be this class or a subclass; a plain EditText there fails with a
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final VerificationCodeEditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCode2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhone2;

  @NonNull
  public final Button loginBtn;

  /**
   * Nested bindings for the two included sections; they hold those sections' views rather than
   * being views themselves.
   */
  @NonNull
  public final IncludeThirdLoginBinding third;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so instances come only from bind once all thirteen lookups returned non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull VerificationCodeEditText etCode, @NonNull EditText etPhone,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llCode2, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhone2, @NonNull Button loginBtn,
      @NonNull IncludeThirdLoginBinding third, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvCodePhone, @NonNull TextView tvUserAgreement, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.llCode2 = llCode2;
    this.llPhone = llPhone;
    this.llPhone2 = llPhone2;
    this.loginBtn = loginBtn;
    this.third = third;
    this.title = title;
    this.tvCodePhone = tvCodePhone;
    this.tvUserAgreement = tvUserAgreement;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent; attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written; if both ll_code and tv_ys are missing, only ll_code is
    // reported.
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.etCode;
      VerificationCodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_code_2;
      LinearLayout llCode2 = ViewBindings.findChildViewById(rootView, id);
      if (llCode2 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_2;
      LinearLayout llPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone2 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.third;
      // Included sections are found as plain View and passed to their binding's bind right after
      // the null check, before the next id is looked up.
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      IncludeThirdLoginBinding binding_third = IncludeThirdLoginBinding.bind(third);

      // The title section is wrapped in IncludeTitleWhiteBinding, a different include type from
      // the one the list layout uses.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_code_phone;
      TextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // The root is cast only after every lookup; the nested bindings go in, not the raw third and
      // title views, in the constructor's argument order.
      return new ActivityLoginBinding((LinearLayout) rootView, cbXieyi, etCode, etPhone, llCode,
          llCode2, llPhone, llPhone2, loginBtn, binding_third, binding_title, tvCodePhone,
          tvUserAgreement, tvYs);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
