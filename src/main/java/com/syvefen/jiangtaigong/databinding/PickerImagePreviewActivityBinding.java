/*
 * Wraps the views of the picker_image_preview_activity layout so callers get typed references
 * instead of repeated id lookups. Both inflate overloads inflate the layout and hand the new root
 * to bind, and bind can also be called directly on a root that already exists. The constructor is
 * private, so bind is the only place an instance is assembled. bind resolves each required child
 * by id and throws on the first one it cannot find, so a returned object has every field set. The
 * nested top bar is exposed through its own BaseTopBarBinding rather than as a plain view.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.ViewPagerFixed;

public final class PickerImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View holder;

  /**
   * Typed wrapper built by BaseTopBarBinding.bind over the child whose id is layout, not the raw
   * child view.
   */
  @NonNull
  public final BaseTopBarBinding layout;

  @NonNull
  public final LinearLayout pickerImagePreviewOperatorBar;

  @NonNull
  public final ImageButton pickerImagePreviewOrignalImage;

  @NonNull
  public final TextView pickerImagePreviewOrignalImageTip;

  /**
   * Same object as rootView: bind casts the root itself here rather than looking up a child by id.
   */
  @NonNull
  public final RelativeLayout pickerImagePreviewRoot;

  @NonNull
  public final TextView pickerImagePreviewSend;

  @NonNull
  public final ViewPagerFixed pickerImagePreviewViewpager;

  private PickerImagePreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View holder, @NonNull BaseTopBarBinding layout,
      @NonNull LinearLayout pickerImagePreviewOperatorBar,
      @NonNull ImageButton pickerImagePreviewOrignalImage,
      @NonNull TextView pickerImagePreviewOrignalImageTip,
      @NonNull RelativeLayout pickerImagePreviewRoot, @NonNull TextView pickerImagePreviewSend,
      @NonNull ViewPagerFixed pickerImagePreviewViewpager) {
    this.rootView = rootView;
    this.holder = holder;
    this.layout = layout;
    this.pickerImagePreviewOperatorBar = pickerImagePreviewOperatorBar;
    this.pickerImagePreviewOrignalImage = pickerImagePreviewOrignalImage;
    this.pickerImagePreviewOrignalImageTip = pickerImagePreviewOrignalImageTip;
    this.pickerImagePreviewRoot = pickerImagePreviewRoot;
    this.pickerImagePreviewSend = pickerImagePreviewSend;
    this.pickerImagePreviewViewpager = pickerImagePreviewViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view tree gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies the layout params. Because addView
    // is called on parent afterwards, parent must be non-null whenever attachToParent is true, or
    // a NullPointerException follows.
    View root = inflater.inflate(R.layout.picker_image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Wraps the found child at once, before the remaining ids are checked, so this call runs
      // even if a later lookup then fails.
      BaseTopBarBinding binding_layout = BaseTopBarBinding.bind(layout);

      id = R.id.picker_image_preview_operator_bar;
      LinearLayout pickerImagePreviewOperatorBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOperatorBar == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image;
      ImageButton pickerImagePreviewOrignalImage = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImage == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image_tip;
      TextView pickerImagePreviewOrignalImageTip = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImageTip == null) {
        break missingId;
      }

      // No lookup or id update is needed because this field is the root itself. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, but only after the five lookups
      // above have succeeded.
      RelativeLayout pickerImagePreviewRoot = (RelativeLayout) rootView;

      id = R.id.picker_image_preview_send;
      TextView pickerImagePreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewSend == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_viewpager;
      ViewPagerFixed pickerImagePreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewViewpager == null) {
        break missingId;
      }

      return new PickerImagePreviewActivityBinding((RelativeLayout) rootView, holder, binding_layout,
          pickerImagePreviewOperatorBar, pickerImagePreviewOrignalImage,
          pickerImagePreviewOrignalImageTip, pickerImagePreviewRoot, pickerImagePreviewSend,
          pickerImagePreviewViewpager);
    }
    // Example: if holder and layout are found but the operator bar is missing, id still holds
    // R.id.picker_image_preview_operator_bar. The message therefore names that resource and not
    // any later one that may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
