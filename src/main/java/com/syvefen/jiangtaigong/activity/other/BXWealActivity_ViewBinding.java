/*
 * Binds the top bar, its left button area and its title text of a BXWealActivity to that
 * activity's fields, and clears them on unbind. With no root given, the window decor view is
 * searched.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class BXWealActivity_ViewBinding implements Unbinder {
  private BXWealActivity target;

  @UiThread
  public BXWealActivity_ViewBinding(BXWealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BXWealActivity_ViewBinding(BXWealActivity target, View source) {
    this.target = target;

    // Each lookup is required and reports an error naming the quoted field if the id is absent or
    // the view has another class.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.layoutTopLeft = Utils.findRequiredViewAsType(source, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BXWealActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
  }
}
