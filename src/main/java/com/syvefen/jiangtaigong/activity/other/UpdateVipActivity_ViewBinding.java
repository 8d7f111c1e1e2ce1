/*
 * Butter Knife binding for UpdateVipActivity. It finds thirteen views by id and stores them in the
 * activity's fields. It also attaches debounced click listeners to the back area, the top-right
 * text and both ID-card images, and all four forward to target.Onclick, which branches on the view
 * id. The four clickable views are kept in their own fields so unbind can detach their listeners
 * after it nulls the activity's view fields. unbind may run only once.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class UpdateVipActivity_ViewBinding implements Unbinder {
  private UpdateVipActivity target;

  /**
   * The clickable views are kept here because unbind needs them after the activity's own fields
   * have been nulled.
   */
  private View layoutTopLeftView;

  private View tvTopRightView;

  private View ivIcon1View;

  private View ivIcon2View;

  @UiThread
  public UpdateVipActivity_ViewBinding(UpdateVipActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVipActivity_ViewBinding(final UpdateVipActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Uses findRequiredView plus castView instead of the one-step lookup because the untyped view
    // is also needed to attach the listener. The description names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'Onclick'");
    target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    layoutTopLeftView = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_TopRight, "field 'tv_TopRight' and method 'Onclick'");
    target.tv_TopRight = Utils.castView(view, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_cardId, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1' and method 'Onclick'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    ivIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'Onclick'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    ivIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The radio group gets no listener here, because the activity installs its own checked-change
    // listener in onCreate.
    target.rgVipType = Utils.findRequiredViewAsType(source, R.id.rg_vip_type, "field 'rgVipType'", RadioGroup.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.rb_six = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rb_six'", RadioButton.class);
    target.rb_years = Utils.findRequiredViewAsType(source, R.id.rb_years, "field 'rb_years'", RadioButton.class);
  }

  @Override
  public void unbind() {
    UpdateVipActivity target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.tv_TopRight = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.ivIcon1 = null;
    target.ivIcon2 = null;
    target.rgVipType = null;
    target.rb_three = null;
    target.rb_six = null;
    target.rb_years = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    layoutTopLeftView.setOnClickListener(null);
    layoutTopLeftView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    ivIcon1View.setOnClickListener(null);
    ivIcon1View = null;
    ivIcon2View.setOnClickListener(null);
    ivIcon2View = null;
  }
}
