/*
 * Binds ShowFragment's views. It looks up the grid and flipper by id into the fragment's fields,
 * and routes clicks on the announcement area and the "more" link to Onclick through debouncing
 * listeners. It keeps both clickable views so unbind can detach them.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class ShowFragment_ViewBinding implements Unbinder {
  private ShowFragment target;

  private View rlDynamicView;

  private View tvDynamicMoreView;

  @UiThread
  public ShowFragment_ViewBinding(final ShowFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'Onclick'");
    rlDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "method 'Onclick'");
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewFlipper = null;

    // Listeners are removed and references dropped so these views no longer call into the
    // fragment.
    rlDynamicView.setOnClickListener(null);
    rlDynamicView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
  }
}
