/*
 * Binds the fragment_send_image layout, whose root is a SendImageView holding one required
 * GridView. bind finds album_grid_view and reuses the root itself as the sendImageView field, so
 * getRoot and sendImageView return the same object. A missing grid makes bind throw a
 * NullPointerException naming its id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.SendImageView;

public final class FragmentSendImageBinding implements ViewBinding {
  @NonNull
  private final SendImageView rootView;

  @NonNull
  public final GridView albumGridView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final SendImageView sendImageView;

  private FragmentSendImageBinding(@NonNull SendImageView rootView,
      @NonNull GridView albumGridView, @NonNull SendImageView sendImageView) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.sendImageView = sendImageView;
  }

  @Override
  @NonNull
  public SendImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // album_grid_view is the only id looked up, so the throw can only ever report that id.
    missingId: {
      id = R.id.album_grid_view;
      GridView albumGridView = ViewBindings.findChildViewById(rootView, id);
      if (albumGridView == null) {
        break missingId;
      }

      // The root is used directly for sendImageView; a root of another class throws
      // ClassCastException here, after the grid lookup has succeeded.
      SendImageView sendImageView = (SendImageView) rootView;

      return new FragmentSendImageBinding((SendImageView) rootView, albumGridView, sendImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
