/*
 * Binds the fragment_mine_like layout. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and passes the root to bind. bind finds four required child
 * views by id and stores them, with the root, in final fields. Callers reach the widgets through
 * those public fields and the whole tree through getRoot. If any child is absent, bind throws a
 * NullPointerException naming that id, so the layout file and these lookups must be kept in step.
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

public final class FragmentMineLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvLikeRecycleView;

  private FragmentMineLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNodata,
      @NonNull SwipeRefreshLayout layoutRefreshLayout, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvLikeRecycleView) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.rlNoData = rlNoData;
    this.rvLikeRecycleView = rvLikeRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it only for the root's layout
    // params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_mine_like, parent, false);
    // parent is dereferenced when attaching, so a caller passing true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLikeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the throw below names the
    // first missing view in this order; if iv_nodata is found but layout_refreshLayout is not, id
    // still holds R.id.layout_refreshLayout.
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

      id = R.id.rv_like_recycleView;
      RecyclerView rvLikeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvLikeRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentMineLikeBinding((LinearLayout) rootView, ivNodata, layoutRefreshLayout,
          rlNoData, rvLikeRecycleView);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, such as a
    // name ending in id/rl_noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
