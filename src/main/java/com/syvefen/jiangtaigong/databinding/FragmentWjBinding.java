/*
 * Binds the fragment_wj layout, whose root is a NoNetFrameLayout, to a text view, a swipe refresh
 * layout, a recycler view and a relative layout. inflate builds the tree and passes it to bind.
 * bind searches iv_nodata, layout_refreshLayout, recycleView and rl_noData in that order and
 * throws a NullPointerException naming the first id it cannot find. The root is also exposed as
 * noNetFrameLayout, so that field and getRoot return the same object.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

public final class FragmentWjBinding implements ViewBinding {
  @NonNull
  private final NoNetFrameLayout rootView;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final NoNetFrameLayout noNetFrameLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlNoData;

  private FragmentWjBinding(@NonNull NoNetFrameLayout rootView, @NonNull TextView ivNodata,
      @NonNull SwipeRefreshLayout layoutRefreshLayout, @NonNull NoNetFrameLayout noNetFrameLayout,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlNoData) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.noNetFrameLayout = noNetFrameLayout;
    this.recycleView = recycleView;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public NoNetFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root against parent. The root is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_nodata;
      // iv_nodata is bound as a TextView. The generic lookup accepts any view with that id, and
      // the assignment casts it, so a different widget type throws ClassCastException.
      TextView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout_refreshLayout;
      SwipeRefreshLayout layoutRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root doubles as noNetFrameLayout. A root of another
      // type throws ClassCastException at this point, before recycleView or rl_noData are
      // searched.
      NoNetFrameLayout noNetFrameLayout = (NoNetFrameLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_noData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      // Both the root argument and noNetFrameLayout come from the same rootView, so one instance
      // fills two constructor parameters.
      return new FragmentWjBinding((NoNetFrameLayout) rootView, ivNodata, layoutRefreshLayout,
          noNetFrameLayout, recycleView, rlNoData);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view, for example rl_noData when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
