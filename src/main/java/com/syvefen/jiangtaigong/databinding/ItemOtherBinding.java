/*
 * Gives typed access to six required views of R.layout.item_other: a checkbox, a nested
 * LinearLayout, a MyImageView and three text views, all under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind finds each view by ID and builds the instance, or throws an
 * exception that names the first ID it could not find.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.file.MyImageView;

public final class ItemOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox otherCb;

  @NonNull
  public final TextView otherDate;

  @NonNull
  public final LinearLayout otherItemLl;

  /**
   * Declared as the app's MyImageView, so the view under R.id.other_iv must be that class or a
   * subclass; a view of any other class there fails the cast in bind.
   */
  @NonNull
  public final MyImageView otherIv;

  @NonNull
  public final TextView otherSize;

  @NonNull
  public final TextView otherTitle;

  private ItemOtherBinding(@NonNull LinearLayout rootView, @NonNull CheckBox otherCb,
      @NonNull TextView otherDate, @NonNull LinearLayout otherItemLl, @NonNull MyImageView otherIv,
      @NonNull TextView otherSize, @NonNull TextView otherTitle) {
    this.rootView = rootView;
    this.otherCb = otherCb;
    this.otherDate = otherDate;
    this.otherItemLl = otherItemLl;
    this.otherIv = otherIv;
    this.otherSize = otherSize;
    this.otherTitle = otherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which runs
    // only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out of this block on a null lookup leaves it
    // naming the missing view. For example, if other_cb and other_date are found but other_item_ll
    // is not, the message names other_item_ll.
    missingId: {
      id = R.id.other_cb;
      CheckBox otherCb = ViewBindings.findChildViewById(rootView, id);
      if (otherCb == null) {
        break missingId;
      }

      id = R.id.other_date;
      TextView otherDate = ViewBindings.findChildViewById(rootView, id);
      if (otherDate == null) {
        break missingId;
      }

      id = R.id.other_item_ll;
      // Looked up below the root, so this LinearLayout is a descendant, separate from the one
      // returned by getRoot.
      LinearLayout otherItemLl = ViewBindings.findChildViewById(rootView, id);
      if (otherItemLl == null) {
        break missingId;
      }

      id = R.id.other_iv;
      MyImageView otherIv = ViewBindings.findChildViewById(rootView, id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.other_size;
      TextView otherSize = ViewBindings.findChildViewById(rootView, id);
      if (otherSize == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which keeps every public field non-null.
      return new ItemOtherBinding((LinearLayout) rootView, otherCb, otherDate, otherItemLl, otherIv,
          otherSize, otherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
