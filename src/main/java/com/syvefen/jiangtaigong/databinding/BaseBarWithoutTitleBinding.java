/*
 * Binds the base_bar_without_title layout, a RelativeLayout root holding a count TextView, a send
 * Button and a return ImageButton. The root itself is also exposed as titleBarRl, so titleBarRl
 * and getRoot return the same object. Both inflate methods hand the inflated root to bind, which
 * looks up the three children by id, throws on the first missing one and only then builds the
 * binding.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class BaseBarWithoutTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as titleBarRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button pickPictureSendBtn;

  @NonNull
  public final ImageButton returnBtn;

  /**
   * Not looked up: bind fills it with the root itself, so changes made through it apply to the
   * whole bar.
   */
  @NonNull
  public final RelativeLayout titleBarRl;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * titleBarRl.
   */
  private BaseBarWithoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView numberTv,
      @NonNull Button pickPictureSendBtn, @NonNull ImageButton returnBtn,
      @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.pickPictureSendBtn = pickPictureSendBtn;
    this.returnBtn = returnBtn;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBarWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBarWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the bar's own root, which bind requires; the
    // parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.base_bar_without_title, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBarWithoutTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out with id set to that view's id; the cast and return below run only
    // when all three were found.
    missingId: {
      // Example: if number_tv exists but pick_picture_send_btn does not, id is
      // R.id.pick_picture_send_btn when the break happens, and that name goes into the message.
      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.pick_picture_send_btn;
      Button pickPictureSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickPictureSendBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // The bar's own container is the root, so it is taken by cast instead of by a lookup, which
      // searches only below the root.
      RelativeLayout titleBarRl = (RelativeLayout) rootView;

      return new BaseBarWithoutTitleBinding((RelativeLayout) rootView, numberTv, pickPictureSendBtn,
          returnBtn, titleBarRl);
    }
    // Looks up the readable name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
