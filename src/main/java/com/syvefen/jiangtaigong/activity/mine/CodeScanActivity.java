/*
 * Shows an HMS Scan Kit camera view that reads QR and DataMatrix codes inside a 250dp square at
 * the screen's centre, and fills the content frame with it. The first decoded value is treated as
 * a user id: it opens PersonDetailsActivity together with the current user's id, and then this
 * screen closes. Each lifecycle callback is forwarded to the RemoteView, which onCreate builds
 * before any of those callbacks run.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityCodeScanBinding;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 二维码扫描
 */
public class CodeScanActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCodeScanBinding binding;

    private RemoteView remoteView;
    public int mScreenWidth;/** 屏幕宽 */
    public int mScreenHeight;/** 屏幕高 */

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCodeScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("二维码扫描");
        binding.title.ivBack.setOnClickListener(view -> finish());
        // Both branches call switchLight, which toggles the torch, so each tap flips it.
        binding.ivSg.setOnClickListener(view -> {
            if (remoteView.getLightStatus()) {
                //控制闪光灯关闭
                remoteView.switchLight();
            } else {
                //控制闪光灯打开
                remoteView.switchLight();
            }
        });

        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 获取屏幕宽、高
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // 1 计算屏幕中央 250dp 的扫描框
        Rect rect = new Rect();
        // Each side is half of density*250 pixels from the centre; for example, density 3 on a
        // 1080x2340 screen gives a 750-pixel box with left 165, right 915, top 795 and bottom
        // 1545.
        rect.left = mScreenWidth / 2 - (int) (density * 250) / 2;
        rect.right = mScreenWidth / 2 + (int) (density * 250) / 2;
        rect.top = mScreenHeight / 2 - (int) (density * 250) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (density * 250) / 2;

        // 2 构建 remoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).build();
        // The saved state is passed on so the scanner view can restore itself.
        remoteView.onCreate(savedInstanceState);

        //3 映射到页面上
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.flContent.addView(remoteView, params);

        //4 注册回调方法，扫码结果
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                ToastUtils.showLong("扫码成功");
                // Scanning pauses so no more results arrive while the next screen launches.
                remoteView.onPause();
                Intent intent = new Intent(getBaseContext(), PersonDetailsActivity.class);
                // Only the first result's showResult is passed on, as user_id.
                intent.putExtra("user_id", result[0].showResult);
                intent.putExtra("my_user_id", getUserId_2());
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The start, resume, pause, stop and destroy callbacks are each forwarded to the RemoteView,
     * so the camera runs only while this screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
