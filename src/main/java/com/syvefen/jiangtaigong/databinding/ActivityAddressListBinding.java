/*
 * Gives typed access to the address-list layout's views. inflate creates the tree and defers to
 * bind, which looks up the button, the RecyclerView and the included title, checking each for
 * null. It then returns a binding rooted at a LinearLayout. A missing view ends bind with a
 * NullPointerException naming it.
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

/**
 * Binds the views of R.layout.activity_address_list.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RecyclerView rvList, @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.button = button;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added to parent afterwards only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, rv_list, title; the first that fails breaks out with its id still in id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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
      // The found title view becomes an IncludeTitleThemeBinding before construction, so callers
      // reach it only through that binding.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      return new ActivityAddressListBinding((LinearLayout) rootView, button, rvList, binding_title);
    }
    // Resolves the last assigned id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
