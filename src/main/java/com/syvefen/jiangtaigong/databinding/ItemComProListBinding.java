/*
 * Binds an item_com_pro_list row, which has a photo and two text views, into final typed fields so
 * row code avoids repeated findViewById calls. Inflating through an inflate overload and binding
 * an existing view both finish in bind. bind must find every required child or the whole binding
 * fails.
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
 * Binds R.layout.item_com_pro_list. llContent is the root view itself, so it is cast rather than
 * looked up.
 */
public final class ItemComProListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemComProListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComProListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached row: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_com_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComProListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_photo, tv_name, tv_name_2. If two are missing, the exception
      // names only the first, because id is not updated after the break.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new ItemComProListBinding((LinearLayout) rootView, ivPhoto, llContent, tvName, tvName2);
    }
    // Resolves the numeric id into its resource name so the message reads as the XML id; for
    // example, when only tv_name_2 is missing, the name ends in id/tv_name_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
