/*
 * Binds the activity_select_loc layout, which pairs an AMap MapView with a search field, two
 * lists, an included title bar and several image and text views. inflate creates the tree and bind
 * checks twelve ids in a fixed order, throwing on the first one absent, then keeps the root and
 * all twelve children in final fields. Holding the binding lets a caller reach each view directly
 * instead of repeating findViewById.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.syvefen.jiangtaigong.R;

public final class ActivitySelectLocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The binding only stores the map view and makes no calls on it, so any lifecycle calls the map
   * library expects stay with the owner.
   */
  @NonNull
  public final MapView mvContent;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTag;

  /**
   * Pairs of same-typed arguments (two ImageViews, two lists, two text views) must follow this
   * order; swapped ones would still compile.
   */
  private ActivitySelectLocBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivCenter, @NonNull ImageView ivLoc, @NonNull LinearLayout llSearch,
      @NonNull MapView mvContent, @NonNull RelativeLayout rlMap, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList2, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvCity, @NonNull TextView tvTip, @NonNull View vTag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCenter = ivCenter;
    this.ivLoc = ivLoc;
    this.llSearch = llSearch;
    this.mvContent = mvContent;
    this.rlMap = rlMap;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.title = title;
    this.tvCity = tvCity;
    this.tvTip = tvTip;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the flag decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_select_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup walks the root's descendants anew, so twelve ids mean twelve searches, and the
    // order below decides which missing id is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mv_content;
      MapView mvContent = ViewBindings.findChildViewById(rootView, id);
      if (mvContent == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The resource id is rv_list_2 while the field is rvList2; search for the underscored form
      // when editing the layout.
      id = R.id.rv_list_2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title layout gets its own binding, exposed through the title field.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs a LinearLayout root, or
      // ClassCastException is thrown.
      return new ActivitySelectLocBinding((LinearLayout) rootView, etContent, ivCenter, ivLoc,
          llSearch, mvContent, rlMap, rvList, rvList2, binding_title, tvCity, tvTip, vTag);
    }
    // Reached only via a break, so id holds the first absent view's id when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
