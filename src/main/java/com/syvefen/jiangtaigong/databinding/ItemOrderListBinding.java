/*
 * Gives typed access to the thirteen required views of the R.layout.item_order_list layout, which
 * sit under a LinearLayout root. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each view by ID in a fixed order and passes them to the private constructor,
 * so every public field is set once and is never null. If any lookup fails, bind throws an
 * exception that names the first ID it could not find, and no instance is created. Callers fill in
 * the row through the fields and place it on screen through getRoot.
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

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed only through getRoot; bind casts it to
   * LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Holds the view found under R.id.tv_goods_name_2, a different view from tvGoodsName;
   * tvPayState2 and tvPrice2 pair with their _2 IDs in the same way.
   */
  @NonNull
  public final TextView tvGoodsName2;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayState2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null on entry.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPhoto, @NonNull TextView tvBtnPay,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsName2,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayState, @NonNull TextView tvPayState2,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.llPhoto = llPhoto;
    this.tvBtnPay = tvBtnPay;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsName2 = tvGoodsName2;
    this.tvOrderNum = tvOrderNum;
    this.tvPayState = tvPayState;
    this.tvPayState2 = tvPayState2;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to build layout params for the root; attaching
    // happens separately below, so the flag alone decides it, and a true flag needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and, on a null result, breaks out of this labelled
    // block to the throw below, skipping the return. Example: if iv_photo and ll_content are found
    // but ll_photo is not, id still holds R.id.ll_photo when control leaves the block, and the
    // message names that ID. The order of lookups only decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.iv_photo;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type, so a view with this ID but of another class fails with ClassCastException
      // rather than a null.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay;
      TextView tvBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_2;
      TextView tvGoodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pay_state_2;
      TextView tvPayState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; llContent and llPhoto were found
      // below the root, so they are not the root view itself.
      return new ItemOrderListBinding((LinearLayout) rootView, ivPhoto, llContent, llPhoto,
          tvBtnPay, tvCount, tvGoodsName, tvGoodsName2, tvOrderNum, tvPayState, tvPayState2,
          tvPrice, tvPrice2, tvTime);
    }
    // getResourceName turns the last ID tried into its package:type/entry name, so the message
    // points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
