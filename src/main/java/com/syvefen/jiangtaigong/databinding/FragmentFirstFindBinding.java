/*
 * Gives typed, non-null access to the views of the fragment_first_find layout: a LinearLayout
 * root, seven views found under it by ID, and a nested IncludeEmptyBinding for the view with ID
 * empty. Both inflate overloads end in bind, which checks the IDs in a fixed order and either
 * returns a complete instance or throws, so no field is ever null. The fields are final and are
 * assigned once in the private constructor.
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

public final class FragmentFirstFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a raw view: bind wraps the view with ID empty through
   * IncludeEmptyBinding.bind.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final ImageView ivLocTag;

  @NonNull
  public final LinearLayout llBtn;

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

  private FragmentFirstFindBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull ImageView ivLocTag,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvSelectArea,
      @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivLocTag = ivLocTag;
    this.llBtn = llBtn;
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
  public static FragmentFirstFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstFindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs the nested binding's own checks before the remaining lookups. Anything it throws
      // leaves this method before the later IDs are reached.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.iv_loc_tag;
      ImageView ivLocTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocTag == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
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

      // The cast means a root that is not a LinearLayout fails here with ClassCastException, even
      // when every view was found.
      return new FragmentFirstFindBinding((LinearLayout) rootView, binding_empty, ivLocTag, llBtn,
          rvList, rvTitle, srlList, tvSelectArea, tvSelectType);
    }
    // getResourceName turns the integer ID into its full resource name, e.g. package:id/rv_list,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
