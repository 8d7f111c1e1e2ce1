/*
 * Maps the fragment_show layout to eight final fields under a linear-layout root: two linear and
 * relative layouts, a recycler view, two text views, a plain view and a view flipper. Callers
 * either use inflate, which builds the tree and passes it to bind, or call bind on a tree they
 * already hold. bind checks the ids one at a time. It either returns a fully populated instance or
 * throws a NullPointerException for the first id it cannot find. The fields are set once in the
 * private constructor, so a binding never holds a partial set of views.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvDynamicMore;

  @NonNull
  public final View view;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBanner,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlDynamic,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvDt, @NonNull TextView tvDynamicMore,
      @NonNull View view, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.llBanner = llBanner;
    this.recycleView = recycleView;
    this.rlDynamic = rlDynamic;
    this.rlRight = rlRight;
    this.tvDt = tvDt;
    this.tvDynamicMore = tvDynamicMore;
    this.view = view;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's layout parameters come only from the layout file
   * and nothing is attached.
   */
  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root against parent
    // without adding it. The add happens below, and only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from ll_banner to viewFlipper. Each failure breaks out before any
   * later view is searched, so exactly one id is reported even when several are absent.
   */
  @NonNull
  public static FragmentShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = ViewBindings.findChildViewById(rootView, id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_more;
      TextView tvDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMore == null) {
        break missingId;
      }

      id = R.id.view;
      // view is typed as a plain View, so any widget carrying that id satisfies this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a LinearLayout passes every
      // lookup and then fails with ClassCastException.
      return new FragmentShowBinding((LinearLayout) rootView, llBanner, recycleView, rlDynamic,
          rlRight, tvDt, tvDynamicMore, view, viewFlipper);
    }
    // getResourceName turns the int id back into its full resource name, which keeps the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
