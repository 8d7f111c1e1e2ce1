/*
 * Gives typed access to R.layout.item_pic_list: an image view and a RelativeLayout found by ID
 * under a LinearLayout root, which is also exposed as llContent. inflate builds the tree and hands
 * it to bind. bind builds the instance or throws, naming the first missing ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ItemPicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found under R.id.rl_content below the root, so it is a RelativeLayout nested somewhere inside
   * the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemPicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control breaks to the throw with id naming that lookup; if iv_content is
    // found but rl_content is not, the message names rl_content.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // llContent is the root itself, taken by cast and not looked up, so it cannot be missing and
      // does not change id.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Two arguments are the same root view, once as the private root and once as llContent.
      return new ItemPicListBinding((LinearLayout) rootView, ivContent, llContent, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
