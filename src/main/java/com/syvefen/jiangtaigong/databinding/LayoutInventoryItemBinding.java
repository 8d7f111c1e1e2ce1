/*
 * Binds an inventory list-item layout, a LinearLayout root, to five text views, an image, and a
 * content RelativeLayout. inflate with a parent suits list adapters: the parent supplies layout
 * params while the item stays unattached. bind then resolves each of the seven children.
 * Construction happens only after every lookup succeeds, so all public fields are non-null and
 * final.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class LayoutInventoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lyChatDataTv;

  @NonNull
  public final ImageView lyChatIv;

  @NonNull
  public final TextView lyChatNameTv;

  @NonNull
  public final TextView lyChatNumTv;

  @NonNull
  public final TextView lyChatTimeTv;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  private LayoutInventoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lyChatDataTv, @NonNull ImageView lyChatIv, @NonNull TextView lyChatNameTv,
      @NonNull TextView lyChatNumTv, @NonNull TextView lyChatTimeTv,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.lyChatDataTv = lyChatDataTv;
    this.lyChatIv = lyChatIv;
    this.lyChatNameTv = lyChatNameTv;
    this.lyChatNumTv = lyChatNumTv;
    this.lyChatTimeTv = lyChatTimeTv;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For adapter rows, call this with the list as parent and attachToParent false; the list
    // attaches the row itself. attachToParent true adds the row here and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inventory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The seven lookups run in this order, and the first null exits the block. For example, if
    // rl_content is absent, the five views before it are found, id becomes R.id.rl_content, and
    // tv_delete is never searched.
    missingId: {
      id = R.id.ly_chat_data_tv;
      TextView lyChatDataTv = ViewBindings.findChildViewById(rootView, id);
      if (lyChatDataTv == null) {
        break missingId;
      }

      id = R.id.ly_chat_iv;
      ImageView lyChatIv = ViewBindings.findChildViewById(rootView, id);
      if (lyChatIv == null) {
        break missingId;
      }

      id = R.id.ly_chat_name_tv;
      TextView lyChatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lyChatNameTv == null) {
        break missingId;
      }

      id = R.id.ly_chat_num_tv;
      TextView lyChatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lyChatNumTv == null) {
        break missingId;
      }

      id = R.id.ly_chat_time_tv;
      TextView lyChatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lyChatTimeTv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutInventoryItemBinding((LinearLayout) rootView, lyChatDataTv, lyChatIv,
          lyChatNameTv, lyChatNumTv, lyChatTimeTv, rlContent, tvDelete);
    }
    // The thrown NullPointerException names the first missing view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
