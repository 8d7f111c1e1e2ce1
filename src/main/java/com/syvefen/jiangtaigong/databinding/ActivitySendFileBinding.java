/*
 * Binds the activity_send_file layout: bind looks up eighteen child views by id, namely an
 * action-bar LinearLayout, five buttons, a RelativeLayout title bar, an image button, two text
 * views, a second RelativeLayout, a SendFileView, five image views and a ScrollControlViewPager.
 * inflate builds the tree and passes its root to bind, which throws NullPointerException on the
 * first absent id and otherwise returns one object holding the root and all eighteen views.
 * Callers install getRoot() and use the fields directly; the binding sets no listeners or state on
 * any of them.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.ScrollControlViewPager;
import com.syvefen.jiangtaigong.im.file.SendFileView;

public final class ActivitySendFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Id action_bar_ll has an underscore between action and bar, unlike the actionbar_* button ids,
   * so the two spellings must be matched exactly when editing the layout.
   */
  @NonNull
  public final LinearLayout actionBarLl;

  @NonNull
  public final Button actionbarAlbumBtn;

  @NonNull
  public final Button actionbarAudioBtn;

  @NonNull
  public final Button actionbarFileBtn;

  @NonNull
  public final Button actionbarOtherBtn;

  @NonNull
  public final Button actionbarVideoBtn;

  @NonNull
  public final RelativeLayout menuTitleBar;

  @NonNull
  public final ImageButton returnBtn;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView sendFileBtn;

  @NonNull
  public final RelativeLayout sendFileRl;

  /**
   * SendFileView and the pager below are types from the im.file package; the binding only stores
   * them.
   */
  @NonNull
  public final SendFileView sendFileView;

  @NonNull
  public final TextView sizeDesc;

  /**
   * Ids slipping_1 through slipping_5 map to fields slipping1 through slipping5.
   */
  @NonNull
  public final ImageView slipping1;

  @NonNull
  public final ImageView slipping2;

  @NonNull
  public final ImageView slipping3;

  @NonNull
  public final ImageView slipping4;

  @NonNull
  public final ImageView slipping5;

  @NonNull
  public final ScrollControlViewPager viewpager;

  /**
   * Many arguments share a type (five Buttons, five ImageViews, two TextViews, two
   * RelativeLayouts), so a swapped pair still compiles; the order must match bind's call exactly.
   */
  private ActivitySendFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBarLl, @NonNull Button actionbarAlbumBtn,
      @NonNull Button actionbarAudioBtn, @NonNull Button actionbarFileBtn,
      @NonNull Button actionbarOtherBtn, @NonNull Button actionbarVideoBtn,
      @NonNull RelativeLayout menuTitleBar, @NonNull ImageButton returnBtn,
      @NonNull TextView sendFileBtn, @NonNull RelativeLayout sendFileRl,
      @NonNull SendFileView sendFileView, @NonNull TextView sizeDesc, @NonNull ImageView slipping1,
      @NonNull ImageView slipping2, @NonNull ImageView slipping3, @NonNull ImageView slipping4,
      @NonNull ImageView slipping5, @NonNull ScrollControlViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarLl = actionBarLl;
    this.actionbarAlbumBtn = actionbarAlbumBtn;
    this.actionbarAudioBtn = actionbarAudioBtn;
    this.actionbarFileBtn = actionbarFileBtn;
    this.actionbarOtherBtn = actionbarOtherBtn;
    this.actionbarVideoBtn = actionbarVideoBtn;
    this.menuTitleBar = menuTitleBar;
    this.returnBtn = returnBtn;
    this.sendFileBtn = sendFileBtn;
    this.sendFileRl = sendFileRl;
    this.sendFileView = sendFileView;
    this.sizeDesc = sizeDesc;
    this.slipping1 = slipping1;
    this.slipping2 = slipping2;
    this.slipping3 = slipping3;
    this.slipping4 = slipping4;
    this.slipping5 = slipping5;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; a true flag then
    // attaches by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Eighteen searches run in field order, each walking the root's descendants, and the first
    // null leaves id at that view for the message below.
    missingId: {
      id = R.id.action_bar_ll;
      LinearLayout actionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLl == null) {
        break missingId;
      }

      id = R.id.actionbar_album_btn;
      Button actionbarAlbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAlbumBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_audio_btn;
      Button actionbarAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarAudioBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_file_btn;
      Button actionbarFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarFileBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_other_btn;
      Button actionbarOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarOtherBtn == null) {
        break missingId;
      }

      id = R.id.actionbar_video_btn;
      Button actionbarVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionbarVideoBtn == null) {
        break missingId;
      }

      id = R.id.menu_title_bar;
      RelativeLayout menuTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleBar == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.send_file_btn;
      TextView sendFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendFileBtn == null) {
        break missingId;
      }

      id = R.id.send_file_rl;
      RelativeLayout sendFileRl = ViewBindings.findChildViewById(rootView, id);
      if (sendFileRl == null) {
        break missingId;
      }

      id = R.id.send_file_view;
      // findChildViewById is generic, so if the layout declares another class under this id the
      // assignment throws ClassCastException rather than breaking out.
      SendFileView sendFileView = ViewBindings.findChildViewById(rootView, id);
      if (sendFileView == null) {
        break missingId;
      }

      id = R.id.size_desc;
      TextView sizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeDesc == null) {
        break missingId;
      }

      id = R.id.slipping_1;
      ImageView slipping1 = ViewBindings.findChildViewById(rootView, id);
      if (slipping1 == null) {
        break missingId;
      }

      id = R.id.slipping_2;
      ImageView slipping2 = ViewBindings.findChildViewById(rootView, id);
      if (slipping2 == null) {
        break missingId;
      }

      id = R.id.slipping_3;
      ImageView slipping3 = ViewBindings.findChildViewById(rootView, id);
      if (slipping3 == null) {
        break missingId;
      }

      id = R.id.slipping_4;
      ImageView slipping4 = ViewBindings.findChildViewById(rootView, id);
      if (slipping4 == null) {
        break missingId;
      }

      id = R.id.slipping_5;
      ImageView slipping5 = ViewBindings.findChildViewById(rootView, id);
      if (slipping5 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup; a missing pager is reported only after all seventeen before it were found.
      ScrollControlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivitySendFileBinding((LinearLayout) rootView, actionBarLl, actionbarAlbumBtn,
          actionbarAudioBtn, actionbarFileBtn, actionbarOtherBtn, actionbarVideoBtn, menuTitleBar,
          returnBtn, sendFileBtn, sendFileRl, sendFileView, sizeDesc, slipping1, slipping2,
          slipping3, slipping4, slipping5, viewpager);
    }
    // getResourceName yields the package:type/entry form of the missing id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
