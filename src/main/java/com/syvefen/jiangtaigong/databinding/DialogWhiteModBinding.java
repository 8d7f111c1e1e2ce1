/*
 * Binds the dialog_white_mod tree, an image, a title, a content text and two button texts under a
 * LinearLayout root, to typed fields. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up five children by id and yields either a complete binding or a
 * NullPointerException naming the first id absent.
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
 * Binds the views of R.layout.dialog_white_mod.
 */
public final class DialogWhiteModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  /**
   * tvBtnFill and tvBtnFull differ by one letter but hold different views, found through
   * R.id.tv_btn_fill and R.id.tv_btn_full.
   */
  @NonNull
  public final TextView tvBtnFill;

  @NonNull
  public final TextView tvBtnFull;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogWhiteModBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tvBtnFill, @NonNull TextView tvBtnFull, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvBtnFill = tvBtnFill;
    this.tvBtnFull = tvBtnFull;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhiteModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; addView attaches the root
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_white_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhiteModBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the code breaks here to the throw, where getResourceName turns the saved id
    // into its resource name for the message.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn_fill;
      TextView tvBtnFill = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFill == null) {
        break missingId;
      }

      id = R.id.tv_btn_full;
      TextView tvBtnFull = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFull == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed, and the root cast assumes a
      // LinearLayout root.
      return new DialogWhiteModBinding((LinearLayout) rootView, ivPhone, tvBtnFill, tvBtnFull,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
