/*
 * Tests ordering goods. orderPage opens a mall_goods row in GoodsDetailsActivity, waits for its
 * title and follows 购买 to the order page. The tests then check the default address, the quantity
 * controls and the total, and follow submission to PaySelectActivity. SquareHost logs a user in,
 * and SquareHost.pause is called before each click. Addresses are inserted into user_receiver with
 * is_default 1 before the order page opens, because the page fetches the default address as it
 * loads.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.square.SquareHost;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OrderSubmitActivityTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The goods page as the shop opens it (extra "id"), then 购买. */
    static Activity orderPage(Map<String, Object> goods) {
        // The goods id goes in as an int extra, converted from the Number the Store holds.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", ((Number) goods.get("id")).intValue());
        Activity details = Robolectric.buildActivity(GoodsDetailsActivity.class, open).setup().get();
        // Waiting for the title makes sure the goods details have loaded before 购买 is pressed.
        waitFor(() -> text(details, R.id.tv_name).equals(goods.get("title")));
        details.findViewById(R.id.btn_submit).performClick();
        return Host.follow(details);
    }

    @Test
    public void ordersThreeToTheDefaultAddressUnpaid() {
        SquareHost host = new SquareHost("下单的");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("user_id", host.myId());
        address.put("truename", "张三");
        address.put("mobile", "13800000000");
        address.put("province_id", "110000");
        address.put("city_id", "110100");
        address.put("district_id", "110101");
        address.put("address", "东四十条1号");
        address.put("is_default", 1);
        Store.insert("user_receiver", address);
        Map<String, Object> goods = Store.find("mall_goods", "title", "手工刨子");

        Activity order = orderPage(goods);
        waitFor(() -> text(order, R.id.tv_address_name).equals("张三"));
        // The detail line joins the names for the three region ids with the street address.
        assertEquals("北京市北京东城区东四十条1号", text(order, R.id.tv_address_detail));
        assertEquals("1", text(order, R.id.et_count));   // what is ordered when neither + nor − is tapped
        SquareHost.pause();
        order.findViewById(R.id.tv_btn_jia).performClick();
        SquareHost.pause();
        order.findViewById(R.id.tv_btn_jia).performClick();
        assertEquals("3", text(order, R.id.et_count));
        // Three units total 384.0, so one unit costs 128.
        assertEquals("384.0", text(order, R.id.tv_total_price));

        SquareHost.pause();
        order.findViewById(R.id.btn_submit).performClick();
        Activity checkout = Host.follow(order);
        // Submitting opens the payment choice, and the order row is made only when its button is
        // pressed.
        assertEquals(PaySelectActivity.class, checkout.getClass());
        OrderSubmitBean bean = checkout.getIntent().getParcelableExtra("data");
        // Tag "1" and the default address id reach the checkout inside the OrderSubmitBean.
        assertEquals("1", bean.getTag());
        assertEquals(String.valueOf(address.get("id")), bean.getReceiver_id());

        // The count taken beforehand lets the wait detect exactly one new order.
        int before = Store.where("order", "user_id", host.myId()).size();
        SquareHost.pause();
        checkout.findViewById(R.id.btn).performClick();
        waitFor(() -> Store.where("order", "user_id", host.myId()).size() == before + 1);
        List<Map<String, Object>> mine = Store.where("order", "user_id", host.myId());
        Map<String, Object> made = mine.get(mine.size() - 1);
        assertEquals("goods", made.get("kind"));
        // An unpaid new order is stored with status "1", and final_pay keeps two decimals.
        assertEquals("1", made.get("status"));
        assertEquals("384.00", made.get("final_pay"));
        assertEquals(3, ((Number) made.get("buy_count")).intValue());
    }

    @Test
    public void clearedCountOrdersTheOneUnitTheTotalShows() {
        SquareHost host = new SquareHost("清空数量的");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("user_id", host.myId());
        address.put("truename", "李四");
        address.put("is_default", 1);
        Store.insert("user_receiver", address);
        Activity order = orderPage(Store.find("mall_goods", "title", "墨斗"));
        waitFor(() -> text(order, R.id.tv_address_name).equals("李四"));
        ((TextView) order.findViewById(R.id.et_count)).setText("");
        assertEquals("36.00", text(order, R.id.tv_total_price));

        SquareHost.pause();
        order.findViewById(R.id.btn_submit).performClick();
        OrderSubmitBean bean = Host.follow(order).getIntent().getParcelableExtra("data");
        // An empty count is submitted as 1, matching the total shown.
        assertEquals("1", bean.getBuy_count());
    }

    @Test
    public void quantityStaysAtLeastOneAndNoAddressNoOrder() {
        new SquareHost("没地址的");
        Activity order = orderPage(Store.find("mall_goods", "title", "墨斗"));
        // With no address stored, loading the default address fails with a toast.
        waitFor(() -> "获取默认地址失败".equals(SquareHost.toast()));
        SquareHost.pause();
        // Decreasing at 1 keeps the count at 1 and shows a toast instead.
        order.findViewById(R.id.tv_btn_jian).performClick();
        assertEquals("1", text(order, R.id.et_count));
        assertEquals("商品数量至少为1", SquareHost.toast());

        SquareHost.pause();
        order.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择收货地址", SquareHost.toast());
        // Without an address, submitting only shows a toast and starts no activity.
        assertNull(Host.next(order));
    }
}
