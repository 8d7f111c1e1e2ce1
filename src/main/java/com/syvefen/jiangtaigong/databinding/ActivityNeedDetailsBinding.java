/*
 * Binds the activity_need_details layout to fourteen typed members: thirteen plain views and one
 * nested IncludeTitleThemeBinding for an included title section. The inflate overloads create the
 * layout root and pass it to bind. bind finds each id in a fixed order and wraps the title view in
 * its nested binding as soon as it is found. It constructs the object only after the last lookup
 * succeeds. A missing id ends binding with an exception naming that id.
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

public final class ActivityNeedDetailsBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to it; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShuaxin;

  /**
   * Holds the nested binding rather than a View; its own fields expose the included title's
   * children.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJiaji;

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
   * Private, so instances exist only after bind has found every view and built the nested title
   * binding.
   */
  private ActivityNeedDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llShuaxin,
      @NonNull IncludeTitleThemeBinding title, @NonNull TextView tvDelete, @NonNull TextView tvDes,
      @NonNull TextView tvJiaji, @NonNull TextView tvLoc, @NonNull TextView tvNickName,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTitle, @NonNull TextView tvUserDes) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llPhone = llPhone;
    this.llShuaxin = llShuaxin;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvJiaji = tvJiaji;
    this.tvLoc = tvLoc;
    this.tvNickName = tvNickName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTimeRange = tvTimeRange;
    this.tvTitle = tvTitle;
    this.tvUserDes = tvUserDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_need_details, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: success reaches the return inside it, and each break jumps to the error code
    // with id holding the failing lookup. For example, if tv_pay is absent, the first eight
    // lookups and the nested title bind complete, break leaves id at R.id.tv_pay, and tv_phone
    // through tv_user_des are skipped.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      // ll_phone and ll_shuaxin are LinearLayout children found by id, separate from the
      // LinearLayout root.
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_shuaxin;
      LinearLayout llShuaxin = ViewBindings.findChildViewById(rootView, id);
      if (llShuaxin == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, because the nested binding maps its inner views.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called right after the title lookup, so anything this nested bind raises happens before
      // tv_delete and the later ids are searched.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_jiaji;
      TextView tvJiaji = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaji == null) {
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

      // R.id.tv_title is a different id from R.id.title; both must exist, one as the included
      // section and one as a TextView.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityNeedDetailsBinding((LinearLayout) rootView, ivPhoto, llPhone, llShuaxin,
          binding_title, tvDelete, tvDes, tvJiaji, tvLoc, tvNickName, tvPay, tvPhone, tvTimeRange,
          tvTitle, tvUserDes);
    }
    // Converts the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
