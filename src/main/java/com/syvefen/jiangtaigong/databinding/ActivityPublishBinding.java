/*
 * Holds typed references to the views of the activity_publish layout, which is rooted at a
 * RelativeLayout: two Buttons, an EditText, an ImageView and a plain View. inflate builds the tree
 * and passes it to bind. bind resolves the five children by ID in field-declaration order and
 * constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancal;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivMovieIcon;

  /**
   * Declared as plain View, so a view of any type under ID v_status satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View vStatus;

  private ActivityPublishBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancal,
      @NonNull Button btnPublish, @NonNull EditText etContent, @NonNull ImageView ivMovieIcon,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnCancal = btnCancal;
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.ivMovieIcon = ivMovieIcon;
    this.vStatus = vStatus;
  }

  /**
   * Returns RelativeLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams during inflation. Attaching is left to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups follow field-declaration order, so a missing btn_cancal is the one reported even
      // when later views are also missing.
      id = R.id.btn_cancal;
      Button btnCancal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancal == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon;
      ImageView ivMovieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieIcon == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException if the bound tree's root is some other
      // type, even after all five lookups have succeeded.
      return new ActivityPublishBinding((RelativeLayout) rootView, btnCancal, btnPublish, etContent,
          ivMovieIcon, vStatus);
    }
    // Resolves the numeric ID held in id into a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
