/*
 * Each test opens PaySelectActivity with a bean built by checkout, taps the pay button through
 * PaidAlipay.tap so the app-wide click debounce cannot swallow it, and then reads the user's rows
 * in the server's "order" table through PaidAlipay.orders. The order row is created before the
 * payment result comes back, so every test can check it even though nothing gets paid. The four
 * tests cover the order kind and amount made for each tag, tag "4" making no order at all,
 * choosing the second pay row (WeChat), and the 30-minute countdown that closes the screen.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.open;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.orders;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Checkout, unpaid (the Alipay stand-in cancels, WeChat hands nothing over). */
public class PaySelectActivityTest extends AppTest {

    /** Starts the checkout as the callers do: the order bean under "data". */
    static PaySelectActivity checkout(String tag, String price, String userId) {
        // Every tag gets is_agree "1" and the buyer's id. Only tags "3" and "2" carry an extra id,
        // so the negative tags send little more than a price.
        OrderSubmitBean bean = new OrderSubmitBean();
        bean.setPrice(price);
        bean.setIs_agree("1");
        bean.setUser_id(userId);
        bean.setTag(tag);
        // Tag "3" is the learning-card case ("learn" in the cases table) and gets card_id "1". Tag
        // "2" is the VIP case and gets a VIP type id plus type "2".
        if (tag.equals("3")) {
            bean.setCard_id("1");
        } else if (tag.equals("2")) {
            bean.setVip_type_id("1");
            bean.setType("2");
        }
        // The bean goes in as a Parcelable extra under "data". Other tests read it back with
        // getParcelableExtra("data") from the started intent.
        return open(new Intent(RuntimeEnvironment.getApplication(), PaySelectActivity.class).putExtra("data", bean));
    }

    @Test
    public void eachTagCreatesItsKindOfOrderAndStaysUnpaid() {
        // Each row holds the tag, the price passed in, the expected order kind and the expected
        // final_pay. For example {"-2", "19.9", "hot", "19.90"} shows "19.9" on screen exactly as
        // passed, while the server stores the amount with two decimals as "19.90".
        String[][] cases = {{"-1", "9.9", "see", "9.90"}, {"-2", "19.9", "hot", "19.90"}, {"-3", "9.9", "expedite", "9.90"},
                {"2", "98.00", "vip", "98.00"}, {"3", "68.00", "learn", "68.00"}};
        // One buyer places all five orders, so the user's order count at the end must equal
        // cases.length.
        Map<String, Object> user = login("买家");
        String uid = user.get("id").toString();
        for (String[] c : cases) {
            // Clearing the toasts makes the wait below see this round's failure toast, not the one
            // left from the previous case.
            ShadowToast.reset();
            PaySelectActivity screen = checkout(c[0], c[1], uid);
            assertEquals(c[1], ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
            tap(screen.findViewById(R.id.btn));
            // The failure toast marks the end of this pay attempt; by then the order row already
            // exists.
            waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
            List<Map<String, Object>> orders = orders(uid);
            // The newest row is taken as this round's order, because the same user's orders pile
            // up across the loop.
            Map<String, Object> last = orders.get(orders.size() - 1);
            assertEquals(c[2], last.get("kind"));
            assertEquals(c[3], last.get("final_pay"));
            // Status "1" and pay_type "2" are expected for every tag. A failed payment also leaves
            // the screen open.
            assertEquals("1", last.get("status"));
            assertEquals("2", last.get("pay_type"));
            assertFalse(screen.isFinishing());
        }
        assertEquals(cases.length, orders(uid).size());
        // None of the five unpaid orders made the user a VIP or renewed the learning card.
        assertEquals(0, user.get("is_vip"));
        assertEquals(true, user.get("train_learn_card_expired"));
    }

    /** 去支付 on an unpaid shop order passes only price and tag "4": it falls to the learning-card submit, which refuses. */
    @Test
    public void tagFourFallsToTheLearningCardSubmitAndMakesNoOrder() {
        // The user is logged in, but this bean sets no user_id; it only carries a price and tag
        // "4".
        String uid = login("旧单").get("id").toString();
        OrderSubmitBean bean = new OrderSubmitBean();
        bean.setPrice("36.00");
        bean.setTag("4");
        PaySelectActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), PaySelectActivity.class).putExtra("data", bean));
        // Counting the whole table, and not only this user's rows, shows that no order was made
        // for anyone.
        int before = server.Store.table("order").size();
        tap(screen.findViewById(R.id.btn));
        // The progress dialog may not exist until the request starts, so the null check keeps the
        // wait from failing too early. The dialog hiding marks the refused submit.
        waitFor(() -> screen.progressDialog != null && !screen.progressDialog.isShowing());
        assertEquals(before, server.Store.table("order").size());
        assertTrue(orders(uid).isEmpty());
    }

    @Test
    public void weChatStoresTheOrderForItsResultScreenAndCloses() {
        String uid = login("微信").get("id").toString();
        PaySelectActivity screen = checkout("3", "68.00", uid);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        // The RecyclerView creates no child views until it is measured and laid out. Index 1 is
        // therefore only reachable after these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Clicking the second row's content selects WeChat, which is why the order below has
        // pay_type "3".
        rows.getChildAt(1).findViewById(R.id.ll_content).performClick();
        tap(screen.findViewById(R.id.btn));
        // The wait ends only once the order exists and its id has been saved under "order_id" in
        // SPUtils, the value its result screen reads.
        waitFor(() -> !orders(uid).isEmpty()
                && String.valueOf(orders(uid).get(0).get("id")).equals(SPUtils.getInstance().getString("order_id")));
        assertTrue(screen.isFinishing());
        Map<String, Object> order = orders(uid).get(0);
        assertEquals("3", order.get("pay_type"));
        assertEquals("1", order.get("status"));
        assertEquals("3", SPUtils.getInstance().getString("order_tag"));
    }

    @Test
    public void countdownClosesTheScreenAfterThirtyMinutes() {
        PaySelectActivity screen = checkout("-1", "9.9", login("超时").get("id").toString());
        TextView remain = screen.findViewById(R.id.tv_remain_time);
        // The wait first confirms that the countdown is ticking. The first tick may still show a
        // full 30:00, hence both prefixes.
        waitFor(() -> remain.getText().toString().startsWith("29:") || remain.getText().toString().startsWith("30:"));
        // 30 * 60 * 1000 + 1 = 1,800,001 ms before now. With the stored start moved back that far,
        // the next tick finds more than 30 minutes gone, shows "00:00" and finishes the screen.
        SPUtils.getInstance().put("pay_start_time", System.currentTimeMillis() - 30 * 60 * 1000 - 1);
        waitFor(screen::isFinishing);
        assertEquals("00:00", remain.getText().toString());
    }
}
