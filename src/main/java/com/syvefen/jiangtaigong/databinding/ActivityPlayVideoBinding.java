/*
 * Gives typed access to the single VideoView in the activity_play_video layout, whose root is a
 * LinearLayout. Callers either inflate through one of the overloads or bind an existing tree. bind
 * throws a NullPointerException naming play_video_vv if that view is absent.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView playVideoVv;

  /**
   * Takes the one child together with the root. Both come from bind, after the child's null check.
   */
  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView playVideoVv) {
    this.rootView = rootView;
    this.playVideoVv = playVideoVv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and, when requested, adds the root to the parent below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.play_video_vv;
      VideoView playVideoVv = ViewBindings.findChildViewById(rootView, id);
      if (playVideoVv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the second requirement bind imposes. A VideoView found
      // under a root of another type still ends in a ClassCastException.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, playVideoVv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
