/*
 * With PaidAlipay registered as PayTask's shadow, payV2 reports success at once, so these tests
 * can follow the screen past payment. Each test checks two things. First, the app's success alone
 * changes only the client side (the result screen, or an event for a waiting screen). Second, the
 * order's status and the user's benefits change only after PaidAlipay.notice posts the pay notice
 * for the order's out_trade_no.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Intent;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.bean.MessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.syvefen.jiangtaigong.Host.next;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.notice;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.orders;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.tap;
import static com.syvefen.jiangtaigong.activity.square.PaySelectActivityTest.checkout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checkout's paid branches: Alipay answers paid only through the test-side PaidAlipay, the server only on the notice. */
@Config(shadows = PaidAlipay.class)
public class PaySelectPaidTest extends AppTest {

    @Test
    public void paidLearningCardOpensTheResultPageAndTheNoticeGivesTheCard() throws Exception {
        Map<String, Object> user = login("付款学员");
        PaySelectActivity screen = checkout("3", "68.00", user.get("id").toString());
        tap(screen.findViewById(R.id.btn));
        // Right after the tap, the next started intent must be the result page. It carries the new
        // order's id and price.
        Intent result = next(screen);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        Map<String, Object> order = orders(user.get("id")).get(0);
        assertEquals(String.valueOf(order.get("id")), result.getStringExtra("orderId"));
        assertEquals("68.00", result.getStringExtra("order_price"));
        assertTrue(screen.isFinishing());
        // Still expired, although the client believed the payment succeeded.
        assertEquals("the app's word is not a payment", true, user.get("train_learn_card_expired"));

        // The same order and user maps are read again after the notice, and the assertions expect
        // them to show the server's new values.
        notice(order.get("out_trade_no"));
        assertEquals("2", order.get("status"));
        assertEquals(false, user.get("train_learn_card_expired"));
        // The notice sets the card's expiry to today plus three months.
        assertTrue(user.get("train_learn_card_expired_at").toString().startsWith(LocalDate.now().plusMonths(3).toString()));
        // A second notice for the same out_trade_no must leave the expiry on that same date, not
        // push it three more months.
        notice(order.get("out_trade_no"));
        assertTrue(user.get("train_learn_card_expired_at").toString().startsWith(LocalDate.now().plusMonths(3).toString()));
    }

    @Test
    public void paidHotOccupationPostsItsTagForTheWaitingScreen() throws Exception {
        Map<String, Object> user = login("付款雇主");
        Waiting waiting = new Waiting();
        EventBus.getDefault().register(waiting);
        PaySelectActivity screen = checkout("-2", "19.9", user.get("id").toString());
        tap(screen.findViewById(R.id.btn));
        // The subscriber stays registered until the screen finishes, then is removed before the
        // check so later posts cannot add to it.
        waitFor(screen::isFinishing);
        EventBus.getDefault().unregister(waiting);
        // Exactly one event is expected, and its tag is the order's tag "-2".
        assertEquals(List.of("-2"), waiting.tags);
        Map<String, Object> order = orders(user.get("id")).get(0);
        assertEquals("1", order.get("status"));
        notice(order.get("out_trade_no"));
        assertEquals("2", order.get("status"));
        // The notice marks the order paid but links it to no need.
        assertNull(order.get("needs_id"));
    }

    /** A screen waiting for the payment's tag (ReleaseNeedActivity re-submits on it). */
    public static class Waiting {
        /**
         * Tags are collected in the order the events arrive.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(MessageBean m) {
            tags.add(m.tag);
        }
    }
}
