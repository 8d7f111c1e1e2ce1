/*
 * Binds the more_item_view layout: a LinearLayout root and six TextViews found beneath it by id.
 * The inflate overloads create the tree and hand it to bind. Callers that already have the
 * inflated view call bind themselves. The holder is built only after every lookup succeeds, so its
 * six public fields are never null. A failed lookup ends the method with a NullPointerException
 * that carries the resource name of the absent id.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class MoreItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameRzState;

  @NonNull
  public final TextView tvMoreBlock;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvMoreMoney;

  @NonNull
  public final TextView tvMoreRz;

  @NonNull
  public final TextView tvMoreSet;

  /**
   * Private, so bind is the single way in and the non-null rule on the fields holds for every
   * holder.
   */
  private MoreItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nameRzState,
      @NonNull TextView tvMoreBlock, @NonNull TextView tvMoreInfo, @NonNull TextView tvMoreMoney,
      @NonNull TextView tvMoreRz, @NonNull TextView tvMoreSet) {
    this.rootView = rootView;
    this.nameRzState = nameRzState;
    this.tvMoreBlock = tvMoreBlock;
    this.tvMoreInfo = tvMoreInfo;
    this.tvMoreMoney = tvMoreMoney;
    this.tvMoreRz = tvMoreRz;
    this.tvMoreSet = tvMoreSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView does the attaching
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first miss: with tv_more_info and tv_more_set both absent, the check
      // ends at tv_more_info, names it, and never looks up the ids after it.
      id = R.id.name_rz_state;
      TextView nameRzState = ViewBindings.findChildViewById(rootView, id);
      if (nameRzState == null) {
        break missingId;
      }

      id = R.id.tv_more_block;
      TextView tvMoreBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBlock == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_money;
      TextView tvMoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_more_rz;
      TextView tvMoreRz = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRz == null) {
        break missingId;
      }

      id = R.id.tv_more_set;
      TextView tvMoreSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSet == null) {
        break missingId;
      }

      // This cast needs the bound view to be a LinearLayout, or it throws ClassCastException.
      return new MoreItemViewBinding((LinearLayout) rootView, nameRzState, tvMoreBlock, tvMoreInfo,
          tvMoreMoney, tvMoreRz, tvMoreSet);
    }
    // id still holds the value set just before the failed lookup, which is why each lookup assigns
    // id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
