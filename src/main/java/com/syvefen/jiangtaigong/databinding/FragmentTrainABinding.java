/*
 * Maps the fragment_train_a layout to six final fields under a linear-layout root: an image view,
 * a linear layout, a recycler view and three text views. Each inflate overload builds the tree
 * from that layout and returns bind's result, and bind can also be called on a tree inflated
 * elsewhere. bind looks up iv_tag, ll_error, rv_list, tv_error_count, tv_name and tv_time_lx in
 * that order. It stops at the first gap and throws a NullPointerException with that id's resource
 * name, so a returned binding has every field set.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentTrainABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeLx;

  private FragmentTrainABinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llError, @NonNull RecyclerView rvList, @NonNull TextView tvErrorCount,
      @NonNull TextView tvName, @NonNull TextView tvTimeLx) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llError = llError;
    this.rvList = rvList;
    this.tvErrorCount = tvErrorCount;
    this.tvName = tvName;
    this.tvTimeLx = tvTimeLx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainABinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_train_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is overwritten before every lookup, so after a break it holds exactly the id
   * that failed. For example, a layout with the first four views but no tv_name reports tv_name,
   * and tv_time_lx is never searched.
   */
  @NonNull
  public static FragmentTrainABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_lx;
      TextView tvTimeLx = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentTrainABinding((LinearLayout) rootView, ivTag, llError, rvList,
          tvErrorCount, tvName, tvTimeLx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
