/*
 * Binds the activity_my_meet layout, whose only bound child is an included title section wrapped
 * in its own IncludeTitleWhiteBinding. inflate builds the layout, and bind finds the title view,
 * hands it to that nested binding and keeps the result.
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

public final class ActivityMyMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  private ActivityMyMeetBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens afterwards, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_my_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      // Found as a plain View; IncludeTitleWhiteBinding, not this class, maps the included
      // layout's inner views.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found; a missing title breaks out before this call.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      return new ActivityMyMeetBinding((LinearLayout) rootView, binding_title);
    }
    // Title is the only id checked, so a failure here always names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
