/*
 * Shows three VIP plans and their privilege and purchase explanations, lets the user pick a plan,
 * and passes it to the payment screen. onCreate reads the stored userId and key, groups each tab's
 * views into parallel lists, then fires two signed Xutils requests: loadData fills the plan tabs
 * and preselects the first plan, and vipBuyShow fills the two explanation texts. A tab tap
 * restyles the tabs through upSelectState and updates the shared price, name and id fields. The
 * pay button sends those fields to PaySelectActivity only once a plan id is known, and the
 * agreement link opens a web page.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.syvefen.jiangtaigong.databinding.ActivityPersonMemberBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.PayPopWindow;

import java.util.ArrayList;
import java.util.List;

public class PersonMemberActivity extends BaseActivity {

    private ActivityPersonMemberBinding binding;
    /**
     * Parallel lists: index 0, 1 and 2 hold the views of the rl3, rl6 and rl12 tabs. upSelectState
     * relies on all four lists sharing these indexes.
     */
    private List<RelativeLayout> tabRelList = new ArrayList<>();
    private List<TextView> tabTypeList = new ArrayList<>();
    private List<TextView> tabAllPriceList = new ArrayList<>();
    private List<TextView> tabMonthPriceList = new ArrayList<>();
    private String vipPrice;
    private String vipType;
    private WindowManager.LayoutParams params;
    private SharedPreferences settings;
    private String userId;
    private String key;
    /**
     * Plans in server order; tab index i shows entry i.
     */
    private List<Define.VipTypeList> dataList = new ArrayList<>();
    private String vipTypeId;
    /**
     * Newline-joined privilege and explanation text. Both start empty and are appended to in
     * vipBuyShow.
     */
    private String privilege_str = "";
    private String explain_str = "";

    @Override
    protected int getLayoutId() {
        // The content view comes from the view binding set in onCreate, not from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityPersonMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("开通寻匠VIP");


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
        // strings. The key is used only to sign requests.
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
        // These two requests are independent, and either may finish first.
        loadData();
        vipBuyShow();
        binding.title.ivBack.setOnClickListener(v -> finish());
        binding.title.llRight.setOnClickListener(v -> startActivity(new Intent(getBaseContext(), VipOrderActivity.class).putExtra("userId", userId)));
        binding.rl3.setOnClickListener(this::onClick);
        binding.rl6.setOnClickListener(this::onClick);
        binding.rl12.setOnClickListener(this::onClick);
        binding.tvPay.setOnClickListener(this::onClick);
        binding.tvVipDeal.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.rl_3:
                upSelectState(0);
                vipPrice = binding.tv3Price.getText().toString().trim();
                // The size checks keep the index read inside dataList. Before loading, a tap still
                // restyles the tab and copies its displayed price, but leaves vipType and
                // vipTypeId unchanged.
                if (dataList.size() > 0) {
                    vipType = dataList.get(0).name;
                    vipTypeId = dataList.get(0).id;
                }
                binding.tvAllPrice.setText(vipPrice);

                break;
            case R.id.rl_6:
                upSelectState(1);
                vipPrice = binding.tv6Price.getText().toString().trim();
                if (dataList.size() > 1) {
                    vipType = dataList.get(1).name;
                    vipTypeId = dataList.get(1).id;
                }
                binding.tvAllPrice.setText(vipPrice);

                break;
            case R.id.rl_12:
                upSelectState(2);
                vipPrice = binding.tv12Price.getText().toString().trim();
                if (dataList.size() > 2) {
                    vipType = dataList.get(2).name;
                    vipTypeId = dataList.get(2).id;
                }
                binding.tvAllPrice.setText(vipPrice);

                break;
            case R.id.tv_pay:
                // vipTypeId stays null until loadData succeeds, so the pay button does nothing
                // until a plan is known.
                if (vipTypeId == null) {
                    break;
                }
                // The order carries the plan as vip_type_id with type "2" and tag "2", and
                // is_agree is always "1". user_id comes from getUserId_2.
                OrderSubmitBean orderSubmitBean = new OrderSubmitBean();
                orderSubmitBean.setPrice(vipPrice);
                orderSubmitBean.setIs_agree("1");
                orderSubmitBean.setUser_id(getUserId_2());
                orderSubmitBean.setVip_type_id(vipTypeId);
                orderSubmitBean.setType("2");
                orderSubmitBean.setTag("2");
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

        // Example with arrId 2: tabs 0 and 1 get the unselected background, black type text, a
        // theme-coloured total and a black monthly price. Tab 2 gets the selected background and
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
     * vip特权说明和购买说明
     */
    private void vipBuyShow() {

        // The request is signed by applying MySign.Sign to "rand_str=<n>&key=<key>". Only rand_str
        // and the resulting sign are appended to the URL, so the key itself is not sent.
        int randomStr = MySign.Randoms();
        String md5Str = MySign.Sign("rand_str=" + randomStr + "&key=" + key);
        String vipBugExplainUrl = ShowApi.API_BASE_URL + ShowApi.vipBugExplain + "&rand_str=" + randomStr + "&sign=" + md5Str;

        Xutils.getInstance().get(vipBugExplainUrl, null, Model.vipExplainModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // The data is cast to Define.vipExplain, matching the vipExplainModel class passed
                // to get.
                Define.vipExplain dataBean = (Define.vipExplain) result.data;
                List<String> privilege = dataBean.privilege;
                List<String> explain = dataBean.explain;
                String[] privileges = privilege.toArray(new String[0]);
                String[] explains = explain.toArray(new String[0]);
                // Each entry is followed by a newline, so ["A", "B"] becomes "A\nB\n". The text is
                // appended to whatever the field already holds.
                for (int i = 0; i < privileges.length; i++) {
                    privilege_str = privilege_str + privileges[i];
                    privilege_str = privilege_str + "\n";
                }
                binding.tvVipTq.setText(privilege_str);
                for (int i = 0; i < explains.length; i++) {
                    explain_str = explain_str + explains[i];
                    explain_str = explain_str + "\n";
                }
                binding.tvBuySm.setText(explain_str);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Signed the same way as vipBuyShow: a random int and the stored key go through
        // MySign.Sign, and only rand_str and sign are added to the URL.
        int randomStr = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + randomStr + "&key=" + key);
        String vipTypeUrl = ShowApi.API_BASE_URL + ShowApi.vipType + "&rand_str=" + randomStr + "&sign=" + sign;
        Log.i("==vipTypeUrl=======", vipTypeUrl);
        Xutils.getInstance().get(vipTypeUrl, null, Model.vipTypeModel.class, new Xutils.XCallBack() {

            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                // Unchecked cast to the plan list. Entries 0 to 2 are read below, so the list must
                // hold at least three, and dataList keeps the order the tabs use.
                List<Define.VipTypeList> dataBean = (List<Define.VipTypeList>) result.data;
                dataList.addAll(dataBean);
                binding.tv3.setText(dataBean.get(0).name);
                binding.tv3Price.setText(dataBean.get(0).show_price);
                binding.tv3MonthPrice.setText(dataBean.get(0).desc);
                binding.tv6.setText(dataBean.get(1).name);
                binding.tv6Price.setText(dataBean.get(1).show_price);
                binding.tv6MonthPrice.setText(dataBean.get(1).desc);
                binding.tv12.setText(dataBean.get(2).name);
                binding.tv12Price.setText(dataBean.get(2).show_price);
                binding.tv12MonthPrice.setText(dataBean.get(2).desc);
                // Preselects the first plan so paying works before any tab is tapped. No tab gets
                // selected styling here.
                vipPrice = dataBean.get(0).show_price;
                vipType = dataBean.get(0).name;
                vipTypeId = dataList.get(0).id;
                binding.tvAllPrice.setText(dataBean.get(0).show_price);


            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    /**
     * 支付弹框
     */
    private void takeToPay(View v) {

        // Dims the activity window to 70% opacity while the pay popup is shown, then restores full
        // opacity when it is dismissed.
        PayPopWindow payPopWindow = new PayPopWindow(this, vipPrice, vipType, vipTypeId);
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
        payPopWindow.setCallBackListener(new PayPopWindow.callBackListener() {
            @Override
            public void callBack() {
                payPopWindow.dismiss();
                finish();
            }
        });

    }
}
