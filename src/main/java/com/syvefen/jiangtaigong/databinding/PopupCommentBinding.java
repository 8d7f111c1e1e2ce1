/*
 * Binds the popup_comment layout: a RelativeLayout root holding a comment list, an input field, a
 * send image, containers and two text views. Instances come from bind, called directly or at the
 * end of either inflate overload, and the private constructor only stores what bind found. bind
 * searches children by id in a fixed order and throws a NullPointerException naming the first
 * absent one. popLayout is not searched because it is the root itself, so popLayout, rootView and
 * getRoot share one object.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRecycleView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  /**
   * Not a child view: bind sets this field to the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentNum;

  private PopupCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRecycleView, @NonNull EditText etComment,
      @NonNull ImageView ivSend, @NonNull RelativeLayout popLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlTop, @NonNull TextView tvCancel,
      @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.popLayout = popLayout;
    this.rlComment = rlComment;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the popup's root itself is returned. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_recycleView;
      RecyclerView commentRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type throws ClassCastException only
      // after comment_recycleView, et_comment and iv_send have all been found; if any of those is
      // absent, the missing-view exception comes first.
      RelativeLayout popLayout = (RelativeLayout) rootView;

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      return new PopupCommentBinding((RelativeLayout) rootView, commentRecycleView, etComment,
          ivSend, popLayout, rlComment, rlTop, tvCancel, tvCommentNum);
    }
    // Example: a root lacking both rl_top and tv_cancel leaves id at R.id.rl_top because the break
    // happens there, so only rl_top is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
