/*
 * Collects typed references for the picker_activity_map_picker layout: a FrameLayout root holding
 * a Baidu map MapView, a center ImageView, an ImageButton, a ListView, a ProgressBar, a status
 * TextView and three layout containers. Both inflate overloads create the tree and hand it to
 * bind. bind checks nine child ids in a fixed order and fills one more field from the root itself.
 * It builds the holder only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException naming that id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.syvefen.jiangtaigong.R;

public final class PickerActivityMapPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bmapCenterIcon;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton defineMyLocation;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listNearbyHolder;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout mapholder;

  /**
   * This field holds the same object as rootView, because bind stores the one cast FrameLayout in
   * both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView status;

  /**
   * Private, so every holder comes from bind with all ten views checked or cast.
   */
  private PickerActivityMapPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bmapCenterIcon, @NonNull MapView bmapView,
      @NonNull RelativeLayout container, @NonNull ImageButton defineMyLocation,
      @NonNull ListView list, @NonNull LinearLayout listNearbyHolder,
      @NonNull ProgressBar loading, @NonNull RelativeLayout mapholder, @NonNull FrameLayout root,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.bmapCenterIcon = bmapCenterIcon;
    this.bmapView = bmapView;
    this.container = container;
    this.defineMyLocation = defineMyLocation;
    this.list = list;
    this.listNearbyHolder = listNearbyHolder;
    this.loading = loading;
    this.mapholder = mapholder;
    this.root = root;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the map layout is returned detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; addView attaches afterwards only if asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.picker_activity_map_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMapPickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Nine lookups run in this order; if both bmapView and status are absent, bmapView is the id
      // reported, since the block exits at the first miss.
      id = R.id.bmap_center_icon;
      ImageView bmapCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmapCenterIcon == null) {
        break missingId;
      }

      id = R.id.bmapView;
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not a MapView throws ClassCastException instead of leaving through the missing-id path.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.define_my_location;
      ImageButton defineMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (defineMyLocation == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listNearbyHolder;
      LinearLayout listNearbyHolder = ViewBindings.findChildViewById(rootView, id);
      if (listNearbyHolder == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapholder;
      RelativeLayout mapholder = ViewBindings.findChildViewById(rootView, id);
      if (mapholder == null) {
        break missingId;
      }

      // root is not looked up by id; ViewBindings.findChildViewById searches only below rootView,
      // so rootView is cast instead. The cast comes before the status lookup, so a root that is
      // not a FrameLayout throws ClassCastException even when status is absent.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // rootView is cast a second time and passed for both rootView and root, so the two fields
      // refer to one view.
      return new PickerActivityMapPickerBinding((FrameLayout) rootView, bmapCenterIcon, bmapView,
          container, defineMyLocation, list, listNearbyHolder, loading, mapholder, root, status);
    }
    // id holds whichever of the nine lookups failed, which turns into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
