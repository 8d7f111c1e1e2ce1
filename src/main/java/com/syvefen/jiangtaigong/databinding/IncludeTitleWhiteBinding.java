/*
 * Binds the include_title_white tree to typed fields: a status view, an action bar, a back image,
 * title and right-side texts, and a right container. Several bindings in this package hand their
 * title view to bind, so this class also serves as a nested binding. bind finds six children in
 * field order, reuses the root as llTitle, and throws naming the first id it cannot find.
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

/**
 * Binds R.layout.include_title_white. llTitle is the root view itself, so it is cast rather than
 * looked up.
 */
public final class IncludeTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llRight;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatus;

  private IncludeTitleWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llActionBar = llActionBar;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that fit parent. Attaching
    // is left to addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null the code breaks to the throw, and getResourceName turns the id
    // held at that moment into the message. So R.id.tv_title is named if only the title text is
    // missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // llTitle is taken from the root with no lookup, so this step cannot fail on a missing id
      // and leaves id unchanged.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      // vStatus is kept as a plain View, so the status view may be of any type.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new IncludeTitleWhiteBinding((LinearLayout) rootView, ivBack, llActionBar, llRight,
          llTitle, tvRight, tvTitle, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
