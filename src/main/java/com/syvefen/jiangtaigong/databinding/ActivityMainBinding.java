/*
 * Binds the activity_main layout, a RelativeLayout root holding an included bottom tab section, a
 * pager and a progress bar. bind first finds the homepage_tabs view and wraps it in
 * TabMainBottomLayoutBinding, then finds the pager and progress bar. The first missing id stops it
 * with a NullPointerException that names that id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included tab section, not a view; its own fields give access to the
   * tab views.
   */
  @NonNull
  public final TabMainBottomLayoutBinding homepageTabs;

  @NonNull
  public final NoScrollViewPager homepageViewpager;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabMainBottomLayoutBinding homepageTabs,
      @NonNull NoScrollViewPager homepageViewpager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.homepageTabs = homepageTabs;
    this.homepageViewpager = homepageViewpager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homepage_tabs;
      View homepageTabs = ViewBindings.findChildViewById(rootView, id);
      if (homepageTabs == null) {
        break missingId;
      }
      // Wrapped before the pager is looked up, so this nested binding is built even when a later
      // lookup fails and the outer binding is never made.
      TabMainBottomLayoutBinding binding_homepageTabs = TabMainBottomLayoutBinding.bind(homepageTabs);

      id = R.id.homepage_viewpager;
      NoScrollViewPager homepageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homepageViewpager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_homepageTabs,
          homepageViewpager, progressBar);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
