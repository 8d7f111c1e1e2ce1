/*
 * Connects the views of the fragment_message layout to typed fields. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, and the
 * private constructor stores the results. Every public field is final and set once, so a binding
 * describes one inflated tree. bind either returns a binding with every field filled or throws
 * NullPointerException naming the first id it could not find, so callers never receive a partly
 * filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

/**
 * Holds one reference per required view, and the root must be a LinearLayout because bind casts it
 * to that type.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imMessageRv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final NoNetFrameLayout noNetFrameLayout;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ImageView noticeIsMsg;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final RelativeLayout rlMsgNotice;

  /**
   * A nested binding for the included top bar rather than a plain view, so the bar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final BaseTopBarBinding top;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentMark;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansMark;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikesMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imMessageRv,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout ll, @NonNull LinearLayout llBanner,
      @NonNull NoNetFrameLayout noNetFrameLayout, @NonNull TextView noticeContent,
      @NonNull ImageView noticeIsMsg, @NonNull TextView noticeTime,
      @NonNull RelativeLayout rlMsgNotice, @NonNull BaseTopBarBinding top,
      @NonNull TextView tvComment, @NonNull TextView tvCommentMark, @NonNull TextView tvFans,
      @NonNull TextView tvFansMark, @NonNull TextView tvLikes, @NonNull TextView tvLikesMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imMessageRv = imMessageRv;
    this.ivPhoto = ivPhoto;
    this.ll = ll;
    this.llBanner = llBanner;
    this.noNetFrameLayout = noNetFrameLayout;
    this.noticeContent = noticeContent;
    this.noticeIsMsg = noticeIsMsg;
    this.noticeTime = noticeTime;
    this.rlMsgNotice = rlMsgNotice;
    this.top = top;
    this.tvComment = tvComment;
    this.tvCommentMark = tvCommentMark;
    this.tvFans = tvFans;
    this.tvFansMark = tvFansMark;
    this.tvLikes = tvLikes;
    this.tvLikesMark = tvLikesMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to create the root's layout
    // params without adding it. The add happens below only when asked, and attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break skips the return at its end and falls through to the error path, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.im_message_rv;
      RecyclerView imMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (imMessageRv == null) {
        break missingId;
      }

      // If im_message_rv was found but iv_photo is not, id now holds R.id.iv_photo and the break
      // fires here, so none of the later views are looked up. Only this first missing id is
      // reported, even if others are also absent.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.noNetFrameLayout;
      NoNetFrameLayout noNetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetFrameLayout == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_is_msg;
      ImageView noticeIsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noticeIsMsg == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.rl_msg_notice;
      RelativeLayout rlMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgNotice == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because its inner structure is handled by the nested binding
      // built next.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built only after the include was found, so the nested bind never receives null.
      BaseTopBarBinding binding_top = BaseTopBarBinding.bind(top);

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_mark;
      TextView tvCommentMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMark == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_mark;
      TextView tvFansMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFansMark == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_likes_mark;
      TextView tvLikesMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a LinearLayout, and any other root fails here with ClassCastException rather than the
      // missing-view error.
      return new FragmentMessageBinding((LinearLayout) rootView, imMessageRv, ivPhoto, ll, llBanner,
          noNetFrameLayout, noticeContent, noticeIsMsg, noticeTime, rlMsgNotice, binding_top,
          tvComment, tvCommentMark, tvFans, tvFansMark, tvLikes, tvLikesMark, tvTitle);
    }
    // Turns the numeric id into a readable name for the message, such as
    // "com.syvefen.jiangtaigong:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
