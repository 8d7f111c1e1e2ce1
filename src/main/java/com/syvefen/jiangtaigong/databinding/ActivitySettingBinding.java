/*
 * Gives typed access to the settings layout's views. inflate builds the tree and defers to bind.
 * bind finds an exit button, five RelativeLayout rows, the included title and the tv_cache_size
 * text by id, and returns an instance rooted at a LinearLayout. Every field is required; the first
 * one bind cannot find ends it with a NullPointerException naming its resource.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonExit;

  /**
   * The five rl fields are typed as RelativeLayout. Each matching id in the layout must be a
   * RelativeLayout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlLeaveWorks;

  @NonNull
  public final RelativeLayout rlZhuxiaoLogin;

  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TextView tvCacheSize;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonExit,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlLeaveWorks,
      @NonNull RelativeLayout rlZhuxiaoLogin, @NonNull IncludeTitleThemeBinding title,
      @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.rlAboutUs = rlAboutUs;
    this.rlCleanCache = rlCleanCache;
    this.rlContactUs = rlContactUs;
    this.rlLeaveWorks = rlLeaveWorks;
    this.rlZhuxiaoLogin = rlZhuxiaoLogin;
    this.title = title;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the block exits with the first missing id,
    // checked from button_exit through tv_cache_size.
    missingId: {
      id = R.id.button_exit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_leave_works;
      RelativeLayout rlLeaveWorks = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveWorks == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao_login;
      // rl_zhuxiao_login is looked up like the other rows and is equally required.
      RelativeLayout rlZhuxiaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlZhuxiaoLogin == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is replaced by its IncludeTitleThemeBinding before the last lookup; only
      // the binding is stored.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, buttonExit, rlAboutUs,
          rlCleanCache, rlContactUs, rlLeaveWorks, rlZhuxiaoLogin, binding_title, tvCacheSize);
    }
    // Only a break gets here. getResourceName yields a name like package:id/rl_clean_cache for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
