/*
 * Binds the fragment_search_video layout. inflate builds the tree from the layout resource and
 * optionally attaches it. bind then resolves three required children, a RelativeLayout, a
 * RecyclerView and a TextView, and keeps them with the LinearLayout root. Any child missing from
 * the layout makes bind throw a NullPointerException with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentSearchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvRecycleView;

  @NonNull
  public final TextView tvNoData;

  private FragmentSearchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvRecycleView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.rvRecycleView = rvRecycleView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is left to addView below, which needs a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run in the order rl_noData, rv_recycleView, tv_noData, and id is set before each, so
    // a layout lacking only tv_noData reports tv_noData.
    missingId: {
      id = R.id.rl_noData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_recycleView;
      RecyclerView rvRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new FragmentSearchVideoBinding((LinearLayout) rootView, rlNoData, rvRecycleView,
          tvNoData);
    }
    // Turns the id of the first missing view into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
