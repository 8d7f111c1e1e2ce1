/*
 * Binds the red_packet_dialog2 layout, whose RelativeLayout root contains an image, a nested
 * RelativeLayout under the id rl and a text view. inflate creates the tree and forwards its root
 * to bind. bind resolves the three children by id in a fixed order and constructs the binding only
 * if all are found. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class RedPacketDialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedPacket2;

  /**
   * A child looked up by the id rl, distinct from the root view.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvRedPacket;

  private RedPacketDialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedPacket2, @NonNull RelativeLayout rl,
      @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.ivRedPacket2 = ivRedPacket2;
    this.rl = rl;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.red_packet_dialog2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialog2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_redPacket2;
      ImageView ivRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RedPacketDialog2Binding((RelativeLayout) rootView, ivRedPacket2, rl,
          tvRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
