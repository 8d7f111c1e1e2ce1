/*
 * Gives typed, non-null access to the fragment_meet layout: a LinearLayout root, a Banner, a
 * RecyclerView, a SmartRefreshLayout, and nested IncludeEmptyBinding and IncludeTitleThemeBinding
 * objects for the views with IDs empty and title. Both inflate overloads end in bind, which checks
 * IDs in a fixed order and either returns a complete instance or throws.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Binding for the included title view, built by IncludeTitleThemeBinding.bind rather than stored
   * as a raw View.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  private FragmentMeetBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull IncludeEmptyBinding empty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.banner = banner;
    this.empty = empty;
    this.rvList = rvList;
    this.srlList = srlList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view.
    // The first missing ID in this order is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding's own checks run here, before rv_list is looked up, so its failures
      // surface first.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built last, after every other view of this layout has been found.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      return new FragmentMeetBinding((LinearLayout) rootView, banner, binding_empty, rvList,
          srlList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
