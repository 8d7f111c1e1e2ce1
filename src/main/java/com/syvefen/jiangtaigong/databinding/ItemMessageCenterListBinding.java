/*
 * Holds typed references to the views of one item_message_center_list row: a photo, two
 * LinearLayout containers and five text fields. inflate creates the tree and passes it to bind,
 * which searches for each required child in a fixed order. bind either returns the filled holder
 * or throws naming the first absent ID. The result is a plain set of final references for
 * whichever code fills the row.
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
 * Binds R.layout.item_message_center_list. llContent is the root view itself, so it is cast rather
 * than looked up.
 */
public final class ItemMessageCenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Unlike llContent, this and llTypeTime are looked up by ID beneath the root, so the layout must
   * declare both.
   */
  @NonNull
  public final LinearLayout llTypeArrow;

  @NonNull
  public final LinearLayout llTypeTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageCenterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTypeArrow,
      @NonNull LinearLayout llTypeTime, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvSubName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.llTypeArrow = llTypeArrow;
    this.llTypeTime = llTypeTime;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the generated layout params here; the row is added to it afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are absent: if both ll_type_time
    // and tv_num_2 are missing, the block exits at ll_type_time because it is checked first.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error below.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_type_arrow;
      LinearLayout llTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (llTypeArrow == null) {
        break missingId;
      }

      id = R.id.ll_type_time;
      LinearLayout llTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMessageCenterListBinding((LinearLayout) rootView, ivPhoto, llContent,
          llTypeArrow, llTypeTime, tvName, tvNum1, tvNum2, tvSubName, tvTime);
    }
    // getResourceName converts the stored int into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
