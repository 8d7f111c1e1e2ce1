/*
 * Binds the activity_select_city_third layout: three lists, an included title bar and two text
 * views, all found by id under a LinearLayout root. inflate produces the tree and delegates to
 * bind, which returns a binding only when all six are present and otherwise throws
 * NullPointerException naming the first absent id. The three lists have separate ids and nothing
 * here links them to each other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivitySelectCityThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClear;

  /**
   * Arguments of the same type, such as the three lists, must stay in this order; swapping two
   * would still compile.
   */
  private ActivitySelectCityThirdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvBtn, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false; a true flag then adds the root by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_city_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Example: with rv_list2 and tv_clear both missing, the second check breaks first, so the
    // message names rv_list2 and tv_clear is never looked up.
    missingId: {
      id = R.id.rv_list1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title layout's root is handed to its own binding, which the title field then
      // exposes.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivitySelectCityThirdBinding((LinearLayout) rootView, rvList1, rvList2, rvList3,
          binding_title, tvBtn, tvClear);
    }
    // getResourceName turns the numeric id into its package:type/entry form; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
