/*
 * Buys a VIP type. The screen loads the VIP types and their tips, the yearly type is chosen, and
 * paying passes an OrderSubmitBean to checkout. There a failed payment leaves one unpaid VIP order
 * and the user still not VIP. Running only create first lets the test tap the tabs before the
 * types arrive, proving those early taps do not break the later screen.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.syvefen.jiangtaigong.Host.next;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.open;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.orders;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.tap;
import static org.junit.Assert.assertEquals;

/** Buy the 寻匠 VIP — types and tips, chosen type → checkout → unpaid VIP order of that type. */
public class PersonMemberActivityTest extends AppTest {

    @Test
    public void chosenTypeBecomesAnUnpaidVipOrder() {
        Map<String, Object> user = login("雇主");
        // Only create runs here; start, resume and visible follow after the early taps.
        ActivityController<PersonMemberActivity> opened = Robolectric.buildActivity(PersonMemberActivity.class).create();
        PersonMemberActivity screen = opened.get();
        // Tabs tapped before the VIP types have come (their answer waits for the main looper).
        for (int tab : new int[]{R.id.rl_3, R.id.rl_6, R.id.rl_12}) {
            screen.findViewById(tab).performClick();
        }
        opened.start().postCreate(null).resume().visible();
        TextView tv12 = screen.findViewById(R.id.tv_12);
        TextView tips = screen.findViewById(R.id.tv_vip_tq);
        // Waits for both the yearly label and the tips. Each tip is a line ending in a newline, as
        // the expected text shows.
        waitFor(() -> tv12.getText().toString().equals("年度VIP") && tips.length() > 0);
        assertEquals("查看招工电话，直接联系雇主\n赠送一份意外保险\n", tips.getText().toString());

        // Choosing rl_12 after the load sets the total to 298.00.
        screen.findViewById(R.id.rl_12).performClick();
        assertEquals("298.00", ((TextView) screen.findViewById(R.id.tv_all_price)).getText().toString());
        screen.findViewById(R.id.tv_pay).performClick();
        Intent pay = next(screen);
        OrderSubmitBean bean = pay.getParcelableExtra("data");
        // Tag 2 and vip_type_id 3 are what the yearly choice sends to checkout.
        assertEquals("2", bean.getTag());
        assertEquals("3", bean.getVip_type_id());

        PaySelectActivity checkout = open(pay);
        tap(checkout.findViewById(R.id.btn));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> orders = orders(user.get("id"));
        assertEquals(1, orders.size());
        assertEquals("vip", orders.get(0).get("kind"));
        assertEquals("年度VIP", orders.get(0).get("vip_type_name"));
        assertEquals("298.00", orders.get(0).get("final_pay"));
        assertEquals("1", orders.get(0).get("status"));
        // The stored row carries the type's name and price. is_vip stays 0 because the order was
        // never paid.
        assertEquals(0, user.get("is_vip"));
    }
}
