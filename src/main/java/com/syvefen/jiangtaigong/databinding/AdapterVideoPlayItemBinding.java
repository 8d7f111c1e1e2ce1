/*
 * Gives typed, non-null access to the sixteen child views of the adapter_video_play_item layout,
 * whose root must be a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. After that the binding holds fixed
 * references and does no more lookups, so a view swapped into the hierarchy later is not seen
 * through these fields.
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

public final class AdapterVideoPlayItemBinding implements ViewBinding {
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
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperPlayerView videoView;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null; the constructor only stores them.
   */
  private AdapterVideoPlayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LoadingView, @NonNull ImageView imgPlay, @NonNull ImageView imgThumb,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull ImageView ivLike,
      @NonNull RelativeLayout rlGoodName, @NonNull RelativeLayout rlLike,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvGoodName,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull SuperPlayerView videoView) {
    this.rootView = rootView;
    this.LoadingView = LoadingView;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.rlGoodName = rlGoodName;
    this.rlLike = rlLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGoodName = tvGoodName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, the view a caller adds to a container or hands to a list
    // holder.
    return rootView;
  }

  @NonNull
  public static AdapterVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true the inflater returns parent instead of the
    // item's root, and bind would then search under the wrong view; parent is still passed so the
    // root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.adapter_video_play_item, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoPlayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still holding
    // the failing id; reaching the return means all sixteen lookups succeeded.
    missingId: {
      // Each id is stored before its lookup, so after a break id is the one that came back null.
      // Example: if img_play is absent, LoadingView is found, id becomes R.id.img_play, that
      // lookup returns null, and the exception names img_play.
      id = R.id.LoadingView;
      // The result type is inferred from the variable, so a view that has this id but another
      // class throws ClassCastException instead of reaching the missing-id path.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      SuperPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast of the root runs only after every lookup succeeds, so a missing child is reported
      // before a root of the wrong type would be.
      return new AdapterVideoPlayItemBinding((RelativeLayout) rootView, LoadingView, imgPlay,
          imgThumb, ivAvatar, ivIcon, ivLike, rlGoodName, rlLike, tvComment, tvContent, tvGoodName,
          tvLike, tvName, tvShare, tvTitle, videoView);
    }
    // getResourceName yields the full package:type/entry name, e.g. one ending in id/img_play, so
    // the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
