/*
 * Binds the tab_main_bottom_layout layout, a LinearLayout root holding several RelativeLayout
 * containers, text views, an image and a nested LinearLayout. inflate produces the view tree and
 * passes its root to bind. bind resolves twelve children by id, one after another, and hands them
 * to the private constructor only when every lookup succeeds. The first failing lookup stops the
 * sequence and becomes the message of a NullPointerException. As a result, a constructed instance
 * always has every public final field non-null.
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

public final class TabMainBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a child by the id bottomLl; it is not the root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The five RelativeLayout fields are independent lookups; the code does not link any of them to
   * the text views.
   */
  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final RelativeLayout layoutIntegrate;

  @NonNull
  public final RelativeLayout layoutMine;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final TextView tvHomeText;

  @NonNull
  public final TextView tvIntegrateText;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMineText;

  @NonNull
  public final TextView tvMsgText;

  private TabMainBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout layoutHome, @NonNull RelativeLayout layoutIntegrate,
      @NonNull RelativeLayout layoutMine, @NonNull RelativeLayout layoutMsg,
      @NonNull RelativeLayout layoutPhoto, @NonNull TextView tvHomeText,
      @NonNull TextView tvIntegrateText, @NonNull TextView tvMark, @NonNull TextView tvMineText,
      @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.ivPhoto = ivPhoto;
    this.layoutHome = layoutHome;
    this.layoutIntegrate = layoutIntegrate;
    this.layoutMine = layoutMine;
    this.layoutMsg = layoutMsg;
    this.layoutPhoto = layoutPhoto;
    this.tvHomeText = tvHomeText;
    this.tvIntegrateText = tvIntegrateText;
    this.tvMark = tvMark;
    this.tvMineText = tvMineText;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. With true, the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.tab_main_bottom_layout, parent, false);
    if (attachToParent) {
      // Callers that set attachToParent must pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order matters only for error reporting. For example, with tv_mark and layout_mine
      // both missing, layout_mine is checked first and is the one named in the exception.
      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_integrate;
      RelativeLayout layoutIntegrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegrate == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      RelativeLayout layoutMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      RelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.tv_home_text;
      TextView tvHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeText == null) {
        break missingId;
      }

      id = R.id.tv_integrate_text;
      TextView tvIntegrateText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrateText == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mine_text;
      TextView tvMineText = ViewBindings.findChildViewById(rootView, id);
      if (tvMineText == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TabMainBottomLayoutBinding((LinearLayout) rootView, bottomLl, ivPhoto, layoutHome,
          layoutIntegrate, layoutMine, layoutMsg, layoutPhoto, tvHomeText, tvIntegrateText, tvMark,
          tvMineText, tvMsgText);
    }
    // id holds the failed lookup, so the message names exactly one missing view even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
