/*
 * Gives typed access to R.layout.item_select_art_type_1: a RecyclerView, two text views and a
 * plain View found by ID under a LinearLayout root, which is also exposed as llContent. inflate
 * builds the tree and passes its root to bind. bind either builds the instance or throws an
 * exception that names the first missing ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ItemSelectArtType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found under R.id.rv_list; binding only finds it, and this class attaches no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so a widget of any class under R.id.v_tag passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vTag;

  private ItemSelectArtType1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvList, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull View vTag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectArtType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectArtType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_art_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectArtType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast and not looked up, so it cannot trigger the missing-ID path, and
      // a root that is not a LinearLayout throws ClassCastException first.
      LinearLayout llContent = (LinearLayout) rootView;

      // Each later lookup sets id before searching, so a break leaves id on the failed one; for
      // example, if rv_list and tv_more are found but tv_title is not, the message names tv_title,
      // and v_tag is never checked.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemSelectArtType1Binding((LinearLayout) rootView, llContent, rvList, tvMore,
          tvTitle, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
