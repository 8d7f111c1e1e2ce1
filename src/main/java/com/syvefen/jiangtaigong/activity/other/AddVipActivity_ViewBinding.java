/*
 * Connects AddVipActivity's fields to the views of its layout and sends taps on the back area, the
 * 完成 text and both photo slots to the activity's Onclick. Each required view is looked up by id
 * under a source root. The four clickable views are also kept in fields so that unbind can detach
 * their listeners. unbind clears every bound field and listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class AddVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null as its already-cleared
   * marker.
   */
  private AddVipActivity target;

  private View layoutTopLeftView;

  private View topRightView;

  private View icon1View;

  private View icon2View;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public AddVipActivity_ViewBinding(AddVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVipActivity_ViewBinding(final AddVipActivity target, View source) {
    this.target = target;

    // A required lookup fails with the quoted description when the id is absent or the view has
    // another type, so layout mismatches surface at bind time rather than later.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Reused for each clickable view: the view is found once, cast into the field, stored for
    // unbind, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'Onclick'");
    target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    layoutTopLeftView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // then forwards the view to Onclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_TopRight, "field 'tv_TopRight' and method 'Onclick'");
    target.tv_TopRight = Utils.castView(view, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
    topRightView = view;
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
    icon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'Onclick'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    icon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rgVipType = Utils.findRequiredViewAsType(source, R.id.rg_vip_type, "field 'rgVipType'", RadioGroup.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.rb_six = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rb_six'", RadioButton.class);
    target.rb_years = Utils.findRequiredViewAsType(source, R.id.rb_years, "field 'rb_years'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AddVipActivity target = this.target;
    // Guards against a second unbind; from here on the target field is null.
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

    // Removing the listeners releases the anonymous listeners' reference to the activity together
    // with the view references.
    layoutTopLeftView.setOnClickListener(null);
    layoutTopLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    icon1View.setOnClickListener(null);
    icon1View = null;
    icon2View.setOnClickListener(null);
    icon2View = null;
  }
}
