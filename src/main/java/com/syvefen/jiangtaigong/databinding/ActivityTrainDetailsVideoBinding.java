/*
 * Binds the activity_train_details_video layout to final fields under a LinearLayout root. The
 * layout includes a SuperPlayerView, a SmartRefreshLayout, a RecyclerView, a comment input and two
 * included layouts. The inflate overloads build the layout detached, optionally attach it, and
 * pass the root to bind. bind resolves the ids one after another, building each included layout's
 * binding as it is reached. The first id it cannot find ends the process with a
 * NullPointerException naming that resource, and no binding object is returned.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityTrainDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout with R.id.empty. bind builds it by wrapping that view.
   */
  @NonNull
  public final IncludeEmptyBinding empty;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContentTop;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Player view from the Tencent liteav superplayer package. It is only held as a reference here;
   * this class does no player setup.
   */
  @NonNull
  public final SuperPlayerView spvContent;

  /**
   * SmartRefreshLayout from the scwang smart refresh library. bind only finds it; refresh
   * behaviour is configured elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvName;

  /**
   * Declared and looked up as an ImageView, so callers must treat it as an image view.
   */
  @NonNull
  public final ImageView tvStartPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserCount;

  /**
   * vDiv1 to vDiv3 are plain Views with no narrower type, stored as View.
   */
  @NonNull
  public final View vDiv1;

  @NonNull
  public final View vDiv2;

  @NonNull
  public final View vDiv3;

  private ActivityTrainDetailsVideoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyBinding empty, @NonNull EditText etContent, @NonNull ImageView ivBtn,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContentTop, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvList, @NonNull SuperPlayerView spvContent,
      @NonNull SmartRefreshLayout srlList, @NonNull IncludeTitleWhiteBinding title,
      @NonNull TextView tvName, @NonNull ImageView tvStartPlay, @NonNull TextView tvTime,
      @NonNull TextView tvUserCount, @NonNull View vDiv1, @NonNull View vDiv2,
      @NonNull View vDiv3) {
    this.rootView = rootView;
    this.empty = empty;
    this.etContent = etContent;
    this.ivBtn = ivBtn;
    this.ivPhoto = ivPhoto;
    this.llComment = llComment;
    this.llContentTop = llContentTop;
    this.rlVideo = rlVideo;
    this.rvList = rvList;
    this.spvContent = spvContent;
    this.srlList = srlList;
    this.title = title;
    this.tvName = tvName;
    this.tvStartPlay = tvStartPlay;
    this.tvTime = tvTime;
    this.tvUserCount = tvUserCount;
    this.vDiv1 = vDiv1;
    this.vDiv2 = vDiv2;
    this.vDiv3 = vDiv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_train_details_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailsVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed. That id feeds the exception message.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found. If a later view turns out to be
      // missing, this binding is discarded along with the throw.
      IncludeEmptyBinding binding_empty = IncludeEmptyBinding.bind(empty);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content_top;
      LinearLayout llContentTop = ViewBindings.findChildViewById(rootView, id);
      if (llContentTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spv_content;
      // The generic lookup result is cast to the variable's type. A view with this id but of
      // another class would therefore fail with a ClassCastException, not the missing-view error.
      SuperPlayerView spvContent = ViewBindings.findChildViewById(rootView, id);
      if (spvContent == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view gets its own binding, so its inner views are reached through the title
      // field.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_play;
      ImageView tvStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.v_div_1;
      View vDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (vDiv1 == null) {
        break missingId;
      }

      id = R.id.v_div_2;
      View vDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (vDiv2 == null) {
        break missingId;
      }

      id = R.id.v_div_3;
      View vDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (vDiv3 == null) {
        break missingId;
      }

      // All lookups passed. The cast requires the root element to be a LinearLayout.
      return new ActivityTrainDetailsVideoBinding((LinearLayout) rootView, binding_empty, etContent,
          ivBtn, ivPhoto, llComment, llContentTop, rlVideo, rvList, spvContent, srlList,
          binding_title, tvName, tvStartPlay, tvTime, tvUserCount, vDiv1, vDiv2, vDiv3);
    }
    // Example: if only v_div_3 is missing, all seventeen earlier lookups succeed and both included
    // bindings are built. id then still holds R.id.v_div_3, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
