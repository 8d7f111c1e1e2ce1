/*
 * Lets the user pay for the order described by the OrderSubmitBean passed as "data", either
 * through Alipay or WeChat Pay. Tapping the button creates the order on the server through an
 * endpoint chosen by the bean's tag, then hands the returned signing data to the chosen payment
 * SDK. An Alipay result comes back through mHandler on the main thread and leads either to
 * PayResultActivity or, for tags containing "-", to an EventBus post. A WeChat request is sent and
 * this screen closes at once, leaving the order tag, id and price in SPUtils. Meanwhile a
 * 30-minute countdown, measured from a start time kept in SPUtils, closes the screen when it runs
 * out.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.adapter.ItemClickListener;
import com.syvefen.jiangtaigong.adapter.square.PaySelectListRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityPaySelectBinding;
import com.syvefen.jiangtaigong.paytool.PayResult;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderResultBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 支付渠道选择
 */
public class PaySelectActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPaySelectBinding binding;
    /**
     * Created and registered in onCreate; wxPay sends its payment request through it.
     */
    private IWXAPI mWxApi;

    private List<ListBean> list = new ArrayList<>();
    private PaySelectListRVAdapter adapter;

    /**
     * Read from the intent in onCreate and dereferenced there without a check, so the caller must
     * supply it; its pay type changes as the user picks a channel.
     */
    private OrderSubmitBean bean; // 提交信息

    /**
     * Set from the server's order response before payment starts, then passed to PayResultActivity
     * on Alipay success.
     */
    private String orderId;

    /**
     * Handle of the repeating countdown task; cancelled when time runs out and in onDestroy.
     */
    private Future<?> timeThread;

    /**
     * Built on the main thread, so results posted from aliPay's background task are handled here,
     * where toasts, activity starts and finish are allowed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 调起支付成功
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                // Tags "-1", "-2" and "-3" contain "-": tag "1" opens PayResultActivity with the
                // price, while tag "-2" posts a MessageBean carrying "-2" instead.
                if (!bean.getTag().contains("-")){ // 不是大师详情
                    mContext.startActivity(new Intent(mContext, PayResultActivity.class)
                            .putExtra("userId", getUserId_2())
                            .putExtra("order_price", bean.getPrice())
                            .putExtra("orderId", orderId));
                }else {
                    EventBus.getDefault().post(new MessageBean(bean.getTag()));
                }

                // Only a successful payment closes the screen; on failure it stays open so the
                // user can try again.
                finish();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // Returning true marks the message as handled.
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitleHeight(binding.title);

        binding.title.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("收银台");

        bean = getIntent().getParcelableExtra("data");

        // 微信支付
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID"); // 将应用的appId注册到微信

        // Alipay is listed first and WeChat second; the click listener maps flag 0 to pay type "2"
        // and flag 1 to "3".
        list.clear();
        list.add(new ListBean("支付宝"));
        list.add(new ListBean("微信支付"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new PaySelectListRVAdapter(getContext(), list);

        // Defaults to Alipay, so a submit without tapping any option still has a valid pay type,
        // replacing whatever the caller set.
        bean.setPay_type("2");

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void itemClick(int position, int flag) {
                switch (flag) {
                    case 0:
                        bean.setPay_type("2"); // 支付宝
                        break;
                    case 1:
                        bean.setPay_type("3"); // 微信
                        break;
                }
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setNestedScrollingEnabled(false);

        binding.tvPrice.setText(bean.getPrice());

        binding.btn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                btnSubmit();
            }
        });

        // 开始倒计时 30分钟
        SPUtils.getInstance().put("pay_start_time", System.currentTimeMillis());
        // The start time must be stored before the task starts, because each tick reads it back;
        // since onCreate overwrites it, every new instance of this screen restarts the full 30
        // minutes.
        startCountTime();
    }

    /*
     * 按钮点击事件
     */
    private void btnSubmit() {
        Call<BaseBean<OrderResultBean>> call = null;
        // Tag "1" orders goods, "2" a VIP plan, "-1" to "-3" the three artisan services, and any
        // other tag a learning card; every call sends the currently selected pay type.
        switch (bean.getTag()) {
            case "1":
                call = apiService.postOrderGoods(bean.getGoods_id(), bean.getUser_id(), bean.getPay_type(), bean.getReceiver_id(), bean.getBuy_count());
                break;
            case "2":
                call = apiService.postOrderVip(bean.getVip_type_id(), bean.getUser_id(), bean.getPay_type(), bean.getType(), bean.getIs_agree());
                break;
            case "-1":
                call = apiService.postSeeArtisan(bean.getUser_id(), bean.getPay_type(), bean.getIs_agree());
                break;
            case "-2":
                call = apiService.postHotArtisan(bean.getUser_id(), bean.getPay_type(), bean.getIs_agree());
                break;
            case "-3":
                call = apiService.postJiArtisan(bean.getUser_id(), bean.getPay_type(), bean.getIs_agree());
                break;
            default:
                call = apiService.postOrderLearn(bean.getCard_id(), bean.getUser_id(), bean.getPay_type(), bean.getIs_agree());
                break;
        }
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds,
        // fails or returns an unsuccessful response.
        showProgressDialog();
        call.enqueue(new Callback<BaseBean<OrderResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OrderResultBean>> call, Response<BaseBean<OrderResultBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    // If the activity is gone, this returns before the dismiss call below, and no
                    // payment is started.
                    if (getActivity() == null) return;
                    // This local bean, the server's signing data, shadows the field; the submit
                    // info is reached as PaySelectActivity.this.bean.
                    OrderResultBean bean = response.body().data;
                    orderId = bean.order_id;

                    if (PaySelectActivity.this.bean.getPay_type().equals("2")) { // 支付宝
                        aliPay(bean);
                    } else if (PaySelectActivity.this.bean.getPay_type().equals("3")) { // 微信
                        wxPay(bean);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<OrderResultBean>> call, Throwable t) {
                t.printStackTrace();
                dismissProgressDialog();
            }
        });
    }

    /*
     * 微信支付
     */
    private void wxPay(OrderResultBean bean) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        // WeChat Pay expects this fixed package value for app payments.
        req.packageValue = "Sign=WXPay";
        req.sign = bean.sign;

        mWxApi.sendReq(req);

        // This screen does not wait for WeChat's answer; the values below are saved so that the
        // order can still be identified after it closes.
        finish();

        SPUtils.getInstance().put("order_tag", this.bean.getTag());
        SPUtils.getInstance().put("order_id", bean.order_id);
        SPUtils.getInstance().put("order_price", this.bean.getPrice());
    }

    /*
     * 支付宝支付
     */
    private void aliPay(OrderResultBean bean) {
        // The signed order string produced by the server, passed unchanged to payV2.
        String payInfoLearn = bean.query;

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayTask alipay = new PayTask(getActivity());
                    // payV2 blocks until the user finishes in Alipay, which is why it runs on a
                    // pool thread; true asks the SDK to show its loading view.
                    Map<String, String> result = alipay.payV2(payInfoLearn, true);

                    Message msg = new Message();
                    msg.obj = result;
                    // Hands the result map to mHandler, which casts msg.obj back to a map.
                    mHandler.sendMessage(msg);

                } catch (Exception e) {
                    // An exception here sends no message, so neither success nor failure is shown.
                    e.printStackTrace();
                }
            }
        };
        // 必须异步调用
        AppContext.getInstance().submit(payRunnable);
    }

    private void startCountTime(){
        // Runs every 300 ms after a 300 ms delay; each tick moves to the UI thread because it
        // updates the remaining-time label.
        timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                long startTime = SPUtils.getInstance().getLong("pay_start_time");
                                long curTime = System.currentTimeMillis();
                                long delta = curTime - startTime;

                                // Limit is 1,800,000 ms. Example: 29 min 5 s after the start,
                                // delta is 1,745,000, so 55,000 ms remain and the label shows
                                // "00:55".
                                if (delta < 1000 * 60 * 30){
                                    long countTime = 1000 * 60 * 30 - delta;
                                    String time = TimeUtils.millis2String(countTime, "mm:ss");
                                    binding.tvRemainTime.setText(time);

                                } else {
                                    binding.tvRemainTime.setText("00:00");
                                    ToastUtils.showLong("订单时间已至");

                                    // Cancelling stops further ticks; the isCancelled check keeps
                                    // a repeat tick from cancelling again.
                                    if (timeThread != null && !timeThread.isCancelled()){
                                        timeThread.cancel(true);
                                    }

                                    finish();
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        },300, 300, TimeUnit.MILLISECONDS);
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
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown when the screen closes before time runs out; true interrupts the
        // task if it is running.
        if (timeThread != null){
            timeThread.cancel(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
