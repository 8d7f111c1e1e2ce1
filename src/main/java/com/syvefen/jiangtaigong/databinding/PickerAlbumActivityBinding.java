/*
 * Binds the picker_album_activity layout: a RelativeLayout root, two FrameLayouts, a bottom
 * RelativeLayout with two TextViews, and a child whose view is wrapped in a BaseTopBarBinding
 * rather than kept as a raw view. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each id in order, wraps the layout child as soon as it is found, and returns the holder
 * only when every lookup succeeds.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class PickerAlbumActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested holder, not a View; that holder comes from passing the child with id layout to
   * BaseTopBarBinding.bind.
   */
  @NonNull
  public final BaseTopBarBinding layout;

  @NonNull
  public final FrameLayout pickerAlbumFragment;

  @NonNull
  public final RelativeLayout pickerBottombar;

  @NonNull
  public final TextView pickerBottombarPreview;

  @NonNull
  public final TextView pickerBottombarSelect;

  @NonNull
  public final FrameLayout pickerPhotosFragment;

  /**
   * Private, so every instance comes from bind, with all six arguments found or built first.
   */
  private PickerAlbumActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTopBarBinding layout, @NonNull FrameLayout pickerAlbumFragment,
      @NonNull RelativeLayout pickerBottombar, @NonNull TextView pickerBottombarPreview,
      @NonNull TextView pickerBottombarSelect, @NonNull FrameLayout pickerPhotosFragment) {
    this.rootView = rootView;
    this.layout = layout;
    this.pickerAlbumFragment = pickerAlbumFragment;
    this.pickerBottombar = pickerBottombar;
    this.pickerBottombarPreview = pickerBottombarPreview;
    this.pickerBottombarSelect = pickerBottombarSelect;
    this.pickerPhotosFragment = pickerPhotosFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView attaches afterwards when asked, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picker_album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAlbumActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This child is found as a plain View, because it is handed on to BaseTopBarBinding.bind
      // rather than stored under its own type.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // This runs before the later lookups, so anything BaseTopBarBinding.bind throws surfaces
      // before a missing picker_album_fragment or any later id is checked.
      BaseTopBarBinding binding_layout = BaseTopBarBinding.bind(layout);

      id = R.id.picker_album_fragment;
      FrameLayout pickerAlbumFragment = ViewBindings.findChildViewById(rootView, id);
      if (pickerAlbumFragment == null) {
        break missingId;
      }

      id = R.id.picker_bottombar;
      RelativeLayout pickerBottombar = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombar == null) {
        break missingId;
      }

      id = R.id.picker_bottombar_preview;
      TextView pickerBottombarPreview = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombarPreview == null) {
        break missingId;
      }

      id = R.id.picker_bottombar_select;
      TextView pickerBottombarSelect = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottombarSelect == null) {
        break missingId;
      }

      id = R.id.picker_photos_fragment;
      FrameLayout pickerPhotosFragment = ViewBindings.findChildViewById(rootView, id);
      if (pickerPhotosFragment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the holder stores the nested binding in
      // place of the raw layout view.
      return new PickerAlbumActivityBinding((RelativeLayout) rootView, binding_layout,
          pickerAlbumFragment, pickerBottombar, pickerBottombarPreview, pickerBottombarSelect,
          pickerPhotosFragment);
    }
    // id holds the id of the failed lookup; a failure inside BaseTopBarBinding.bind never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
