/*
 * Binds the location popup layout, a RelativeLayout root holding one text view. inflate creates
 * the tree and passes the root to bind, which requires location_tips, throws if it is absent, and
 * then stores the root and that view.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class LocationPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationTips;

  private LocationPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationTips) {
    this.rootView = rootView;
    this.locationTips = locationTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.location_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPopupLayoutBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single check replaces the labeled block.
    int id = R.id.location_tips;
    TextView locationTips = ViewBindings.findChildViewById(rootView, id);
    if (locationTips == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LocationPopupLayoutBinding((RelativeLayout) rootView, locationTips);
  }
}
