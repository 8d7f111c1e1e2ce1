/*
 * Wraps the fragment_square layout, a relative-layout root holding a tab layout, a plain view and
 * a view pager, as final fields. inflate creates the tree and delegates to bind. bind fetches the
 * three children by id in turn and either returns the binding or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvefen.jiangtaigong.R;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tlTitle;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager vpContent;

  private FragmentSquareBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tlTitle,
      @NonNull View vStatus, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tlTitle = tlTitle;
    this.vStatus = vStatus;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached to it. Adding the root happens next
    // and dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tl_title;
      TabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // v_status is typed as a plain View, so any widget type under that id passes this check.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Example: when all three children are present, the cast of rootView to RelativeLayout is
      // the last check. A root of another type therefore throws ClassCastException instead of the
      // missing-view error.
      return new FragmentSquareBinding((RelativeLayout) rootView, tlTitle, vStatus, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
