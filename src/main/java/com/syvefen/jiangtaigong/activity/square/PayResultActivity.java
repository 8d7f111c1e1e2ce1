/*
 * Shows the amount just paid, read from the intent extra "order_price", and offers two ways out of
 * the payment flow. Both debounced buttons finish this screen, ask AppContext to close its other
 * activities and reopen BottomActivity; the see-order button then also opens OrderListActivity.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.mine.OrderListActivity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityPayResultBinding;

/*
 * 支付结果页面
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPayResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);

        binding.title.tvTitle.setText("收银台");

        // PaySelectActivity fills this extra with the submitted order's price after an Alipay
        // success.
        binding.tvPrice.setText(getIntent().getStringExtra("order_price"));
        binding.tvBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
                AppContext.getInstance().closeActivitys();
                openActivity(BottomActivity.class);
            }
        });
        binding.tvSeeOrder.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
                AppContext.getInstance().closeActivitys();
                openActivity(BottomActivity.class);
                // BottomActivity is started before OrderListActivity, so the order list sits on
                // top and going back from it returns to the bottom screen.
                openActivity(OrderListActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
