/*
 * Binds the activity_bill_records layout: a SwipeRefreshLayout, a RecyclerView and a text view
 * shown for the no-data case. inflate creates the view tree and passes the root to bind, which
 * finds the three views by ID. It either returns a binding with all of them set or throws, naming
 * the first one missing.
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

public final class ActivityBillRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container from the androidx swiperefreshlayout library.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNoData;

  private ActivityBillRecordsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBillRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID name mixes underscore and camel case, and it must match the layout resource exactly
      // for the lookup to succeed.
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

      // Reached only when all three lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityBillRecordsBinding((LinearLayout) rootView, layoutRefreshLayout,
          recycleView, tvNoData);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
