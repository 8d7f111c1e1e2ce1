/*
 * Binds the activity_list layout: a RecyclerView and an included title section. bind finds
 * rv_list, then the title view, and wraps the title in IncludeTitleThemeBinding, so the title's
 * own children are reached through that nested binding. Any absent id stops the lookups and is
 * named in the exception message.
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

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding for the included title section, not a view.
   */
  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because its own binding type reads its children; the null check here
      // covers only the included section's root.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built straight after the lookup and before the outer binding, which receives the nested
      // binding rather than the raw view.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      // The root is cast only here, after both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityListBinding((LinearLayout) rootView, rvList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
