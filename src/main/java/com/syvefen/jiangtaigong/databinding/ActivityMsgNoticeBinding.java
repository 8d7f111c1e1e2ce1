/*
 * Binds the activity_msg_notice layout: a swipe-refresh container, a list and a no-data text, each
 * found by id beneath a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * three ids in order and throws for the first missing one, so a returned binding always has all
 * three fields set.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityMsgNoticeBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to it; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoData;

  private ActivityMsgNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout layoutRefreshLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.recycleView = recycleView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root even when a parent is given; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_msg_notice, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNoticeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Lookup order is refresh layout, list, then no-data text. If both layout_refreshLayout and
    // tv_no_data are absent, only layout_refreshLayout is named in the exception.
    missingId: {
      id = R.id.layout_refreshLayout;
      SwipeRefreshLayout layoutRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityMsgNoticeBinding((LinearLayout) rootView, layoutRefreshLayout, recycleView,
          tvNoData);
    }
    // The message carries the resource's full name, taken from whichever id was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
