/*
 * Shows three learning-card plans fetched from the server through Retrofit, lets the user pick
 * one, and hands the choice to the payment screen. onCreate reads the stored userId and key,
 * groups each tab's views into parallel lists, then starts loadData, which fills the tabs and
 * preselects the first card. A tab tap restyles the tabs through upSelectState and copies that
 * card's price, id, privilege text and purchase tip into the shared selection fields. The pay
 * button turns those fields into an OrderSubmitBean for PaySelectActivity, and the agreement link
 * opens a web page.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.other.VipOrderActivity;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.LearnCardBean;
import com.syvefen.jiangtaigong.databinding.ActivityPersonLearnBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.syvefen.jiangtaigong.view.PayPopWindowLearn;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonLearnActivity extends BaseActivity {

    private ActivityPersonLearnBinding binding;
    /**
     * Parallel lists: index 0, 1 and 2 hold the views of the rl3, rl6 and rl12 tabs, added in that
     * order in onCreate. upSelectState relies on all four lists sharing these indexes.
     */
    private List<RelativeLayout> tabRelList = new ArrayList<>();
    private List<TextView> tabTypeList = new ArrayList<>();
    private List<TextView> tabAllPriceList = new ArrayList<>();
    private List<TextView> tabMonthPriceList = new ArrayList<>();
    /**
     * Current selection sent with the order. It is set to the first card after loading, then
     * overwritten by each tab tap.
     */
    private String vipPrice;
    private String vipType;
    private WindowManager.LayoutParams params;
    private SharedPreferences settings;
    private String userId;
    private String key;
    /**
     * Cards in the order the server returned them; tab index i shows entry i.
     */
    private List<LearnCardBean> dataList = new ArrayList<>();
    private String vipTypeId;

    @Override
    protected int getLayoutId() {
        // The content view comes from the view binding set in onCreate, not from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityPersonLearnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("开通学习卡");

        // This back listener and the llRight listener below are replaced later in onCreate, since
        // a View keeps only its last OnClickListener. The order entry that stays active opens
        // VipOrderActivity with userId.
        binding.title.ivBack.setOnClickListener(view -> finish());
        binding.title.tvRight.setText("订单");
        binding.title.tvRight.setVisibility(View.GONE);
        binding.title.llRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                openActivity(OrderListActivity.class);

            }
        });

        // userId and key come from the private "settings" preferences and default to empty
        // strings.
        settings = mContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        tabRelList.add(binding.rl3);
        tabRelList.add(binding.rl6);
        tabRelList.add(binding.rl12);
        tabTypeList.add(binding.tv3);
        tabTypeList.add(binding.tv6);
        tabTypeList.add(binding.tv12);
        tabAllPriceList.add(binding.tv3Price);
        tabAllPriceList.add(binding.tv6Price);
        tabAllPriceList.add(binding.tv12Price);
        tabMonthPriceList.add(binding.tv3MonthPrice);
        tabMonthPriceList.add(binding.tv6MonthPrice);
        tabMonthPriceList.add(binding.tv12MonthPrice);

        // The fetch runs asynchronously while the listeners below are attached at once, so tab
        // taps can arrive before dataList is filled.
        loadData();
        binding.title.ivBack.setOnClickListener(v -> finish());
        binding.title.llRight.setOnClickListener(v -> startActivity(new Intent(getBaseContext(), VipOrderActivity.class).putExtra("userId", userId)));
        binding.rl3.setOnClickListener(this::onClick);
        binding.rl6.setOnClickListener(this::onClick);
        binding.rl12.setOnClickListener(this::onClick);
        binding.tvPay.setOnClickListener(this::onClick);
        binding.tvVipDeal.setOnClickListener(this::onClick);
    }

    /**
     * Single dispatcher, keyed on view id, for the three tabs, the pay button and the agreement
     * link.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_3:
                // rl_3 maps to index 0, rl_6 to 1 and rl_12 to 2, matching both the tab view lists
                // and dataList.
                upSelectState(0);
                // The price is the tab's displayed text, which loadData set from show_price,
                // trimmed.
                vipPrice = binding.tv3Price.getText().toString().trim();
                vipType = dataList.get(0).name;
                if (dataList.size() > 0) {
                    vipTypeId = String.valueOf(dataList.get(0).id);
                }
                binding.tvAllPrice.setText(vipPrice);

                // Besides the price, each tab swaps in its own card's privilege text and purchase
                // tip.
                binding.tvVipTq.setText(dataList.get(0).buy_privilege);
                binding.tvBuySm.setText(dataList.get(0).buy_tip);

                break;
            case R.id.rl_6:
                upSelectState(1);
                vipPrice = binding.tv6Price.getText().toString().trim();
                vipType = dataList.get(1).name;
                if (dataList.size() > 0) {
                    vipTypeId = String.valueOf(dataList.get(1).id);
                }
                binding.tvAllPrice.setText(vipPrice);
                binding.tvVipTq.setText(dataList.get(1).buy_privilege);
                binding.tvBuySm.setText(dataList.get(1).buy_tip);


                break;
            case R.id.rl_12:
                upSelectState(2);
                vipPrice = binding.tv12Price.getText().toString().trim();
                vipType = dataList.get(2).name;
                if (dataList.size() > 0) {
                    vipTypeId = String.valueOf(dataList.get(2).id);
                }
                binding.tvAllPrice.setText(vipPrice);
                binding.tvVipTq.setText(dataList.get(2).buy_privilege);
                binding.tvBuySm.setText(dataList.get(2).buy_tip);

                break;
            case R.id.tv_pay:
                // Builds the order from the current selection: vipPrice becomes the price and
                // vipTypeId the card_id, tag is "3", and is_agree is always "1". user_id comes
                // from getUserId_2, not from the userId read from preferences.
                OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                orderSubmitBean.setPrice(vipPrice);
                orderSubmitBean.setIs_agree("1");
                orderSubmitBean.setUser_id(getUserId_2());
                orderSubmitBean.setCard_id(vipTypeId);
                orderSubmitBean.setTag("3");
                openActivity(PaySelectActivity.class, orderSubmitBean);



                break;
            case R.id.tv_vip_deal:

                // WebViewActivity loads the agreement from the API base URL plus a fixed path and
                // shows the page title passed with it.
                String url = ShowApi.API_BASE_URL + "/app/vip/buy-protocol";
                startActivity(new Intent(getApplicationContext(), WebViewActivity.class).
                        putExtra("h5Url", url).
                        putExtra("topTitle", "会员服务协议"));


                break;
        }
    }

    /**
     * 设置选择状态背景的切换
     */
    private void upSelectState(int arrId) {

        // Example with arrId 1: tabs 0 and 2 get the unselected background, black type text, a
        // theme-coloured total and a black monthly price. Tab 1 gets the selected background and
        // white text on all three labels.
        for (int i = 0; i < tabRelList.size(); i++) {
            if (i == arrId) {
                tabRelList.get(i).setBackgroundResource(R.drawable.member_circle_select);
                tabTypeList.get(arrId).setTextColor(Color.WHITE);
                tabAllPriceList.get(arrId).setTextColor(Color.WHITE);
                tabMonthPriceList.get(arrId).setTextColor(Color.WHITE);
            } else {
                tabRelList.get(i).setBackgroundResource(R.drawable.member_circle_unselect);
                tabTypeList.get(i).setTextColor(Color.BLACK);
                tabAllPriceList.get(i).setTextColor(getResources().getColor(R.color.theme));
                tabMonthPriceList.get(i).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The dialog is shown before the call and dismissed in onFailure and after a response is
        // handled.
        showProgressDialog();
        apiService.getLearnCard().enqueue(new Callback<BaseBean<List<LearnCardBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<LearnCardBean>>> call, Response<BaseBean<List<LearnCardBean>>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // Stops before touching any views when getActivity() yields null.
                    if (getActivity() == null) return;

                    // Cards are read at indexes 0, 1 and 2, so the response must carry at least
                    // three. They are appended to dataList, keeping the same indexes that onClick
                    // uses.
                    List<LearnCardBean> result = response.body().data;
                    dataList.addAll(result);
                    binding.tv3.setText(result.get(0).getName());
                    binding.tv3Price.setText(result.get(0).show_price);
                    binding.tv3MonthPrice.setText(result.get(0).desc);
                    binding.tv6.setText(result.get(1).getName());
                    binding.tv6Price.setText(result.get(1).show_price);
                    binding.tv6MonthPrice.setText(result.get(1).desc);
                    binding.tv12.setText(result.get(2).getName());
                    binding.tv12Price.setText(result.get(2).show_price);
                    binding.tv12MonthPrice.setText(result.get(2).desc);
                    // Defaults the selection to the first card so paying works before any tab is
                    // tapped. No tab gets selected styling here.
                    vipPrice = result.get(0).show_price;
                    vipType = result.get(0).getName();
                    vipTypeId = String.valueOf(dataList.get(0).id);
                    binding.tvAllPrice.setText(result.get(0).show_price);

                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List<LearnCardBean>>> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 支付弹框
     */
    private void takeToPay(View v) {

        // Dims the activity window to 70% opacity while the pay popup is shown, then restores full
        // opacity when it is dismissed.
        PayPopWindowLearn payPopWindow = new PayPopWindowLearn(this, vipPrice, vipType, vipTypeId);
        payPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        payPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // When the popup signals completion, it is closed and the activity finishes.
        payPopWindow.setCallBackListener(new PayPopWindowLearn.callBackListener() {
            @Override
            public void callBack() {
                payPopWindow.dismiss();
                finish();
            }
        });


    }
}
