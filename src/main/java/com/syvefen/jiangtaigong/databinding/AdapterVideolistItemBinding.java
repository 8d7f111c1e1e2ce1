/*
 * Binds the adapter_videolist_item layout: sixteen child views under a RelativeLayout root, found
 * by id once and then held as final fields. Compared with AdapterVideoPlayItemBinding in this
 * document it also requires iv_follow and tv_des and does not look up tv_content or tv_title. Both
 * inflate methods funnel into bind, and bind is the only caller of the private constructor. A
 * layout missing any of the sixteen ids fails fast in bind with a NullPointerException that names
 * the id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class AdapterVideolistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LoadingView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout rlGoodName;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final SuperPlayerView videoView;

  /**
   * Reachable only through bind, so callers cannot build a binding with a null or unchecked view.
   */
  private AdapterVideolistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LoadingView, @NonNull ImageView imgPlay, @NonNull ImageView imgThumb,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLike, @NonNull RelativeLayout rlGoodName, @NonNull RelativeLayout rlLike,
      @NonNull TextView tvComment, @NonNull TextView tvDes, @NonNull TextView tvGoodName,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull SuperPlayerView videoView) {
    this.rootView = rootView;
    this.LoadingView = LoadingView;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.rlGoodName = rlGoodName;
    this.rlLike = rlLike;
    this.tvComment = tvComment;
    this.tvDes = tvDes;
    this.tvGoodName = tvGoodName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root itself; the child fields all live inside this view.
    return rootView;
  }

  @NonNull
  public static AdapterVideolistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: no LayoutParams are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideolistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item's own root, which bind
    // needs; the parent only lends its LayoutParams type.
    View root = inflater.inflate(R.layout.adapter_videolist_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideolistItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id set to the
    // lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: only the
      // first missing one in this sequence is named.
      id = R.id.LoadingView;
      LinearLayout LoadingView = ViewBindings.findChildViewById(rootView, id);
      if (LoadingView == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Example: if every view up to iv_avatar exists but iv_follow does not, id is R.id.iv_follow
      // when this lookup returns null, and the exception names iv_follow even if later ids are
      // missing too.
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rl_goodName;
      RelativeLayout rlGoodName = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodName == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // A view with this id but of a class other than TextView causes a ClassCastException at this
      // assignment, not the missing-id exception.
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_goodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video_view;
      SuperPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of a type other than RelativeLayout throws
      // ClassCastException only once all children were found.
      return new AdapterVideolistItemBinding((RelativeLayout) rootView, LoadingView, imgPlay,
          imgThumb, ivAvatar, ivFollow, ivIcon, ivLike, rlGoodName, rlLike, tvComment, tvDes,
          tvGoodName, tvLike, tvName, tvShare, videoView);
    }
    // The resource name turns the integer id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
