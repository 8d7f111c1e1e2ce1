/*
 * Gives typed, non-null access to the views of the fragment_first_have layout: a LinearLayout
 * root, seven views found under it by ID, and a nested IncludeEmptyBinding for the view with ID
 * empty. The lookups match FragmentFirstFindBinding in type and order, except that ll_search takes
 * the place of ll_btn. Both inflate overloads end in bind, which either returns a complete
 * instance or throws, so no field is ever null.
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

public final class FragmentFirstHaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a raw view, produced by IncludeEmptyBinding.bind on the view with
   * ID empty.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final ImageView ivLocTag;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSelectType;

  private FragmentFirstHaveBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull ImageView ivLocTag,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvSelectArea,
      @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivLocTag = ivLocTag;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.srlList = srlList;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstHaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_have, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstHaveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID whose view was
    // missing. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding's own checks run here, before iv_loc_tag is looked up. A failure inside
      // it propagates out of this method.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.iv_loc_tag;
      ImageView ivLocTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocTag == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new FragmentFirstHaveBinding((LinearLayout) rootView, binding_empty, ivLocTag,
          llSearch, rvList, rvTitle, srlList, tvSelectArea, tvSelectType);
    }
    // getResourceName yields the full name, e.g. package:id/ll_search, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
