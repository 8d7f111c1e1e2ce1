/*
 * Gives typed fields for the activity_test_end layout: a level image, a header bound through
 * IncludeTitleThemeBinding, nine text views and two plain views. inflate loads the layout and
 * calls bind, which looks up each child by id in a fixed order and stops at the first one missing.
 * When all are found, the private constructor stores them once in final fields. The header is the
 * one child held as a nested binding rather than as a view.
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

public final class ActivityTestEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Holds the result of IncludeTitleThemeBinding.bind on the view with id title, not the view
   * itself.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightRate1;

  @NonNull
  public final TextView tvRightRate2;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalCountLj;

  @NonNull
  public final TextView tvTotalCountWz;

  @NonNull
  public final TextView tvUserTime;

  /**
   * vPro1 and vPro2 are typed only as View, so callers get just the base View API from them.
   */
  @NonNull
  public final View vPro1;

  @NonNull
  public final View vPro2;

  private ActivityTestEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull IncludeTitleThemeBinding title, @NonNull TextView tvBack,
      @NonNull TextView tvErrorCount, @NonNull TextView tvReset, @NonNull TextView tvRightRate1,
      @NonNull TextView tvRightRate2, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalCountLj, @NonNull TextView tvTotalCountWz,
      @NonNull TextView tvUserTime, @NonNull View vPro1, @NonNull View vPro2) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.title = title;
    this.tvBack = tvBack;
    this.tvErrorCount = tvErrorCount;
    this.tvReset = tvReset;
    this.tvRightRate1 = tvRightRate1;
    this.tvRightRate2 = tvRightRate2;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalCountLj = tvTotalCountLj;
    this.tvTotalCountWz = tvTotalCountWz;
    this.tvUserTime = tvUserTime;
    this.vPro1 = vPro1;
    this.vPro2 = vPro2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false so the parent gives only layout parameters; with
    // attachToParent true the root is then added manually, so a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_test_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view. With thirteen lookups in sequence, one absent view can hide others: if tv_reset and
    // v_pro_2 are both missing, only "<package>:id/tv_reset" is reported.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title lookup uses a plain View and is wrapped only after its null check, so a missing
      // header surfaces as a missing-id exception from this method.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // tv_right_rate_1 and tv_right_rate_2 are separate ids, each checked on its own.
      id = R.id.tv_right_rate_1;
      TextView tvRightRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate1 == null) {
        break missingId;
      }

      id = R.id.tv_right_rate_2;
      TextView tvRightRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate2 == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count_lj;
      TextView tvTotalCountLj = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountLj == null) {
        break missingId;
      }

      id = R.id.tv_total_count_wz;
      TextView tvTotalCountWz = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountWz == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.v_pro_1;
      View vPro1 = ViewBindings.findChildViewById(rootView, id);
      if (vPro1 == null) {
        break missingId;
      }

      id = R.id.v_pro_2;
      View vPro2 = ViewBindings.findChildViewById(rootView, id);
      if (vPro2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; nine are TextViews,
      // so swapping two compiles yet binds fields to the wrong views. The root is cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityTestEndBinding((LinearLayout) rootView, ivLevel, binding_title, tvBack,
          tvErrorCount, tvReset, tvRightRate1, tvRightRate2, tvTotalCount, tvTotalCountLj,
          tvTotalCountWz, tvUserTime, vPro1, vPro2);
    }
    // getResourceName turns the stored numeric id into a "package:id/name" string, giving the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
