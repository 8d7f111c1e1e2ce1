/*
 * Binds the activity_auth_com layout to typed references for its buttons, text inputs, rating bar,
 * image views and list. inflate creates the tree and passes its root to bind. bind finds each view
 * by ID and wraps the included title layout in an IncludeTitleThemeBinding. If any ID is absent,
 * the exception names it, so no instance ever holds a null field.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityAuthComBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has to be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImageContent2;

  @NonNull
  public final ImageView ivImageTag2;

  @NonNull
  public final RatingBar rbLevel;

  @NonNull
  public final RelativeLayout rlImageContent2;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The included title layout is held as its own binding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvImageTag2;

  /**
   * Only bind creates instances, and it does so after every reference has been checked non-null.
   */
  private ActivityAuthComBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivImageContent2, @NonNull ImageView ivImageTag2,
      @NonNull RatingBar rbLevel, @NonNull RelativeLayout rlImageContent2,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleThemeBinding title,
      @NonNull TextView tvImageTag2) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivImageContent2 = ivImageContent2;
    this.ivImageTag2 = ivImageTag2;
    this.rbLevel = rbLevel;
    this.rlImageContent2 = rlImageContent2;
    this.rvList = rvList;
    this.title = title;
    this.tvImageTag2 = tvImageTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static ActivityAuthComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params can be built from it, while attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_auth_com, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of ID name. The first null breaks out with id still set to
   * that ID, so when both et_name and rb_level are missing, only et_name is reported.
   */
  @NonNull
  public static ActivityAuthComBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_image_content_2;
      ImageView ivImageContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent2 == null) {
        break missingId;
      }

      id = R.id.iv_image_tag_2;
      ImageView ivImageTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTag2 == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RatingBar rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rl_image_content_2;
      RelativeLayout rlImageContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageContent2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the title layout before tv_image_tag_2
      // is ever searched.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_image_tag_2;
      TextView tvImageTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTag2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the LinearLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ActivityAuthComBinding((LinearLayout) rootView, btnGetCode, btnSubmit, etCode,
          etName, etPhone, ivImageContent2, ivImageTag2, rbLevel, rlImageContent2, rvList,
          binding_title, tvImageTag2);
    }
    // Turns the numeric ID left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
