/*
 * Binds the views of GroupMemUnitActivity's layout to that activity's fields and routes clicks on
 * four of them (the top-left bar, the date row, the card image and the add row) to its Onclick
 * method. The constructor does every lookup and listener hookup in one pass. It keeps the four
 * clickable views in its own fields so that unbind can later detach their listeners. unbind
 * reverses both steps and may run only once per binding.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class GroupMemUnitActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which also marks the binding as
   * spent.
   */
  private GroupMemUnitActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View layoutTopLeftView;
  private View rlDateView;
  private View ivGroupCardView;
  private View rlAddVipView;

  /**
   * Searches the whole window from its decor view, so the activity must have set its content view
   * first, or the required lookups fail.
   */
  public GroupMemUnitActivity_ViewBinding(GroupMemUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemUnitActivity_ViewBinding(final GroupMemUnitActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source. The AsType form also throws when the view is of another class. The
    // quoted text is used only in those messages.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'Onclick'");
    target.layoutTopLeft = Utils.castView(view, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
    layoutTopLeftView = view;
    // The debouncing listener posts a re-enable step to the main thread after each accepted click
    // and drops clicks that arrive before that step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so Onclick must tell them apart by the
        // clicked view's id.
        target.Onclick(p0);
      }
    });
    target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
    target.unit_name = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'unit_name'", EditText.class);
    target.unit_card = Utils.findRequiredViewAsType(source, R.id.unit_card, "field 'unit_card'", EditText.class);
    target.unit_contact_name = Utils.findRequiredViewAsType(source, R.id.unit_contact_name, "field 'unit_contact_name'", EditText.class);
    target.unit_contact_phone = Utils.findRequiredViewAsType(source, R.id.unit_contact_phone, "field 'unit_contact_phone'", EditText.class);
    target.unit_address = Utils.findRequiredViewAsType(source, R.id.unit_address, "field 'unit_address'", EditText.class);
    target.tv_hope_date = Utils.findRequiredViewAsType(source, R.id.tv_hope_date, "field 'tv_hope_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'Onclick'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_card, "field 'ivGroupCard' and method 'Onclick'");
    target.ivGroupCard = Utils.castView(view, R.id.iv_group_card, "field 'ivGroupCard'", ImageView.class);
    ivGroupCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvClause = Utils.findRequiredViewAsType(source, R.id.tv_clause, "field 'tvClause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_vip, "field 'rlAddVip' and method 'Onclick'");
    target.rlAddVip = Utils.castView(view, R.id.rl_add_vip, "field 'rlAddVip'", RelativeLayout.class);
    rlAddVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupMemUnitActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.layoutTopLeft = null;
    target.tv_topTitle = null;
    target.unit_name = null;
    target.unit_card = null;
    target.unit_contact_name = null;
    target.unit_contact_phone = null;
    target.unit_address = null;
    target.tv_hope_date = null;
    target.rlDate = null;
    target.ivGroupCard = null;
    target.tvClause = null;
    target.rlAddVip = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // holding the activity after unbind.
    layoutTopLeftView.setOnClickListener(null);
    layoutTopLeftView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    ivGroupCardView.setOnClickListener(null);
    ivGroupCardView = null;
    rlAddVipView.setOnClickListener(null);
    rlAddVipView = null;
  }
}
