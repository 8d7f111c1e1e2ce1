/*
 * Wraps the activity_task_video layout in typed fields: a ViewFlipper, an ImageView and a plain
 * View. Both inflate overloads load the layout and call bind, which looks each child up by id
 * under the root and, once all are found, passes them to the private constructor. A missing child
 * ends the search with an exception that names it, so no partly filled instance is ever returned.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityTaskVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final ImageView ivPublishGetMoney;

  @NonNull
  public final View view;

  private ActivityTaskVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper filpper, @NonNull ImageView ivPublishGetMoney, @NonNull View view) {
    this.rootView = rootView;
    this.filpper = filpper;
    this.ivPublishGetMoney = ivPublishGetMoney;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout parameters; when attachToParent is true the view
    // is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order filpper, iv_publish_get_money, view and stop at the first null. If
    // both filpper and view are absent, only filpper is reported, because id still holds
    // R.id.filpper when the block is left.
    missingId: {
      id = R.id.filpper;
      ViewFlipper filpper = ViewBindings.findChildViewById(rootView, id);
      if (filpper == null) {
        break missingId;
      }

      id = R.id.iv_publish_get_money;
      ImageView ivPublishGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishGetMoney == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here after all three lookups have succeeded.
      return new ActivityTaskVideoBinding((LinearLayout) rootView, filpper, ivPublishGetMoney,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
