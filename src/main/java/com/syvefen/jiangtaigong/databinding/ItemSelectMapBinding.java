/*
 * Gives typed access to the item_select_map row, two ImageViews (ivTag and ivYes) and two
 * TextViews inside a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * searches the four children in order and builds the holder only when all are present.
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

/**
 * Binds R.layout.item_select_map. llContent is the root view itself, so it is cast rather than
 * looked up.
 */
public final class ItemSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all four child views resolved.
   */
  private ItemSelectMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull ImageView ivYes, @NonNull LinearLayout llContent, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivYes = ivYes;
    this.llContent = llContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so bind sees the row itself;
    // requesting it without a parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMapBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: iv_tag, iv_yes, tv_des, tv_name. If iv_yes and tv_name are both
    // missing, id is R.id.iv_yes when the block is left, and that is the name reported.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      // Coming after the two image lookups, this cast throws ClassCastException only once both
      // images were found in a root that is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectMapBinding((LinearLayout) rootView, ivTag, ivYes, llContent, tvDes,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
