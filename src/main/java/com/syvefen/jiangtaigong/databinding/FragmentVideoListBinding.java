/*
 * Gives typed access to the fragment_video_list layout under a relative-layout root: two linear
 * layouts, a recycler view, a seek bar, an androidx swipe refresh layout and a plain view. inflate
 * builds the tree and passes it to bind. bind resolves ll_add, ll_status, rv_list, sb_pro,
 * srl_list and v_status in that order and stops at the first one missing. It then throws a
 * NullPointerException carrying that id's resource name. A binding is constructed only when all
 * six are present.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar sbPro;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final View vStatus;

  private FragmentVideoListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView rvList, @NonNull SeekBar sbPro,
      @NonNull SwipeRefreshLayout srlList, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llStatus = llStatus;
    this.rvList = rvList;
    this.sbPro = sbPro;
    this.srlList = srlList;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so nothing is attached and the root keeps only the layout
   * parameters from its layout file.
   */
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are kept apart: parent only informs the root's layout parameters
    // here, and the root is added below only on request.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sb_pro;
      SeekBar sbPro = ViewBindings.findChildViewById(rootView, id);
      if (sbPro == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // The lookup returns whatever view holds srl_list, and the assignment casts it. A view there
      // that is not a SwipeRefreshLayout throws ClassCastException rather than breaking out with a
      // missing-view message.
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new FragmentVideoListBinding((RelativeLayout) rootView, llAdd, llStatus, rvList, sbPro,
          srlList, vStatus);
    }
    // Example: if every view up to srl_list is found but v_status is absent, id holds
    // R.id.v_status, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
