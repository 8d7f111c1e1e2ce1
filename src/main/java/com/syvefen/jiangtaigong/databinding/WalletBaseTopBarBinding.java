/*
 * Wraps an inflated top-bar layout whose root is a RelativeLayout and holds typed references to
 * four of its child views: two RelativeLayouts and two TextViews. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which looks up each child by ID and builds the only instance through the private
 * constructor.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class WalletBaseTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTopLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  private WalletBaseTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTopLeft, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvTopRight, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.layoutTopLeft = layoutTopLeft;
    this.rlTop = rlTop;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBaseTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBaseTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root rather than
    // the parent; attachment is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_base_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBaseTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when any child is missing the labelled
    // block is left early and id still names the first absent view for the error message.
    missingId: {
      id = R.id.layout_topLeft;
      RelativeLayout layoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLeft == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_TopRight;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      id = R.id.tv_topTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new WalletBaseTopBarBinding((RelativeLayout) rootView, layoutTopLeft, rlTop,
          tvTopRight, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
