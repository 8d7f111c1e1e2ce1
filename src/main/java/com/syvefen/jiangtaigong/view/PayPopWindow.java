/*
 * A popup that shows a membership type and price and takes payment through Alipay or WeChat.
 * Tapping a method row sets payType and swaps the check icons, and confirm posts a signed request
 * for payment info to the server. For Alipay, the returned order string is paid on a background
 * thread, and the result comes back through mHandler, which opens PaySuccessActivity and calls the
 * callback on success. For WeChat, the returned fields are sent as a PayReq, the callback is
 * called at once, and the order id is saved to preferences.
 */
package com.syvefen.jiangtaigong.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.activity.other.PaySuccessActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.paytool.PayResult;
import com.syvefen.jiangtaigong.tool.MySign;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员支付弹框（vip/order）
 */
public class PayPopWindow extends PopupWindow {

    private View view;
    private ImageView ivCancel;
    private TextView tvVipType;
    private String vipPrice;
    private TextView tvPrice;
    private RelativeLayout rlAlipay;
    private RelativeLayout rlWx;
    private ImageView ivAlipayState;
    private ImageView ivWxState;
    private TextView tvConfirmPay;
    private Context mContext;
    private String vipType;
    private IWXAPI mWxApi;
    private String userId;
    private String key;
    /**
     * Starts as alipay; only the two method rows change it, and confirm branches on it.
     */
    private String payType = "alipay"; // 支付类型
    /**
     * Filled from the Alipay payment-info response and passed on to PaySuccessActivity.
     */
    private String orderId = "";
    private String vipTypeId;
    /**
     * Must be set through setCallBackListener before a payment goes through, since both payment
     * paths call it without a null check.
     */
    private callBackListener callback;
    private SharedPreferences.Editor editor;
    private SharedPreferences settings;

    public PayPopWindow(Context context, String vipPrice, String vipType, String vipTypeId) {
        this.mContext = context;
        this.vipPrice = vipPrice;
        this.vipType = vipType;
        this.vipTypeId = vipTypeId;
        view = LayoutInflater.from(mContext).inflate(R.layout.popup_pay, null);
        intView();
    }

