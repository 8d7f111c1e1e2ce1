/*
 * Gives typed access to a refreshable list layout. bind finds an included empty view, a
 * RecyclerView, a SmartRefreshLayout and an included title, and wraps both includes in their own
 * binding classes. It returns an instance rooted at a LinearLayout; inflate builds the tree and
 * calls bind. A missing view makes bind throw a NullPointerException naming the first absent id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_srl_list_theme.
 */
public final class ActivitySrlListThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the IncludeEmptyBinding made from the view under R.id.empty, not that view itself.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivitySrlListThemeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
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
  public static ActivitySrlListThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrlListThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams. Attaching happens below when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_srl_list_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrlListThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first of empty, rv_list, srl_list and
    // title not found.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The empty include is bound as soon as it is found; if a later lookup fails, this binding
      // is dropped with the rest.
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
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      return new ActivitySrlListThemeBinding((LinearLayout) rootView, binding_empty, rvList,
          srlList, binding_title);
    }
    // Only reached by a break; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
