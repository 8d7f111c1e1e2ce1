/*
 * Wraps the activity_search_inte layout and exposes ten of its views as final fields, among them a
 * RecyclerView, an EditText, and a RelativeLayout with id rl_noData. Both inflate overloads end in
 * bind, which looks the ids up in declared order and throws naming the first that is missing.
 * Several ids are also looked up by ActivitySearchBinding, and since each lookup searches only
 * below the given root, each binding finds the views of its own layout.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class ActivitySearchInteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivAdd;

  /**
   * Declared as TextView like ivAdd, so the view under iv_nodata must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTopLeft;

  @NonNull
  public final RelativeLayout layoutTopRight;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * rlNoData and recycleView are both held as non-null fields; this class shows or hides neither,
   * so any switching between them is left to the caller.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final EditText searchETxt;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchInteBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
      @NonNull TextView ivNodata, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutTopLeft, @NonNull RelativeLayout layoutTopRight,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlTop, @NonNull EditText searchETxt, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivNodata = ivNodata;
    this.layoutSearch = layoutSearch;
    this.layoutTopLeft = layoutTopLeft;
    this.layoutTopRight = layoutTopRight;
    this.recycleView = recycleView;
    this.rlNoData = rlNoData;
    this.rlTop = rlTop;
    this.searchETxt = searchETxt;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params fitting that parent
    // while still returning the inflated root.
    View root = inflater.inflate(R.layout.activity_search_inte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id values are shared across the app, so iv_add is the same id ActivitySearchBinding
      // uses; the search stays under this rootView, so only this layout's view is found.
      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      TextView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_topLeft;
      RelativeLayout layoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLeft == null) {
        break missingId;
      }

      id = R.id.layout_topRight;
      RelativeLayout layoutTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRight == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The id keeps its mixed case, rl_noData, and must be a RelativeLayout here or the
      // assignment throws ClassCastException.
      id = R.id.rl_noData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.search_ETxt;
      EditText searchETxt = ViewBindings.findChildViewById(rootView, id);
      if (searchETxt == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivitySearchInteBinding((LinearLayout) rootView, ivAdd, ivNodata, layoutSearch,
          layoutTopLeft, layoutTopRight, recycleView, rlNoData, rlTop, searchETxt, tvSearch);
    }
    // If recycleView is absent, for example, the checks stop there with id set to
    // R.id.recycleView, and the message ends in id/recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
