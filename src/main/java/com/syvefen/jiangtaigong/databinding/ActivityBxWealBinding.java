/*
 * Binds the activity_bx_weal layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate builds the tree and bind wraps the root after checking it is
 * non-null.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvefen.jiangtaigong.R;

public final class ActivityBxWealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBxWealBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBxWealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBxWealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bx_weal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBxWealBinding bind(@NonNull View rootView) {
    // Without any lookup, nothing else would touch rootView, and casting null succeeds in Java, so
    // this check is what makes a null root fail with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityBxWealBinding((LinearLayout) rootView);
  }
}
