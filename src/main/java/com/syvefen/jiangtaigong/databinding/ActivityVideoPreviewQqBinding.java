/*
 * Holds typed references to the views of the activity_video_preview_qq layout, so callers can
 * reach each one without doing their own lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind fetches each required child by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id. The root must be a
 * RelativeLayout. It is cast once for getRoot and again for rlPlayRoot, so both refer to the same
 * view object. Every field is final and set once, so a binding never changes which views it points
 * to.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.txvideo.TCVideoView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * non-null once an instance exists.
 */
public final class ActivityVideoPreviewQqBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rlPlayRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final ImageView recordDelete;

  @NonNull
  public final ImageView recordDownload;

  @NonNull
  public final ImageView recordPreview;

  @NonNull
  public final ImageView recordToEdit;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPlayRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ImageView videoPublish;

  /**
   * bind assigns this from an unchecked generic lookup, so a view with this id of another class
   * fails with ClassCastException at that assignment.
   */
  @NonNull
  public final TCVideoView videoView;

  /**
   * Reached only from bind, after every lookup has passed its null check.
   */
  private ActivityVideoPreviewQqBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLl,
      @NonNull Button button, @NonNull ImageView cover, @NonNull TextView progressTime,
      @NonNull RelativeLayout publishLayout, @NonNull ImageView recordDelete,
      @NonNull ImageView recordDownload, @NonNull ImageView recordPreview,
      @NonNull ImageView recordToEdit, @NonNull RelativeLayout rlPlayRoot,
      @NonNull RelativeLayout rlTop, @NonNull SeekBar seekbar, @NonNull TextView tvPublish,
      @NonNull View vStatus, @NonNull ImageView videoPublish, @NonNull TCVideoView videoView) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.button = button;
    this.cover = cover;
    this.progressTime = progressTime;
    this.publishLayout = publishLayout;
    this.recordDelete = recordDelete;
    this.recordDownload = recordDownload;
    this.recordPreview = recordPreview;
    this.recordToEdit = recordToEdit;
    this.rlPlayRoot = rlPlayRoot;
    this.rlTop = rlTop;
    this.seekbar = seekbar;
    this.tvPublish = tvPublish;
    this.vStatus = vStatus;
    this.videoPublish = videoPublish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewQqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build params from, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; the addView
    // below does any attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_preview_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewQqBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the failing one; for
      // example, if cover is absent, id is R.id.cover when control reaches getResourceName.
      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      RelativeLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.record_delete;
      ImageView recordDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordDelete == null) {
        break missingId;
      }

      id = R.id.record_download;
      ImageView recordDownload = ViewBindings.findChildViewById(rootView, id);
      if (recordDownload == null) {
        break missingId;
      }

      id = R.id.record_preview;
      ImageView recordPreview = ViewBindings.findChildViewById(rootView, id);
      if (recordPreview == null) {
        break missingId;
      }

      id = R.id.record_to_edit;
      ImageView recordToEdit = ViewBindings.findChildViewById(rootView, id);
      if (recordToEdit == null) {
        break missingId;
      }

      // The root is the view for this field, so there is no lookup and no null check; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlPlayRoot = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.video_publish;
      ImageView videoPublish = ViewBindings.findChildViewById(rootView, id);
      if (videoPublish == null) {
        break missingId;
      }

      id = R.id.video_view;
      TCVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded, and the arguments follow the
      // constructor's parameter order.
      return new ActivityVideoPreviewQqBinding((RelativeLayout) rootView, backLl, button, cover,
          progressTime, publishLayout, recordDelete, recordDownload, recordPreview, recordToEdit,
          rlPlayRoot, rlTop, seekbar, tvPublish, vStatus, videoPublish, videoView);
    }
    // Turns the int id into its resource name so the message names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
