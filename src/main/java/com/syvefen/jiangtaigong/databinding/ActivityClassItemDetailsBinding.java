/*
 * Exposes the twenty-four child views of the activity_class_item_details layout as typed final
 * fields on one object. Among them are a PLVideoView, a SeekBar, an EditText, and a RecyclerView
 * alongside a SwipeRefreshLayout. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up every child by ID in a fixed order and stops at the first missing one with a
 * NullPointerException. Otherwise it hands them all, with the root cast to LinearLayout, to the
 * private constructor.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.pili.pldroid.player.widget.PLVideoView;

public final class ActivityClassItemDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind obtains it by casting its argument rather than by lookup,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like the layout ID R.id.LoadingView, capital letter included.
   */
  @NonNull
  public final LinearLayout LoadingView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFullscreenBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final SwipeRefreshLayout layoutRefreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlInfoMsg;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlRecycleview;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PLVideoView videoView;

  /**
   * Typed as plain View, so any view class under R.id.view passes; only its presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, such as the seven RelativeLayouts, six TextViews and four ImageViews. A swapped
   * pair would still compile and leave two fields holding each other's views.
   */
  private ActivityClassItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LoadingView, @NonNull TextView currentTime, @NonNull EditText etComment,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivFullscreenBack,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSend,
      @NonNull SwipeRefreshLayout layoutRefreshLayout, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlInfoMsg,
      @NonNull RelativeLayout rlOpenVip, @NonNull RelativeLayout rlPlayer,
      @NonNull RelativeLayout rlRecycleview, @NonNull RelativeLayout rlView,
      @NonNull RelativeLayout rlVip, @NonNull SeekBar seekBar, @NonNull TextView totalTime,
      @NonNull TextView tvName, @NonNull TextView tvPlayNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull PLVideoView videoView, @NonNull View view) {
    this.rootView = rootView;
    this.LoadingView = LoadingView;
    this.currentTime = currentTime;
    this.etComment = etComment;
    this.ivFullscreen = ivFullscreen;
    this.ivFullscreenBack = ivFullscreenBack;
    this.ivPlay = ivPlay;
    this.ivSend = ivSend;
    this.layoutRefreshLayout = layoutRefreshLayout;
    this.recycleView = recycleView;
    this.rlComment = rlComment;
    this.rlInfoMsg = rlInfoMsg;
    this.rlOpenVip = rlOpenVip;
    this.rlPlayer = rlPlayer;
    this.rlRecycleview = rlRecycleview;
    this.rlView = rlView;
    this.rlVip = rlVip;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout attributes into layout
    // parameters, and the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps the return value as
    // the layout root, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this block, id
    // names exactly that view. Lookups run in a fixed order and the first miss wins. For example,
    // if both seekBar and tvTitle are absent, only seekBar is reported.
    missingId: {
      id = R.id.LoadingView;
      // findChildViewById searches below rootView and casts the match to the declared type. A view
      // of another class under this ID throws ClassCastException here instead of the missing-view
      // message.
      LinearLayout LoadingView = ViewBindings.findChildViewById(rootView, id);
      if (LoadingView == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen_back;
      ImageView ivFullscreenBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout_refreshLayout;
      SwipeRefreshLayout layoutRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_info_msg;
      RelativeLayout rlInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMsg == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rl_recycleview;
      RelativeLayout rlRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycleview == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The player view is only located here. Nothing in bind configures it, so any setup is left
      // to the code holding the binding.
      PLVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-four lookups succeed. A root of the
      // wrong type therefore surfaces as ClassCastException rather than a missing-view error.
      return new ActivityClassItemDetailsBinding((LinearLayout) rootView, LoadingView, currentTime,
          etComment, ivFullscreen, ivFullscreenBack, ivPlay, ivSend, layoutRefreshLayout,
          recycleView, rlComment, rlInfoMsg, rlOpenVip, rlPlayer, rlRecycleview, rlView, rlVip,
          seekBar, totalTime, tvName, tvPlayNum, tvTime, tvTitle, videoView, view);
    }
    // getResourceName gives the full name, of the form package:id/entry. A missing LoadingView,
    // the first lookup, yields a message ending in id/LoadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
