/*
 * Binds the activity_need_list layout: a RecyclerView and an included title section wrapped in
 * IncludeTitleThemeBinding, under a LinearLayout root. inflate builds the layout and calls bind.
 * bind finds the list, then the title, and passes the title view to the nested binding before
 * constructing the result.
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

public final class ActivityNeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityNeedListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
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
  public static ActivityNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives this layout's root; the parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_need_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // rv_list is checked before title, so when both are missing the exception names rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View; the nested IncludeTitleThemeBinding maps the included layout's
      // inner views.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after both lookups succeed, and before construction, so the returned binding
      // always holds a built title binding.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityNeedListBinding((LinearLayout) rootView, rvList, binding_title);
    }
    // id still holds the failing lookup here, so the message names the first absent view in full
    // resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
