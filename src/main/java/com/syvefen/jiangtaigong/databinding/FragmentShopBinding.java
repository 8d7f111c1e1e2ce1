/*
 * Gives typed access to the views of the fragment_shop layout: a banner, two recycler views, a tab
 * layout and a nested binding for the included title layout. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when every one is found; otherwise it throws, naming the first absent
 * id. The root is itself the refresh layout, so getRoot and srlList return the same object.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final IncludeTitleThemeBinding title;

  @NonNull
  public final TabLayout tlTitle;

  private FragmentShopBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2,
      @NonNull SmartRefreshLayout srlList, @NonNull IncludeTitleThemeBinding title,
      @NonNull TabLayout tlTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.srlList = srlList;
    this.title = title;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false still lets parent supply the root's layout parameters. The
   * root is then added by hand only when asked, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      // No lookup happens here because the layout's root doubles as srlList. This cast throws
      // ClassCastException if bind is handed a root of another type.
      SmartRefreshLayout srlList = (SmartRefreshLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title layout gets its own binding, built from the view found under the title
      // id.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      return new FragmentShopBinding((SmartRefreshLayout) rootView, banner, rvList, rvList2,
          srlList, binding_title, tlTitle);
    }
    // Example: if banner is found but rv_list is not, id still holds R.id.rv_list at the break, so
    // the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
