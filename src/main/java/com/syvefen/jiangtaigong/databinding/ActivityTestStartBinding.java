/*
 * Binds the activity_test_start layout, with a button, two text views and the included title, to
 * final fields under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind resolves each id in turn and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityTestStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  private ActivityTestStartBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.title = title;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own LinearLayout rather than the
    // parent. When attaching, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, with
    // tv_name absent, tv_tips is never searched and the message names tv_name.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding rather than stored as a bare View.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityTestStartBinding((LinearLayout) rootView, btn, binding_title, tvName,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
