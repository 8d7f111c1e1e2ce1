/*
 * Connects an OtherDetailsActivity to its layout. The constructor looks up nineteen views by id
 * and stores each one in a field of the activity. Seven of them get click listeners, and all seven
 * call the activity's single Onclick method, which must tell them apart by the view it is given.
 * Those seven views are also kept here so unbind can remove their listeners. Construct this once
 * the layout is set, and call unbind at most once; after it runs, the activity's view fields are
 * null.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syvefen.jiangtaigong.R;

public class OtherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OtherDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener. The same view is also stored in the activity's
   * tvLike field, and the fields below follow the same pattern.
   */
  private View tvLikeClickable;
  private View tvAttentionClickable;
  private View ivMoreItemClickable;
  private View tvFansClickable;
  private View ivBackClickable;
  private View ivAttentionClickable;
  private View mtvChatClickable;

  public OtherDetailsActivity_ViewBinding(OtherDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content. The activity must already have its content view set, or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OtherDetailsActivity_ViewBinding(final OtherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the view tree or the view is not of
    // the given class. The quoted text only names the field in that error message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_Top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidBudWorks = Utils.findRequiredViewAsType(source, R.id.slid_bud_works, "field 'slidBudWorks'", SlidingTabLayout.class);
    target.slidBudLike = Utils.findRequiredViewAsType(source, R.id.slid_bud_like, "field 'slidBudLike'", SlidingTabLayout.class);
    // For a clickable view, the view is found once, cast into the field, remembered, and given a
    // listener. The field and the listener therefore refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'Onclick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeClickable = view;
    // The debouncing listener drops a click that follows too quickly on an earlier one, so a
    // double tap does not run Onclick twice. Every listener here forwards to the same
    // target.Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'Onclick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_item, "field 'ivMoreItem' and method 'Onclick'");
    target.ivMoreItem = Utils.castView(view, R.id.iv_more_item, "field 'ivMoreItem'", ImageView.class);
    ivMoreItemClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'Onclick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'tvUserAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJob1 = Utils.findRequiredViewAsType(source, R.id.tv_job1, "field 'tvJob1'", TextView.class);
    target.tvJob2 = Utils.findRequiredViewAsType(source, R.id.tv_job2, "field 'tvJob2'", TextView.class);
    target.tvJob3 = Utils.findRequiredViewAsType(source, R.id.tv_job3, "field 'tvJob3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'Onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'Onclick'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'mtvChat' and method 'Onclick'");
    target.mtvChat = Utils.castView(view, R.id.tv_chat, "field 'mtvChat'", TextView.class);
    mtvChatClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is caught above, while the local copy is
    // still used to null the fields.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so the view tree can
    // be collected even if the activity object stays reachable.
    target.rlTop = null;
    target.viewPager = null;
    target.slidBudWorks = null;
    target.slidBudLike = null;
    target.tvLike = null;
    target.tvAttention = null;
    target.ivMoreItem = null;
    target.tvFans = null;
    target.tvIntro = null;
    target.tvUserAvatar = null;
    target.tvUserName = null;
    target.tvUserNum = null;
    target.tvAddress = null;
    target.tvJob1 = null;
    target.tvJob2 = null;
    target.tvJob3 = null;
    target.ivBack = null;
    target.ivAttention = null;
    target.mtvChat = null;

    // Listeners are removed before their references are dropped because each anonymous listener
    // holds the activity. Left on the views, they would keep the activity reachable from the view
    // tree.
    tvLikeClickable.setOnClickListener(null);
    tvLikeClickable = null;
    tvAttentionClickable.setOnClickListener(null);
    tvAttentionClickable = null;
    ivMoreItemClickable.setOnClickListener(null);
    ivMoreItemClickable = null;
    tvFansClickable.setOnClickListener(null);
    tvFansClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    ivAttentionClickable.setOnClickListener(null);
    ivAttentionClickable = null;
    mtvChatClickable.setOnClickListener(null);
    mtvChatClickable = null;
  }
}
