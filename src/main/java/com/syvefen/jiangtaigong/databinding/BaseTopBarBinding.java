/*
 * Binds the base_top_bar layout: a RelativeLayout root plus a right-hand Button, two inner
 * RelativeLayouts and a title TextView. The root is exposed twice, as rootView and as rlTopBar.
 * The inflate methods hand the inflated root to bind, which checks each child id in a fixed order,
 * throws on the first missing one and only then calls the private constructor.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class BaseTopBarBinding implements ViewBinding {
  /**
   * The same object as rlTopBar; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTopRight;

  @NonNull
  public final RelativeLayout layoutTopLeft;

  /**
   * Found by lookup below the root, so it is a different view from rlTopBar and the root.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Not looked up: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private; bind passes the root as both rootView and rlTopBar.
   */
  private BaseTopBarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTopRight,
      @NonNull RelativeLayout layoutTopLeft, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopBar, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnTopRight = btnTopRight;
    this.layoutTopLeft = layoutTopLeft;
    this.rlTop = rlTop;
    this.rlTopBar = rlTopBar;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the bar's root; with true it would be
    // parent, and bind would look under the wrong view.
    View root = inflater.inflate(R.layout.base_top_bar, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks here with id still naming that view; the order is btn_TopRight,
    // layout_topLeft, rl_top, tv_topTitle, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_TopRight;
      Button btnTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRight == null) {
        break missingId;
      }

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

      // The cast sits between lookups but throws ClassCastException, not the missing-id error, if
      // the root is not a RelativeLayout; in that case tv_topTitle is never checked.
      RelativeLayout rlTopBar = (RelativeLayout) rootView;

      // Example: if the first three lookups succeed and tv_topTitle is absent, id is
      // R.id.tv_topTitle at the break and the message ends with id/tv_topTitle.
      id = R.id.tv_topTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new BaseTopBarBinding((RelativeLayout) rootView, btnTopRight, layoutTopLeft, rlTop,
          rlTopBar, tvTopTitle);
    }
    // The integer id left by the break becomes a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
