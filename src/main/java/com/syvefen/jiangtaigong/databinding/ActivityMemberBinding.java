/*
 * Binds the views of the activity_member layout to typed final fields, so callers can use them
 * without their own id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind resolves thirteen child ids in a fixed order and calls the private constructor only when
 * every one of them was found. A caller that already holds an inflated view can call bind
 * directly. The binding's getRoot is the view to put on screen.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that class before construction;
   * getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gVip;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView pVip;

  @NonNull
  public final TextView tvBx;

  @NonNull
  public final TextView tvGVip;

  @NonNull
  public final TextView tvGVip2;

  @NonNull
  public final TextView tvGVipLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPVip;

  @NonNull
  public final TextView tvPVip2;

  @NonNull
  public final TextView tvPVipLook;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVipState;

  /**
   * Private, so instances come only from bind, after it has found every argument; the avatar field
   * uses the circleimageview library class, so the layout must declare iv_avatar with that class.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView gVip,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView pVip, @NonNull TextView tvBx,
      @NonNull TextView tvGVip, @NonNull TextView tvGVip2, @NonNull TextView tvGVipLook,
      @NonNull TextView tvName, @NonNull TextView tvPVip, @NonNull TextView tvPVip2,
      @NonNull TextView tvPVipLook, @NonNull TextView tvVideo, @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.gVip = gVip;
    this.ivAvatar = ivAvatar;
    this.pVip = pVip;
    this.tvBx = tvBx;
    this.tvGVip = tvGVip;
    this.tvGVip2 = tvGVip2;
    this.tvGVipLook = tvGVipLook;
    this.tvName = tvName;
    this.tvPVip = tvPVip;
    this.tvPVip2 = tvPVip2;
    this.tvPVipLook = tvPVipLook;
    this.tvVideo = tvVideo;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no parent-made layout params until the
    // view that receives it supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent then only supplies layout params for the
    // root. With attach true, the inflater returns the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the root is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: when every lookup succeeds, control reaches the return inside it, and any
    // break lands after it with id still naming the view that was not found. For example, if
    // tv_name is absent, the seven lookups before it succeed, break leaves id equal to
    // R.id.tv_name, and the five after it are never searched.
    missingId: {
      id = R.id.g_vip;
      ImageView gVip = ViewBindings.findChildViewById(rootView, id);
      if (gVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.p_vip;
      ImageView pVip = ViewBindings.findChildViewById(rootView, id);
      if (pVip == null) {
        break missingId;
      }

      id = R.id.tv_bx;
      TextView tvBx = ViewBindings.findChildViewById(rootView, id);
      if (tvBx == null) {
        break missingId;
      }

      id = R.id.tv_g_vip;
      TextView tvGVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGVip == null) {
        break missingId;
      }

      id = R.id.tv_g_vip_2;
      TextView tvGVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGVip2 == null) {
        break missingId;
      }

      id = R.id.tv_g_vip_look;
      TextView tvGVipLook = ViewBindings.findChildViewById(rootView, id);
      if (tvGVipLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p_vip;
      TextView tvPVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPVip == null) {
        break missingId;
      }

      id = R.id.tv_p_vip_2;
      TextView tvPVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPVip2 == null) {
        break missingId;
      }

      id = R.id.tv_p_vip_look;
      TextView tvPVipLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPVipLook == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when all thirteen children were found.
      return new ActivityMemberBinding((LinearLayout) rootView, gVip, ivAvatar, pVip, tvBx, tvGVip,
          tvGVip2, tvGVipLook, tvName, tvPVip, tvPVip2, tvPVipLook, tvVideo, tvVipState);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; callers that catch
    // failures from bind or inflate must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
