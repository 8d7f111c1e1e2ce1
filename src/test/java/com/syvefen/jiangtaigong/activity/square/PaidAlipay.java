package com.syvefen.jiangtaigong.activity.square;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ClickUtils;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.http.ShowApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

/**
 * Test side only: an Alipay that answers paid (a test opts in with @Config(shadows = PaidAlipay.class)),
 * and the payment platform's notice that makes the server mark an order paid.
 */
@Implements(PayTask.class)
public class PaidAlipay {
    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", orderInfo);
        return result;
    }

    /** POST /pay/notify for the order. */
    public static void notice(Object outTradeNo) throws IOException {
        new OkHttpClient().newCall(new Request.Builder().url(ShowApi.API_BASE_URL + "/api/v3.0/pay/notify")
                .post(new FormBody.Builder().add("out_trade_no", String.valueOf(outTradeNo)).build()).build()).execute().close();
    }

    /**
     * Clicks a view. blankj's ClickUtils debounces every click app-wide with one static flag that a
     * delayed message sets back; a test that ends before it runs leaves the flag shut, so open it.
     */
    public static void tap(View view) {
        try {
            Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Starts the checkout from the intent its caller made (destroyed with the test, which stops its countdown). */
    public static PaySelectActivity open(Intent intent) {
        return (PaySelectActivity) AppTest.start(intent);
    }

    /** The user's orders on the server (table "order"). */
    public static List<Map<String, Object>> orders(Object userId) {
        return Store.where("order", "user_id", userId);
    }
}
