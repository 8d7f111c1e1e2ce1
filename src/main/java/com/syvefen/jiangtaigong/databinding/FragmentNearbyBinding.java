/*
 * Binds the fragment_nearby layout, whose root is a NoNetFrameLayout. inflate builds the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind finds four required
 * children by id and reuses the root itself as the noNetFrameLayout field, so getRoot and that
 * field return the same object. A missing child ends binding with a NullPointerException naming
 * its id.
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

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final NoNetFrameLayout rootView;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final NoNetFrameLayout noNetFrameLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlNoData;

  private FragmentNearbyBinding(@NonNull NoNetFrameLayout rootView, @NonNull TextView ivNodata,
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
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, and on a null result the break skips the return so the throw
    // reports that id, e.g. R.id.recycleView if the first two children exist but it does not.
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

      // The root fills the noNetFrameLayout field with no lookup, so id is untouched and no break
      // can occur; a root of another class throws ClassCastException here instead.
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

      return new FragmentNearbyBinding((NoNetFrameLayout) rootView, ivNodata, layoutRefreshLayout,
          noNetFrameLayout, recycleView, rlNoData);
    }
    // Converts the id of the first absent view into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
