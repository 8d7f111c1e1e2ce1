/*
 * Shows the payment-complete screen. It reads a user id and an order id from the launching Intent.
 * Tapping the reward image passes both to GetBxActivity and closes this screen, while the top-left
 * area simply closes it.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_getWeal)
    ImageView ivGetWeal;
    private String userId;
    private String orderId;

    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;

    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views below are used straight after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        //顶部栏下移，为状态栏留出空间
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Runs only above API 19 (KitKat). The 50 is a raw pixel margin rather than dp, so its
            // visible size changes with screen density.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            rlp.topMargin = 50;
            rlTop.setLayoutParams(rlp);
        }

        tv_topTitle.setText("支付完成");

        // Either extra is null if the caller did not put it, and it is passed on to the next
        // screen unchanged.
        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        ivGetWeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), GetBxActivity.class).putExtra("userId", userId).putExtra("orderId", orderId));
                // Finishing right after starting the next screen keeps back navigation from
                // returning here.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

}
