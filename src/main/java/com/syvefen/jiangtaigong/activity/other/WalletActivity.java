/*
 * Lets a user pick a withdrawal amount and a payout channel, then submits a signed cash-out
 * request. onCreate starts two requests: initData loads the balance and three preset amounts, and
 * initSign fetches the Alipay authorization query into infoStr. Taps on the amount and channel
 * views update moneyNum and moneyType. Confirm then gets a payout account id either from Alipay
 * authorization (run on a background thread, result posted back through mHandler) or from the
 * Umeng WeChat profile callback, and both paths end in getCashLinnser. moneyNum, moneyType, userId
 * and key are shared state read by the signing and submit steps.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.AuthResult;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
    @BindView(R.id.tv_totalNum)
    TextView tv_totalNum;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWX;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * userId is the app user id from the launching Intent; key is the stored value read in
     * onCreate and appended last to every signed string.
     */
    private String userId, key;
    private SharedPreferences setting;
    /**
     * infoStr holds the authorization query filled in by initSign and passed to authV2;
     * accountNums is the balance text shown in tv_totalNum.
     */
    private String infoStr, accountNums;

    /**
     * Amount sent with the withdrawal. It is replaced by the first preset's value once initData
     * succeeds, and by the tapped label's number after a tab tap.
     */
    private String moneyNum = "0";
    private String moneyType = "2";//1，支付宝 2，微信
    /**
     * Set in onCreate and used for the WeChat install check and the profile fetch.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Receives the Alipay authorization result on the thread that created it. Only messages with
     * what 1 carry a result map, and on success the withdrawal is submitted with the authorized
     * Alipay user id as the account.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // msg.obj is the Map returned by authV2 in authRunnable.
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();
            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功
            if (msg.what == 1 && resultStatus.equals("9000")
                    && authResult.getResultCode().equals("200")) {
                //到此已完成了支付宝授权
                getCashLinnser(authResult.getUserId());
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * Preset amounts from the server; tabs 0 to 2 show entries 0 to 2 by name.
     */
    private List<Define.MoneyNum.list> moneyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API levels above 19 the top bar's top margin is set to 50 pixels.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("我的钱包");
        tv_TopRight.setText("我的账单");
        //初始化友盟
        mShareAPI = UMShareAPI.get(this);
        userId = getIntent().getStringExtra("userId");
        // The stored key is needed by every signature in this class, so it is read before initSign
        // and initData run.
        setting = getSharedPreferences("settings", 0);
        key = setting.getString("key", "");
        initSign();
        initData();
        // The two lists must stay index-aligned: text view i and image view i together form tab i
        // for upWalletSelectState.
        tabTxtList.add(tv_1);
        tabTxtList.add(tv_2);
        tabTxtList.add(tv_3);
        tabIvList.add(iv_1);
        tabIvList.add(iv_2);
        tabIvList.add(iv_3);
    }

    /**
     * Requests the balance and preset amounts. The signed string lists rand_str, then user_id,
     * then key, and the URL carries user_id, rand_str and the resulting sign.
     */
    private void initData() {
        int rand_str = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + rand_str + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.cashMoneyNum + "user_id=" + userId + "&rand_str=" + rand_str + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.MoneyNumModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> response) {
                Define.MoneyNum moneyNum = (Define.MoneyNum) response.data;
                accountNums = moneyNum.money;
                moneyList = moneyNum.list;
                // The default amount is the first preset's value, so confirming without tapping a
                // tab submits entry 0.
                WalletActivity.this.moneyNum = moneyList.get(0).value;
                // View updates are posted with runOnUiThread. Entries 0, 1 and 2 are read, so the
                // response is expected to hold at least three presets.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_totalNum.setText(accountNums);
                        tv_1.setText(moneyList.get(0).name);
                        tv_2.setText(moneyList.get(1).name);
                        tv_3.setText(moneyList.get(2).name);
                    }
                });
            }

            @Override
            public void onFail(String ex) {

            }
        });
    }


    /**
     * One handler serves all tappable views. The channel cases swap the selected and unselected
     * styles between the WeChat and Alipay rows and record moneyType.
     */
    @OnClick({R.id.layout_topLeft, R.id.tv_TopRight, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_wx, R.id.tv_alipay, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.tv_TopRight:
                startActivity(new Intent(getBaseContext(), BillRecordsActivity.class).putExtra("userId", userId));
                break;
            case R.id.tv_1:
                upWalletSelectState(0);
                break;
            case R.id.tv_2:
                upWalletSelectState(1);
                break;
            case R.id.tv_3:
                upWalletSelectState(2);
                break;
            case R.id.tv_wx:
                rlWX.setBackgroundResource(R.drawable.wallet_select_circle);
                tv_wx.setTextColor(getResources().getColor(R.color.fb));
                iv_wx.setVisibility(View.VISIBLE);
                rlAlipay.setBackgroundResource(R.drawable.wallet_no_select_circle);
                tv_alipay.setTextColor(getResources().getColor(R.color.write));
                iv_alipay.setVisibility(View.GONE);
                // "2" selects WeChat, matching the default, and is sent as bank_type.
                moneyType = "2";
                break;
            case R.id.tv_alipay:
                rlAlipay.setBackgroundResource(R.drawable.wallet_select_circle);
                tv_alipay.setTextColor(getResources().getColor(R.color.fb));
                iv_alipay.setVisibility(View.VISIBLE);
                rlWX.setBackgroundResource(R.drawable.wallet_no_select_circle);
                tv_wx.setTextColor(getResources().getColor(R.color.write));
                iv_wx.setVisibility(View.GONE);
                // "1" selects Alipay; the tv_confirm case checks this value to choose the
                // authorization route.
                moneyType = "1";
                break;
            case R.id.tv_confirm:
                if (moneyType.equals("1")) {
                    //支付宝
                    //获取授权，然后获取userId，支付宝的拿到userId才能提交
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                } else {
                    //微信
                    if (mShareAPI.isInstall(WalletActivity.this, SHARE_MEDIA.WEIXIN)) {
                        mShareAPI.getPlatformInfo(WalletActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                    } else {
                        Toast.makeText(getBaseContext(), "微信客户端未安装", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Runs off the main thread. It asks the Alipay SDK to authorize with infoStr and forwards the
     * result map to mHandler as a message with what 1.
     */
    Runnable authRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(WalletActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(infoStr, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private List<TextView> tabTxtList = new ArrayList<>();
    private List<ImageView> tabIvList = new ArrayList<>();

    /**
     * Marks tab index as selected and every other tab as unselected. The amount is read from the
     * selected label by removing "元" and trimming, so a label "50元" sets moneyNum to "50". An
     * index outside 0 to 2 leaves all tabs unselected and moneyNum unchanged.
     */
    private void upWalletSelectState(int index) {
        for (int i = 0; i < tabTxtList.size(); i++) {
            if (i == index) {
                tabTxtList.get(i).setBackgroundResource(R.drawable.wallet_select_circle);
                tabTxtList.get(i).setTextColor(getResources().getColor(R.color.fb));
                tabIvList.get(i).setVisibility(View.VISIBLE);
                moneyNum = tabTxtList.get(index).getText().toString().replace("元","").trim();
            } else {
                tabTxtList.get(i).setBackgroundResource(R.drawable.wallet_no_select_circle);
                tabTxtList.get(i).setTextColor(getResources().getColor(R.color.write));
                tabIvList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the Alipay authorization query; the signed string holds only rand_str and key. On
     * status "1" the data.query value is kept in infoStr, while other responses and errors leave
     * it as it was.
     */
    private void initSign() {
        int rand = MySign.Randoms();
        String sign = MySign.Sign("rand_str=" + rand + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.alipaySign + "&rand_str=" + rand + "&sign=" + sign;
        final RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String object) {
                try {
                    JSONObject jsonObject = new JSONObject(object);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        infoStr = data.getString("query");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Handles the WeChat profile fetch started from tv_confirm; only onComplete acts.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // This local userId is the WeChat openid used as the payout account, not the app user
            // id held in the field.
            String userId = map.get("openid");
            getCashLinnser(userId);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    /**
     * Submits the withdrawal. The parameter userId is the payout account (Alipay user id or WeChat
     * openid) and is sent as bank_account, while the field WalletActivity.this.userId is sent as
     * user_id. The signed string lists bank_account, bank_type, money, rand_str and user_id in
     * that order, followed by key. It is built from the same values put in the POST map, so a
     * change to one must be matched in the other.
     */
    private void getCashLinnser(String userId) {
        int rand = MySign.Randoms();
        String sign = MySign.Sign("bank_account=" + userId + "&bank_type=" + moneyType + "&money=" + moneyNum
                + "&rand_str=" + rand + "&user_id=" + WalletActivity.this.userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.cashMoney;
        Map map = new HashMap<>();
        map.put("user_id", WalletActivity.this.userId);
        map.put("money", moneyNum);
        map.put("bank_type", moneyType);
        map.put("bank_account", userId);
        map.put("rand_str", rand + "");
        map.put("sign", sign);
        Xutils.getInstance().post(url, map, Model.CashMoneyModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> response) {
                // Status "1" shows a success toast, opens BillRecordsActivity for the app user and
                // closes this screen; any other status shows the server's msg.
                if (response.status.equals("1")) {
                    Toast.makeText(getBaseContext(), "提现成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getBaseContext(), BillRecordsActivity.class).putExtra("userId", WalletActivity.this.userId));
                    finish();
                } else {
                    Toast.makeText(getBaseContext(), response.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String ex) {
                // The failure toast is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getBaseContext(), "提现失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
