/*
 * Exposes the com-pro-details layout's views. bind finds the photo, the included white title and
 * seven text views by id, wraps the title in IncludeTitleWhiteBinding, and returns an instance
 * rooted at a LinearLayout. inflate builds the tree and delegates to bind. Any missing view makes
 * bind throw a NullPointerException that names the first absent id.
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
 * Binds the views of R.layout.activity_com_pro_details.
 */
public final class ActivityComProDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Holds the IncludeTitleWhiteBinding made from the view under R.id.title, not that view itself.
   */
  @NonNull
  public final IncludeTitleWhiteBinding title;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from R.id.tv_name_2, a separate id from tvName's R.id.tv_name.
   */
  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private ActivityComProDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull IncludeTitleWhiteBinding title, @NonNull TextView tvComName,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvNum,
      @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.title = title;
    this.tvComName = tvComName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation. The explicit addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_com_pro_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComProDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the first missing id, checked in
    // field order, to the code after the block.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built as soon as the title view is found, before the text views are checked. If a later
      // lookup fails, this binding is simply discarded.
      IncludeTitleWhiteBinding binding_title = IncludeTitleWhiteBinding.bind(title);

      id = R.id.tv_com_name;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityComProDetailsBinding((LinearLayout) rootView, ivPhoto, binding_title,
          tvComName, tvName, tvName2, tvNum, tvSize, tvTime, tvWeight);
    }
    // Only a break lands here; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
