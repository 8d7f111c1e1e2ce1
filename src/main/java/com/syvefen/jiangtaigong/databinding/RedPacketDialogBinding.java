/*
 * Binds the red_packet_dialog layout, a RelativeLayout root with two images and a nested
 * RelativeLayout with the id rl. All creation paths run through bind, which finds
 * iv_openRedPacket, iv_redPacket and rl in that order. It builds the instance only when each is
 * present. The first absent one ends the search, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class RedPacketDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenRedPacket;

  @NonNull
  public final ImageView ivRedPacket;

  /**
   * Child found by the id rl, not the root; getRoot returns the root.
   */
  @NonNull
  public final RelativeLayout rl;

  private RedPacketDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenRedPacket, @NonNull ImageView ivRedPacket,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.ivOpenRedPacket = ivOpenRedPacket;
    this.ivRedPacket = ivRedPacket;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.red_packet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_openRedPacket;
      ImageView ivOpenRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_redPacket;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new RedPacketDialogBinding((RelativeLayout) rootView, ivOpenRedPacket, ivRedPacket,
          rl);
    }
    // id still holds the lookup that failed. For example, a missing iv_redPacket reports that name
    // even though iv_openRedPacket was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
