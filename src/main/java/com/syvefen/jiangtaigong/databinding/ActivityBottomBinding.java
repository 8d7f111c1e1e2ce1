/*
 * Binds the activity_bottom layout, which pairs a material BottomNavigationView with a ViewPager
 * under a LinearLayout root. inflate builds the tree and passes the root to bind. bind looks up
 * both views by ID and throws, naming the first one absent, so a returned binding never holds a
 * null view.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvefen.jiangtaigong.R;

public final class ActivityBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bottom navigation bar from the material components library.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager vpContent;

  private ActivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.navView = navView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach step, which keeps a
    // single root inside parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the LinearLayout cast fixes the root's required
      // type.
      return new ActivityBottomBinding((LinearLayout) rootView, navView, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
