/*
 * Wraps the views of the popup_music_select layout: a RelativeLayout root with a list, a cancel
 * text, two containers and a second text view. Either inflate overload inflates the layout and
 * delegates to bind, and only bind builds instances through the private constructor. Children are
 * searched in the order btn_cancel, music_recycleView, rl_cancal, rl_top, tv_takePhoto. The first
 * one not found ends bind with a NullPointerException naming its id. popLayout is filled from the
 * root itself, so it is the same object getRoot returns.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class PopupMusicSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView musicRecycleView;

  /**
   * Not looked up by id; bind sets it to the root view.
   */
  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final RelativeLayout rlCancal;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTakePhoto;

  private PopupMusicSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView musicRecycleView,
      @NonNull RelativeLayout popLayout, @NonNull RelativeLayout rlCancal,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.musicRecycleView = musicRecycleView;
    this.popLayout = popLayout;
    this.rlCancal = rlCancal;
    this.rlTop = rlTop;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a standalone view tree without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the popup root is what bind receives; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_music_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.music_recycleView;
      RecyclerView musicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycleView == null) {
        break missingId;
      }

      // The root cast follows the first two lookups, so a wrong root type is reported as
      // ClassCastException only when btn_cancel and music_recycleView both exist.
      RelativeLayout popLayout = (RelativeLayout) rootView;

      id = R.id.rl_cancal;
      RelativeLayout rlCancal = ViewBindings.findChildViewById(rootView, id);
      if (rlCancal == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_takePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new PopupMusicSelectBinding((RelativeLayout) rootView, btnCancel, musicRecycleView,
          popLayout, rlCancal, rlTop, tvTakePhoto);
    }
    // Example: if every child except tv_takePhoto exists, the last assignment left id at
    // R.id.tv_takePhoto, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
