/*
 * Connects TabMainActivity's annotated fields to views in its layout and sends clicks on the five
 * bottom-bar layouts to its onClick. The constructor looks each view up by id under the given root
 * and fails when one is missing or has the wrong type. It keeps the five clickable views so that
 * unbind can detach their listeners. unbind clears every bound field and listener, and it throws
 * if it is called a second time.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class TabMainActivity_ViewBinding implements Unbinder {
  private TabMainActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View homeLayoutView;
  private View integrateLayoutView;
  private View photoLayoutView;
  private View msgLayoutView;
  private View mineLayoutView;

  public TabMainActivity_ViewBinding(TabMainActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TabMainActivity_ViewBinding(final TabMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type; the description
    // string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.homepage_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome' and method 'onClick'");
    target.layoutHome = Utils.castView(view, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    homeLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which
    // forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHomeText = Utils.findRequiredViewAsType(source, R.id.tv_home_text, "field 'tvHomeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_integrate, "field 'layoutIntegrate' and method 'onClick'");
    target.layoutIntegrate = Utils.castView(view, R.id.layout_integrate, "field 'layoutIntegrate'", RelativeLayout.class);
    integrateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntegrateText = Utils.findRequiredViewAsType(source, R.id.tv_integrate_text, "field 'tvIntegrateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onClick'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", RelativeLayout.class);
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg' and method 'onClick'");
    target.layoutMsg = Utils.castView(view, R.id.layout_msg, "field 'layoutMsg'", RelativeLayout.class);
    msgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'tvMsgText'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine, "field 'layoutMine' and method 'onClick'");
    target.layoutMine = Utils.castView(view, R.id.layout_mine, "field 'layoutMine'", RelativeLayout.class);
    mineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineText = Utils.findRequiredViewAsType(source, R.id.tv_mine_text, "field 'tvMineText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TabMainActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layoutHome = null;
    target.tvHomeText = null;
    target.layoutIntegrate = null;
    target.tvIntegrateText = null;
    target.layoutPhoto = null;
    target.ivPhoto = null;
    target.layoutMsg = null;
    target.tvMsgText = null;
    target.tvMark = null;
    target.layoutMine = null;
    target.tvMineText = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding references to this binding and its
    // target.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    integrateLayoutView.setOnClickListener(null);
    integrateLayoutView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;
  }
}