    private void intView() {
        ivCancel = view.findViewById(R.id.iv_cancel);
        tvVipType = view.findViewById(R.id.tv_vip_type);
        tvPrice = view.findViewById(R.id.tv_price);
        rlAlipay = view.findViewById(R.id.rl_alipay);
        rlWx = view.findViewById(R.id.rl_wx);
        ivAlipayState = view.findViewById(R.id.iv_alipay_state);
        ivWxState = view.findViewById(R.id.iv_wx_state);
        tvConfirmPay = view.findViewById(R.id.tv_confirm_pay);

        tvVipType.setText(vipType);
        tvPrice.setText(vipPrice);

        // Mode 0 is MODE_PRIVATE; userId and key default to empty strings when not stored.
        settings = mContext.getSharedPreferences("settings", 0);
        editor = settings.edit();
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivAlipayState.setImageResource(R.mipmap.mem_pay_select);
                ivWxState.setImageResource(R.mipmap.mem_pay_unselect);
                payType = "alipay";
            }
        });

        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivWxState.setImageResource(R.mipmap.mem_pay_select);
                ivAlipayState.setImageResource(R.mipmap.mem_pay_unselect);
                payType = "weixin";
            }
        });

        tvConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType.equals("alipay")) {
                    getAlipayMsg();
                } else if (payType.equals("weixin")) {
                    getWXOrderMsg();
                }
            }
        });

        // Focusable so the popup receives key events such as back. The background is black with
        // alpha 0xb0, about 69% opaque.
        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    private void getAlipayMsg() {
        int mRandoms = MySign.Randoms();
        // The signature input lists the parameters in alphabetical order of name, with key
        // appended last. key goes into the signature but not into the request map. pay_type is 2
        // here and 3 in the WeChat request.
        String str_sign = "is_agree=1" +
                "&pay_type=2" +
                "&rand_str=" + mRandoms +
                "&type=2" +
                "&user_id=" + userId +
                "&vip_type_id=" + vipTypeId +
                "&key=" + key;
        String sign = MySign.Sign(str_sign);
        String url = ShowApi.API_BASE_URL + ShowApi.payInfo;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("vip_type_id", vipTypeId);
        map.put("type", "2");
        map.put("pay_type", "2");
        map.put("is_agree", "1");
        // rand_str must be the same number that was signed.
        map.put("rand_str", mRandoms + "");
        map.put("sign", sign);
        Log.i("==url_pay======", url);
        Xutils.getInstance().post(url, map, Model.vipPayInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> bean) {
                Define.vipPayInfo data = (Define.vipPayInfo) bean.data;
                // Status 0 is treated as failure and shows the server message; any other status
                // proceeds to payment.
                if (bean.status.equals("0")) {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                } else {
                    final String payInfo = data.query;
                    orderId = data.order_id;
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The Alipay path requires mContext to be a PersonMemberActivity,
                            // since PayTask receives it through this cast.
                            PayTask alipay = new PayTask((PersonMemberActivity) mContext);
                            // payV2 blocks until the payment finishes, so it runs on its own
                            // thread, and its result map goes to mHandler for the UI work.
                            Map<String, String> result = alipay.payV2(payInfo, true);
                            Message msg = new Message();
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onFail(String code) {

            }
        });
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * this popup; each message carries the Alipay result map in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                // orderId is the one stored from the Alipay payment-info response.
                mContext.startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("userId", userId).putExtra("orderId", orderId));
                callback.callBack();
            } else {
                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }

    };

    private void getWXOrderMsg() {
        // The same app id string is used for createWXAPI, registerApp and PayReq.appId, and all
        // three must match. The API is created and registered again on each confirm.
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
        int mRandoms = MySign.Randoms();
        String str_sign = "is_agree=1" +
                "&pay_type=3" +
                "&rand_str=" + mRandoms +
                "&type=2" +
                "&user_id=" + userId +
                "&vip_type_id=" + vipTypeId +
                "&key=" + key;
        String sign = MySign.Sign(str_sign);
        String url = ShowApi.API_BASE_URL + ShowApi.payInfo;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("vip_type_id", vipTypeId);
        map.put("type", "2");
        map.put("pay_type", "3");
        map.put("is_agree", "1");
        map.put("rand_str", mRandoms + "");
        map.put("sign", sign);
        Log.i("==url_wx_pay======", url);
        Xutils.getInstance().post(url, map, Model.vipPayInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> bean) {
                Define.vipPayInfo data = (Define.vipPayInfo) bean.data;
                String status = bean.status;
                // Only status 1 counts as success here, which is stricter than the Alipay branch,
                // where any status other than 0 proceeds.
                if (mWxApi != null && status.equals("1")) {
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WX_APP_ID";
                    request.partnerId = data.partnerid;
                    request.prepayId = data.prepayid;
                    request.nonceStr = data.noncestr;
                    request.timeStamp = data.timestamp;
                    // packageValue is fixed; every other field, including sign, comes from the
                    // server response.
                    request.packageValue = "Sign=WXPay";
                    request.sign = data.sign;
                    mWxApi.sendReq(request);
                    // The callback runs as soon as the request is handed to WeChat, before the
                    // payment outcome is known.
                    callback.callBack();
                    // commit writes synchronously, so wxOrderId is stored before this returns.
                    editor.putString("wxOrderId", data.order_id).commit();
                } else {
                    Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String code) {

            }
        });

    }


    public void setCallBackListener(callBackListener listener) {
        callback = listener;
    }

    /**
     * Implemented by the host screen; it is called after an Alipay result of 9000, or right after
     * a WeChat request is sent.
     */
    public interface callBackListener {
        void callBack();
    }
}
