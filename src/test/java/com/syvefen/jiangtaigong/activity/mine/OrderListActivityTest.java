/*
 * Checks the order list screen's three tabs against orders seeded into the in-process server. Tab
 * 1 shows learning-card orders, tab 2 VIP orders and tab 0 shop orders, each limited to the
 * logged-in user. Rows are inserted through Store before the activity starts, so the screen's
 * first requests already find them. The unpaid shop row's pay button must start the payment-choice
 * screen.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderListActivityTest extends MineTest {

    /**
     * Fills an order row with a fixed creation time and inserts it into the order table. The goods
     * test puts its goods list on the returned map after insertion, so that map has to be the row
     * the server later reads.
     */
    static Map<String, Object> order(String kind, Object userId, String no, String status, String statusName, String pay) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("kind", kind);
        order.put("user_id", userId);
        order.put("out_trade_no", no);
        order.put("created_at", "2026-12-01 10:00:00");
        order.put("status", status);
        order.put("status_name", statusName);
        order.put("final_pay", pay);
        return Store.insert("order", order);
    }

    @Test
    public void eachTabListsTheUsersOrdersAndAnUnpaidShopOrderCanBePaid() {
        // This order is seeded under another account before me() switches to the buyer. Each tab's
        // expected count of exactly one then proves that other users' rows are left out.
        Object other = login("别人").get("id");
        order("vip", other, "V-other", "2", "已支付", "99");
        Object me = me("买家", "13800000060").get("id");
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("buy_count", 2);
        goods.put("goods_snapshot", Map.of("title", "鲁班尺", "cover", ""));
        // Status 1 with 待支付 is the unpaid case that gets a pay button. A buy_count of 2 must show
        // as x2 on the row.
        order("goods", me, "G-1", "1", "待支付", "39.8").put("goods", Collections.singletonList(goods));
        order("learn", me, "L-1", "2", "已支付", "199");
        order("vip", me, "V-1", "2", "已支付", "99");

        FragmentActivity orders = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        ViewPager pages = orders.findViewById(R.id.vp_content);
        // The page is switched before its list is read so the fragment for that tab exists and
        // loads. waitFor then polls until exactly one card is bound.
        pages.setCurrentItem(1);
        RecyclerView cards = NeedListActivityTest.tab(orders, 1);
        waitFor(() -> cards.getChildCount() == 1);
        assertTrue(shown(cards).contains("L-1") && shown(cards).contains("学习卡"));

        pages.setCurrentItem(2);
        RecyclerView vip = NeedListActivityTest.tab(orders, 2);
        waitFor(() -> vip.getChildCount() == 1);
        assertTrue(shown(vip).contains("V-1") && shown(vip).contains("寻匠VIP"));

        pages.setCurrentItem(0);
        RecyclerView shop = NeedListActivityTest.tab(orders, 0);
        waitFor(() -> shop.getChildCount() == 1);
        // Text is read from the first child only. ¥39.8 shows final_pay exactly as stored, with no
        // padding to two decimals.
        String row = shown(shop.getChildAt(0));
        assertTrue(row, row.contains("G-1") && row.contains("鲁班尺") && row.contains("x2") && row.contains("待支付") && row.contains("¥39.8"));
        click(shop.getChildAt(0).findViewById(R.id.tv_btn_pay));
        assertEquals(PaySelectActivity.class.getName(), started(orders).getComponent().getClassName());

    }
}
