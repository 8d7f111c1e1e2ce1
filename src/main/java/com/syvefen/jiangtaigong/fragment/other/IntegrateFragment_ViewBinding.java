/*
 * Assigns IntegrateFragment's seven view fields from an inflated view and nulls them again on
 * unbind.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class IntegrateFragment_ViewBinding implements Unbinder {
  private IntegrateFragment target;

  /**
   * Each field is looked up by id in source and cast to its declared type; a missing id makes
   * ButterKnife throw with the quoted field name in the message.
   */
  public IntegrateFragment_ViewBinding(IntegrateFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.btnTopRight = Utils.findRequiredViewAsType(source, R.id.btn_TopRight, "field 'btnTopRight'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // initView later reassigns radioWJ with a lookup of the same id.
    target.radioWJ = Utils.findRequiredViewAsType(source, R.id.radio_wj, "field 'radioWJ'", RadioButton.class);
    target.radioClass = Utils.findRequiredViewAsType(source, R.id.radio_class, "field 'radioClass'", RadioButton.class);
    target.radioShow = Utils.findRequiredViewAsType(source, R.id.radio_show, "field 'radioShow'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw; the fields are then nulled so the
    // fragment keeps no references to views after its view is gone.
    IntegrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.btnTopRight = null;
    target.tvSearch = null;
    target.radioGroup = null;
    target.radioWJ = null;
    target.radioClass = null;
    target.radioShow = null;
  }
}
