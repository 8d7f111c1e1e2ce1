/*
 * Binds the activity_name_auth layout's seventeen child views, three EditText inputs, two
 * ImageViews and twelve TextViews, under a LinearLayout root. The inflate overloads produce the
 * root and pass it to bind. bind looks up each id in a fixed order and builds the binding through
 * the private constructor only once all seventeen are found. The first missing id stops the search
 * and becomes the exception message. Callers then reach every view through the public final
 * fields.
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

public final class ActivityNameAuthBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the inflated root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTelPhone;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUploadCardF;

  @NonNull
  public final TextView tvUploadCardZ;

  @NonNull
  public final TextView tvYz;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so every instance comes from bind with all seventeen views already checked non-null.
   */
  private ActivityNameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardId,
      @NonNull EditText etName, @NonNull EditText etYzm, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull TextView tvConfirm, @NonNull TextView tvIcon,
      @NonNull TextView tvIcon2, @NonNull TextView tvName, @NonNull TextView tvNameNum,
      @NonNull TextView tvPhone, @NonNull TextView tvTelPhone, @NonNull TextView tvUpdate,
      @NonNull TextView tvUploadCardF, @NonNull TextView tvUploadCardZ, @NonNull TextView tvYz,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etCardId = etCardId;
    this.etName = etName;
    this.etYzm = etYzm;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvConfirm = tvConfirm;
    this.tvIcon = tvIcon;
    this.tvIcon2 = tvIcon2;
    this.tvName = tvName;
    this.tvNameNum = tvNameNum;
    this.tvPhone = tvPhone;
    this.tvTelPhone = tvTelPhone;
    this.tvUpdate = tvUpdate;
    this.tvUploadCardF = tvUploadCardF;
    this.tvUploadCardZ = tvUploadCardZ;
    this.tvYz = tvYz;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; whoever adds the root to a
    // container gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns this layout's root rather than the
    // parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
    // Attaching by hand needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a full set of lookups reaches the return inside it, while any break skips to
    // the error code below with id left at the failing lookup. For example, if et_yzm is missing,
    // et_cardId and et_name succeed, the third lookup breaks, and the message names et_yzm; the
    // fourteen later ids are not checked.
    missingId: {
      id = R.id.et_cardId;
      EditText etCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon2;
      TextView tvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameNum;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tel_phone;
      TextView tvTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelPhone == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_upload_card_f;
      TextView tvUploadCardF = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCardF == null) {
        break missingId;
      }

      id = R.id.tv_upload_card_z;
      TextView tvUploadCardZ = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCardZ == null) {
        break missingId;
      }

      id = R.id.tv_yz;
      TextView tvYz = ViewBindings.findChildViewById(rootView, id);
      if (tvYz == null) {
        break missingId;
      }

      // tv_yzm is a different id from et_yzm; both are required, so a layout holding only one of
      // them still fails at whichever of the two is missing.
      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout, even after
      // all children were found.
      return new ActivityNameAuthBinding((LinearLayout) rootView, etCardId, etName, etYzm, ivIcon1,
          ivIcon2, tvConfirm, tvIcon, tvIcon2, tvName, tvNameNum, tvPhone, tvTelPhone, tvUpdate,
          tvUploadCardF, tvUploadCardZ, tvYz, tvYzm);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the type callers of bind or inflate see when the layout
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
