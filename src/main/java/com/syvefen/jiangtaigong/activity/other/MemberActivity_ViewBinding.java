/*
 * Binds MemberActivity's views into its fields and routes clicks on six of them to the activity's
 * Onclick. The two-argument constructor looks up each required view by id. For clickable views it
 * also keeps the view in its own field and attaches a debouncing listener that forwards the click.
 * unbind clears the activity's fields, then detaches each listener through the kept views. A
 * second call throws, because target is cleared first.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvefen.jiangtaigong.R;

public class MemberActivity_ViewBinding implements Unbinder {
    private MemberActivity target;

    /**
     * These references exist only so unbind can remove the click listeners. They are kept even
     * though the matching activity fields get nulled.
     */
    private View topLeftClickView;
    private View topRightClickView;
    private View bxClickView;
    private View videoClickView;
    private View pVipLookClickView;
    private View gVipLookClickView;

    public MemberActivity_ViewBinding(MemberActivity target) {
        // Searching from the decor view requires the activity's layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The description names both the field and the method, so a missing view reports both in
        // the exception. castView then checks that the view has the field's type.
        View topLeftView = Utils.findRequiredView(source, R.id.layout_topLeft, "field 'layoutTopLeft' and method 'Onclick'");
        target.layoutTopLeft = Utils.castView(topLeftView, R.id.layout_topLeft, "field 'layoutTopLeft'", RelativeLayout.class);
        topLeftClickView = topLeftView;
        // Butter Knife's debouncing listener drops taps that arrive before the previous click has
        // been handled, so a quick double tap runs Onclick once.
        topLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through so Onclick can switch on its id.
                target.Onclick(clickedView);
            }
        });
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        View topRightView = Utils.findRequiredView(source, R.id.tv_TopRight, "field 'tv_TopRight' and method 'Onclick'");
        target.tv_TopRight = Utils.castView(topRightView, R.id.tv_TopRight, "field 'tv_TopRight'", TextView.class);
        topRightClickView = topRightView;
        topRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Onclick(clickedView);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.pVip = Utils.findRequiredViewAsType(source, R.id.p_vip, "field 'pVip'", ImageView.class);
        target.gVip = Utils.findRequiredViewAsType(source, R.id.g_vip, "field 'gVip'", ImageView.class);
        target.tvVipState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
        // Each remaining clickable view follows the same order: find, cast into the field, keep
        // for unbind, then attach the forwarding listener.
        View bxView = Utils.findRequiredView(source, R.id.tv_bx, "field 'tvBX' and method 'Onclick'");
        target.tvBX = Utils.castView(bxView, R.id.tv_bx, "field 'tvBX'", TextView.class);
        bxClickView = bxView;
        bxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Onclick(clickedView);
            }
        });
        View videoView = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'Onclick'");
        target.tvVideo = Utils.castView(videoView, R.id.tv_video, "field 'tvVideo'", TextView.class);
        videoClickView = videoView;
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Onclick(clickedView);
            }
        });
        View pVipLookView = Utils.findRequiredView(source, R.id.tv_p_vip_look, "field 'tvPVip_look' and method 'Onclick'");
        target.tvPVip_look = Utils.castView(pVipLookView, R.id.tv_p_vip_look, "field 'tvPVip_look'", TextView.class);
        pVipLookClickView = pVipLookView;
        pVipLookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Onclick(clickedView);
            }
        });
        View gVipLookView = Utils.findRequiredView(source, R.id.tv_g_vip_look, "field 'tvGVip_look' and method 'Onclick'");
        target.tvGVip_look = Utils.castView(gVipLookView, R.id.tv_g_vip_look, "field 'tvGVip_look'", TextView.class);
        gVipLookClickView = gVipLookView;
        gVipLookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MemberActivity target = this.target;
        // Fails on a second call, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.layoutTopLeft = null;
        target.tv_topTitle = null;
        target.tv_TopRight = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.pVip = null;
        target.gVip = null;
        target.tvVipState = null;
        target.tvBX = null;
        target.tvVideo = null;
        target.tvPVip_look = null;
        target.tvGVip_look = null;

        // Detaching the listeners drops their captured reference to the activity. The views are
        // reached through the kept fields because the activity's own fields are already null.
        topLeftClickView.setOnClickListener(null);
        topLeftClickView = null;
        topRightClickView.setOnClickListener(null);
        topRightClickView = null;
        bxClickView.setOnClickListener(null);
        bxClickView = null;
        videoClickView.setOnClickListener(null);
        videoClickView = null;
        pVipLookClickView.setOnClickListener(null);
        pVipLookClickView = null;
        gVipLookClickView.setOnClickListener(null);
        gVipLookClickView = null;


    }
}
