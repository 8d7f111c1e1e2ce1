/*
 * Holds typed references to the views of the activity_code_scan layout: a FrameLayout, an
 * ImageView, a plain View, a scankit ViewfinderView, and the included title wrapped in its own
 * IncludeTitleThemeBinding. inflate creates the tree and bind fills the fields. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.huawei.hms.scankit.ViewfinderView;

public final class ActivityCodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSg;

  @NonNull
  public final IncludeTitleThemeBinding title;

  /**
   * Plain View type, so only the presence of R.id.v_tag is checked, not its class.
   */
  @NonNull
  public final View vTag;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivSg,
      @NonNull IncludeTitleThemeBinding title, @NonNull View vTag,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivSg = ivSg;
    this.title = title;
    this.vTag = vTag;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_sg;
      ImageView ivSg = ViewBindings.findChildViewById(rootView, id);
      if (ivSg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include is bound as soon as it is found, before v_tag and viewfinderView are
      // looked up. Anything IncludeTitleThemeBinding.bind throws therefore surfaces even when a
      // later view is also missing.
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // The view under this ID must be the scankit ViewfinderView class, or the typed lookup
      // throws ClassCastException.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityCodeScanBinding((RelativeLayout) rootView, flContent, ivSg, binding_title,
          vTag, viewfinderView);
    }
    // id holds whichever lookup failed first. For example, a missing fl_content stops bind at the
    // first step, with its name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
