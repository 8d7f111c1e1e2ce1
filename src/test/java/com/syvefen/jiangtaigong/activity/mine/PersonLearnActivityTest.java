/*
 * Walks through buying a learning card. Tiers load from the server, and picking the six-month tier
 * changes the price and the benefit text. The agreement and purchase-history links start their
 * screens, and paying builds an OrderSubmitBean that is handed to PaySelectActivity. At checkout
 * the payment ends in 支付失败, after which exactly one unpaid learn order exists and the card is
 * still marked expired.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.activity.other.VipOrderActivity;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.syvefen.jiangtaigong.Host.next;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.open;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.orders;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy a learning card — tiers, agreement, order → checkout; unpaid leaves the card unbought. */
public class PersonLearnActivityTest extends AppTest {

    @Test
    public void chosenTierBecomesAnUnpaidOrderAtCheckout() throws Exception {
        Map<String, Object> user = login("学员");
        PersonLearnActivity screen = Robolectric.buildActivity(PersonLearnActivity.class).setup().get();
        TextView tv6 = screen.findViewById(R.id.tv_6);
        // tv_6 gets its label only once the tiers have arrived, so this wait orders every later
        // step after the load. Before any tap the total shows 68.00.
        waitFor(() -> tv6.getText().toString().equals("半年卡"));
        assertEquals("68.00", ((TextView) screen.findViewById(R.id.tv_all_price)).getText().toString());

        // Tapping rl_6 selects the six-month tier. The total becomes 118.00 and the benefit text
        // changes to that tier's.
        screen.findViewById(R.id.rl_6).performClick();
        assertEquals("118.00", ((TextView) screen.findViewById(R.id.tv_all_price)).getText().toString());
        assertEquals("6个月内畅学传承院全部课程与题库", ((TextView) screen.findViewById(R.id.tv_vip_tq)).getText().toString());

        screen.findViewById(R.id.tv_vip_deal).performClick();
        Intent deal = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), deal.getComponent().getClassName());
        assertTrue(deal.getStringExtra("h5Url").endsWith("/app/vip/buy-protocol"));
        // Fetches the agreement page and checks its body, so the URL must be one the test server
        // answers.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(deal.getStringExtra("h5Url")).build())
                .execute().body().string().contains("会员服务协议"));

        screen.findViewById(R.id.ll_right).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipOrderActivity.class.getName(), history.getComponent().getClassName());
        // The history screen receives the user's id as a string extra.
        assertEquals(user.get("id").toString(), history.getStringExtra("userId"));

        screen.findViewById(R.id.tv_pay).performClick();
        // next returns the activity started by the pay tap. Tag 3 and card_id 2 are what the
        // six-month choice sends.
        Intent pay = next(screen);
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        OrderSubmitBean bean = pay.getParcelableExtra("data");
        assertEquals("3", bean.getTag());
        assertEquals("2", bean.getCard_id());

        // open starts the checkout from this intent and tap presses its pay button. The price
        // shown there must match the chosen tier.
        PaySelectActivity checkout = open(pay);
        assertEquals("118.00", ((TextView) checkout.findViewById(R.id.tv_price)).getText().toString());
        tap(checkout.findViewById(R.id.btn));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // orders reads this user's rows from the store. A single row with status 1 means the order
        // was created but not paid, and the checkout stays open after the failure.
        List<Map<String, Object>> orders = orders(user.get("id"));
        assertEquals(1, orders.size());
        assertEquals("learn", orders.get(0).get("kind"));
        assertEquals("118.00", orders.get(0).get("final_pay"));
        assertEquals("1", orders.get(0).get("status"));
        assertFalse(checkout.isFinishing());
        // train_learn_card_expired stays true because nothing was paid.
        assertEquals(true, user.get("train_learn_card_expired"));
    }
}
