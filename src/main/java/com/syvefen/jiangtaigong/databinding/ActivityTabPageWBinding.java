/*
 * Gives typed access to an activity_tab_page_w tree: a LinearLayout root holding a white title
 * bar, a TabLayout and a ViewPager. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id, binds the title view through
 * IncludeTitleWhiteBinding, and throws naming the first id it cannot find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;

/**
 * Binds the views of R.layout.activity_tab_page_w.
 */
public final class ActivityTabPageWBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityTabPageWBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TabLayout tlTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.title = title;
    this.tlTitle = tlTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabPageWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabPageWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens in the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_tab_page_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabPageWBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, which leaves id set to the
    // missing view's id for the message.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityTabPageWBinding((LinearLayout) rootView, binding_title, tlTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
