/*
 * Binds the preview_image_layout_zoom_control layout: a LinearLayout root with a
 * BaseZoomableImageView child under the id imageView. Whichever entry point is used, bind does the
 * lookup. If the child is absent, bind throws NullPointerException naming the id, so a constructed
 * instance always has both fields set. mailViewContentLayout refers to the root itself.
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

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.picimage.BaseZoomableImageView;

public final class PreviewImageLayoutZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseZoomableImageView imageView;

  /**
   * Points at the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout mailViewContentLayout;

  private PreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
      @NonNull BaseZoomableImageView imageView, @NonNull LinearLayout mailViewContentLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mailViewContentLayout = mailViewContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the view is added after
    // inflation, which keeps the returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      BaseZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      return new PreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
