/*
 * Fills HomeFragment's view fields from an inflated view and clears them again on unbind.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type; the quoted field
   * name goes into the error ButterKnife raises when a required view is missing.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioNearby = Utils.findRequiredViewAsType(source, R.id.radio_nearby, "field 'radioNearby'", RadioButton.class);
    target.radioAttention = Utils.findRequiredViewAsType(source, R.id.radio_attention, "field 'radioAttention'", RadioButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // clearing twice; nulling the fields drops the fragment's references to the old views.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioRecommend = null;
    target.radioNearby = null;
    target.radioAttention = null;
    target.ivSearch = null;
  }
}
