/*
 * Wraps the views of the activity_camera layout so callers reach each one through a typed final
 * field. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * ten child views by ID, stops at the first absent one, and otherwise hands them all to the
 * private constructor. Only bind calls that constructor, so each field of a returned instance
 * refers to a view that was found.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.camera.CameraProgressBar;
import com.syvefen.jiangtaigong.im.camera.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFacing;

  @NonNull
  public final CameraView mCameraView;

  @NonNull
  public final CameraProgressBar mProgressbar;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout takePhoto;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvTack;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivClose, @NonNull ImageView ivFacing, @NonNull CameraView mCameraView,
      @NonNull CameraProgressBar mProgressbar, @NonNull TextureView mTextureView,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout takePhoto,
      @NonNull TextView tvFlash, @NonNull TextView tvTack) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivClose = ivClose;
    this.ivFacing = ivFacing;
    this.mCameraView = mCameraView;
    this.mProgressbar = mProgressbar;
    this.mTextureView = mTextureView;
    this.rlCamera = rlCamera;
    this.takePhoto = takePhoto;
    this.tvFlash = tvFlash;
    this.tvTack = tvTack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching is left to
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was missing. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_choice;
      // findChildViewById searches below rootView, not rootView itself, and the match is cast to
      // the declared type. A view of another class under this ID throws ClassCastException here,
      // not the missing-view error.
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_facing;
      ImageView ivFacing = ViewBindings.findChildViewById(rootView, id);
      if (ivFacing == null) {
        break missingId;
      }

      id = R.id.mCameraView;
      CameraView mCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mCameraView == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      CameraProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      TextureView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.take_photo;
      RelativeLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_tack;
      TextView tvTack = ViewBindings.findChildViewById(rootView, id);
      if (tvTack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException, but only
      // after every lookup has succeeded.
      return new ActivityCameraBinding((RelativeLayout) rootView, ivChoice, ivClose, ivFacing,
          mCameraView, mProgressbar, mTextureView, rlCamera, takePhoto, tvFlash, tvTack);
    }
    // Turns the failing ID into its full resource name, of the form package:id/entry. For example,
    // when only iv_close is absent, the message ends in id/iv_close. Only the first miss in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
