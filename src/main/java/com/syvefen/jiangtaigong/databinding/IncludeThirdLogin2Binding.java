/*
 * Binds the include_third_login_2 tree, two ImageViews under a LinearLayout root, to typed fields.
 * Inflating leads to bind, which finds login_qq and then login_wx by id and throws naming
 * whichever is missing first. Its shape matches the include_third_login binding, though it
 * inflates a different layout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.include_third_login_2.
 */
public final class IncludeThirdLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWx;

  private IncludeThirdLogin2Binding(@NonNull LinearLayout rootView, @NonNull ImageView loginQq,
      @NonNull ImageView loginWx) {
    this.rootView = rootView;
    this.loginQq = loginQq;
    this.loginWx = loginWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThirdLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThirdLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false sizes the root for parent without adding it, so
    // attachToParent true needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.include_third_login_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThirdLogin2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it, so if both images are missing the
    // message names R.id.login_qq.
    missingId: {
      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout.
      return new IncludeThirdLogin2Binding((LinearLayout) rootView, loginQq, loginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
