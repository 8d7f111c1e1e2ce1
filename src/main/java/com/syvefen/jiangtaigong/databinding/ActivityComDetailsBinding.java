/*
 * Gives typed access to the activity_com_details layout: an ImageView, two TextViews, a
 * RecyclerView, a SmartRefreshLayout and an included title bound through IncludeTitleWhiteBinding.
 * inflate builds the tree and calls bind. bind casts the root to LinearLayout and passes every
 * found view to the private constructor, or ends with a NullPointerException when an ID is
 * missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityComDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * A nested binding, not a View. bind wraps the included title layout with
   * IncludeTitleWhiteBinding.bind, so callers reach its views through this object.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ActivityComDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlList,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.srlList = srlList;
    this.title = title;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent, so the result is the layout
    // root. addView then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_com_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // SmartRefreshLayout must be the actual view class under srl_list, or the typed lookup
      // throws ClassCastException.
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityComDetailsBinding((LinearLayout) rootView, ivPhoto, rvList, srlList,
          binding_title, tvDes, tvName);
    }
    // Reached only by a break, so id is the last one assigned. For example, it is R.id.tv_des when
    // the photo, list, refresh layout and title were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
