/*
 * Binds the fragment_send_video layout, whose root is a SendVideoView holding one required
 * ListView. bind reuses the root itself as the sendVideoView field and then finds video_list_view,
 * so getRoot and sendVideoView return the same object. A missing list makes bind throw a
 * NullPointerException naming its id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.SendVideoView;

public final class FragmentSendVideoBinding implements ViewBinding {
  @NonNull
  private final SendVideoView rootView;

  /**
   * Same object as rootView, exposed under this name.
   */
  @NonNull
  public final SendVideoView sendVideoView;

  @NonNull
  public final ListView videoListView;

  private FragmentSendVideoBinding(@NonNull SendVideoView rootView,
      @NonNull SendVideoView sendVideoView, @NonNull ListView videoListView) {
    this.rootView = rootView;
    this.sendVideoView = sendVideoView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public SendVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached by addView below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // SendVideoView fails with ClassCastException before the list is searched.
      SendVideoView sendVideoView = (SendVideoView) rootView;

      // video_list_view is the only id looked up, so the throw can only ever report that id.
      id = R.id.video_list_view;
      ListView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      return new FragmentSendVideoBinding((SendVideoView) rootView, sendVideoView, videoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
