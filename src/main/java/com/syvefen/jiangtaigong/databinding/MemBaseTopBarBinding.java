/*
 * Gives typed access to the views of the mem_base_top_bar layout: a RelativeLayout root plus two
 * RelativeLayouts and two TextViews below it. Both inflate overloads build the view tree and pass
 * it to bind. Callers can also call bind directly on a tree they already hold. bind finds every
 * child by id before it builds the holder, and the holder's fields are final, so no holder exists
 * with a view missing.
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

public final class MemBaseTopBarBinding implements ViewBinding {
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

  private MemBaseTopBarBinding(@NonNull RelativeLayout rootView,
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
  public static MemBaseTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemBaseTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater make layout params that suit the
    // parent's type without adding the view; addView then attaches it only when asked. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mem_base_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemBaseTopBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in this order, so if both rl_top and tv_topTitle are absent, the exception names
    // rl_top.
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

      // The bound view itself must be a RelativeLayout, or this cast throws ClassCastException
      // after all four children were found.
      return new MemBaseTopBarBinding((RelativeLayout) rootView, layoutTopLeft, rlTop, tvTopRight,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
