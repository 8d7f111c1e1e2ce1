/*
 * Binds the fragment_mine_work layout. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves four required children
 * by id and keeps them, with the root, in final fields, and getRoot returns that root for placing
 * on screen. A child missing from the layout makes bind throw a NullPointerException carrying the
 * resource name of that id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentMineWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvWorkRecycleView;

  private FragmentMineWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNodata,
      @NonNull SwipeRefreshLayout layoutRefreshLayout, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvWorkRecycleView) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.rlNoData = rlNoData;
    this.rvWorkRecycleView = rvWorkRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point because attachToRoot is
    // false; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_mine_work, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineWorkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_nodata, layout_refreshLayout, rl_noData, rv_work_recycleView,
    // and id is updated before each one. A break therefore leaves id pointing at the first view
    // not found, e.g. R.id.rl_noData when only the first two exist.
    missingId: {
      id = R.id.iv_nodata;
      TextView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout_refreshLayout;
      SwipeRefreshLayout layoutRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_work_recycleView;
      RecyclerView rvWorkRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkRecycleView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentMineWorkBinding((LinearLayout) rootView, ivNodata, layoutRefreshLayout,
          rlNoData, rvWorkRecycleView);
    }
    // id here is the one whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
