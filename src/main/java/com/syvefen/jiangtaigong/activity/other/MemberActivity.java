/*
 * Member center screen: shows the user's avatar, name and personal and group VIP status, and opens
 * order, benefit and membership screens on tap. onCreate reads userId from the "settings"
 * preferences. It reads avatar, VIP flags, expiry and name from the starting intent's extras, then
 * fills the views. Onclick is wired by the binding class to six views and picks the destination by
 * view id. It passes userId on to the VIP order list and the group membership screen.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;

/**
 * 会员中心页面
 */
public class MemberActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.p_vip)
    ImageView pVip;
    @BindView(R.id.g_vip)
    ImageView gVip;
    @BindView(R.id.tv_vip_state)
    TextView tvVipState;
    @BindView(R.id.tv_bx)
    TextView tvBX;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_p_vip_look)
    TextView tvPVip_look;
    @BindView(R.id.tv_g_vip_look)
    TextView tvGVip_look;
    private SharedPreferences settings;
    private String userId;
    private String avatar;
    private String is_vip;
    private String is_tuan_vip;
    private String vip_out_time;
    private String nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("会员中心");
        tv_TopRight.setText("会员订单");

        // If no user id was ever stored, userId is "" and is forwarded as is.
        settings = mContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");

        // Missing extras come back null. The empty checks below then keep the layout's default
        // avatar and name.
        avatar = getIntent().getStringExtra("avatar");
        is_vip = getIntent().getStringExtra("is_vip");
        is_tuan_vip = getIntent().getStringExtra("is_tuan_vip");
        vip_out_time = getIntent().getStringExtra("vip_expired_at");
        nickName = getIntent().getStringExtra("userName");

        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(ivAvatar);
        }
        if (!TextUtils.isEmpty(nickName)){
            tvName.setText(nickName);
        }
        // Only the exact string "1" counts as VIP. For example, null, "0" or "true" all take the
        // non-VIP branch.
        if ("1".equals(is_vip)) {
            pVip.setImageResource(R.mipmap.p_vip);
            tvVipState.setText("VIP到期时间：" + vip_out_time);
        } else {
            pVip.setImageResource(R.mipmap.p_no_vip);
            tvVipState.setText("你还不是VIP会员~");
        }
        // Group membership keeps the layout's group VIP image; any other value shows the non-VIP one.
        gVip.setImageResource("1".equals(is_tuan_vip) ? R.mipmap.vip_order_g : R.mipmap.p_no_vip);
    }

    /**
     * Handles every bound click. The switch compares the clicked view's id, and an id not listed
     * below does nothing.
     */
    @OnClick({R.id.layout_topLeft, R.id.tv_TopRight, R.id.tv_bx, R.id.tv_video, R.id.tv_p_vip_look, R.id.tv_g_vip_look})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.tv_TopRight:
                startActivity(new Intent(getBaseContext(), VipOrderActivity.class).putExtra("userId",userId));
                break;
            case R.id.tv_bx:
                startActivity(new Intent(getBaseContext(), BXWealActivity.class));
                break;
            case R.id.tv_video:
                startActivity(new Intent(getBaseContext(), VideoWealActivity.class));
                break;
            case R.id.tv_p_vip_look:
                startActivity(new Intent(getBaseContext(), PersonMemberActivity.class));
                break;
            case R.id.tv_g_vip_look:
                startActivity(new Intent(getBaseContext(), GroupMemberActivity.class).putExtra("userId",userId));
                break;
        }
    }
}
