/*
 * Ties the views of the activity_select_artisan_type layout to typed fields. inflate builds the
 * view tree and passes its root to bind, which finds a button, a list and an included title bar by
 * id and stores them with the root in one object of final fields. Callers install getRoot() and
 * then reach the children through the public fields without further lookups.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivitySelectArtisanTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private ActivitySelectArtisanTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleWhiteBinding title) {
    this.rootView = rootView;
    this.btn = btn;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectArtisanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectArtisanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is left to the
    // flag, and parent must then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_artisan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectArtisanTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title id marks an included layout, so its root gets its own binding rather than a bare
      // View field.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      return new ActivitySelectArtisanTypeBinding((LinearLayout) rootView, btn, rvList,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
