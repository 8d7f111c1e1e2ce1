/*
 * Binds the business-card dialog layout to typed fields, so callers reach its two buttons, head
 * image and two text views without their own id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child, and the private constructor only
 * stores what bind found. Every field is final, and getRoot returns the same LinearLayout that was
 * bound.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class JmuiDialogBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivBusinessHead;

  @NonNull
  public final TextView tvBusinessCard;

  @NonNull
  public final TextView tvBusinessCardTo;

  private JmuiDialogBusinessCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView ivBusinessHead,
      @NonNull TextView tvBusinessCard, @NonNull TextView tvBusinessCardTo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivBusinessHead = ivBusinessHead;
    this.tvBusinessCard = tvBusinessCard;
    this.tvBusinessCardTo = tvBusinessCardTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container. Attaching is always left to the next step, so passing attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.jmui_dialog_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogBusinessCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. The first
    // missing view in lookup order is the one reported, and reaching the return means all five
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_businessHead;
      ImageView ivBusinessHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessHead == null) {
        break missingId;
      }

      id = R.id.tv_businessCard;
      TextView tvBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tv_businessCardTo;
      TextView tvBusinessCardTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardTo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout.
      return new JmuiDialogBusinessCardBinding((LinearLayout) rootView, btnCancel, btnSure,
          ivBusinessHead, tvBusinessCard, tvBusinessCardTo);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
