/*
 * Tests the VIP order detail screens against orders created through the app's own Retrofit call.
 * vipOrder posts an order, takes the user's last order from PaidAlipay.orders and, when asked,
 * marks it paid by sending the payment notice. details opens the personal screen with the order id
 * and the is_get_bx flag, and claim fills in and submits GetBxActivity. The personal test runs in
 * order: pay, claim once, have a second claim refused, then reopen with is_get_bx "1". The group
 * test edits the order map and inserts member rows before opening GroupVipOrderDetailsActivity.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.syvefen.jiangtaigong.Host.next;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.notice;
import static com.syvefen.jiangtaigong.activity.square.PaidAlipay.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A VIP order's details (personal → 领取 insurance; group → unit and insured members). */
public class VipOrderDetailsActivityTest extends AppTest {

    /** A VIP order submitted as the checkout does (Alipay); paid when the notice is sent. */
    private static Map<String, Object> vipOrder(String uid, boolean paid) throws Exception {
        // execute runs the request synchronously, so the order exists before orders is read.
        RetrofitUtils.getInstance().create().postOrderVip("1", uid, "2", "2", "1").execute();
        List<Map<String, Object>> orders = orders(uid);
        // The last order in the list is taken as the one just posted.
        Map<String, Object> order = orders.get(orders.size() - 1);
        if (paid) {
            // Payment goes by out_trade_no, not by the row id.
            notice(order.get("out_trade_no"));
        }
        return order;
    }

    /** The details page as the VIP order list opens it; is_get_bx "1" once the insurance is claimed. */
    private static VipOrderDetailsActivity details(Map<String, Object> order, String uid, String isGetBx) {
        // With is_get_bx "1", the screen shows the holder's details, as the end of the first test
        // checks.
        return Robolectric.buildActivity(VipOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipOrderDetailsActivity.class)
                        .putExtra("order_id", order.get("id").toString()).putExtra("userId", uid).putExtra("is_get_bx", isGetBx))
                .setup().get();
    }

    private static GetBxActivity claim(Intent start, String name, String idCard, String phone) {
        GetBxActivity form = Robolectric.buildActivity(GetBxActivity.class, start).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_id_card)).setText(idCard);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        // Submitting sends the claim, and the caller waits on the form finishing or on a toast
        // because the answer arrives asynchronously.
        form.findViewById(R.id.tv_submit).performClick();
        return form;
    }

    @Test
    public void paidPersonalOrderShowsItsDetailsAndItsInsuranceIsClaimedOnce() throws Exception {
        Map<String, Object> user = login("会员");
        String uid = user.get("id").toString();
        Map<String, Object> order = vipOrder(uid, true);
        // Paying updates the same user map that login returned, so is_vip reads 1 here.
        assertEquals(1, user.get("is_vip"));

        VipOrderDetailsActivity details = details(order, uid, "0");
        TextView price = details.findViewById(R.id.tv_price);
        // The fields fill in only after the details request returns, so the wait is on tv_price.
        waitFor(() -> price.length() > 0);
        // The price is shown with the ￥ sign and two decimals.
        assertEquals("￥98.00", price.getText().toString());
        assertEquals("订单编号：" + order.get("out_trade_no"), ((TextView) details.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("支付方式：支付宝", ((TextView) details.findViewById(R.id.tv_pay_type)).getText().toString());
        // A paid, unclaimed order shows this claim-window text, while an unpaid one shows the
        // expired text checked in the next test.
        assertEquals("将在30后失效！", ((TextView) details.findViewById(R.id.tv_bx_date)).getText().toString());

        details.findViewById(R.id.iv_getWeal).performClick();
        // The claim icon starts GetBxActivity, and this started intent is reused for both claims
        // below, so both carry this order's extras.
        Intent start = next(details);
        assertEquals(GetBxActivity.class.getName(), start.getComponent().getClassName());
        GetBxActivity form = claim(start, "张三", "110101199001011234", "13800000000");
        waitFor(form::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> insured = Store.where("vip_order_insurance", "order_id", order.get("id"));
        assertEquals(1, insured.size());
        assertEquals("张三", insured.get(0).get("truename"));
        // The insured row takes the VIP type name from the order, because the form has no type
        // field.
        assertEquals("季度VIP", insured.get(0).get("vip_type_name"));

        // A second claim on the same order is refused with 保险已领取 and adds no row.
        claim(start, "李四", "110101199001015678", "13900000000");
        waitFor(() -> "保险已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Store.where("vip_order_insurance", "order_id", order.get("id")).size());

        // Reopened with is_get_bx "1", the screen shows the holder's name in tv_info_name and
        // makes it visible.
        VipOrderDetailsActivity claimed = details(order, uid, "1");
        TextView shownPrice = claimed.findViewById(R.id.tv_price);
        waitFor(() -> shownPrice.length() > 0);
        TextView holder = claimed.findViewById(R.id.tv_info_name);
        assertEquals("姓名：张三", holder.getText().toString());
        assertTrue(holder.isShown());
    }

    @Test
    public void unpaidOrderHasNoInsuranceToClaim() throws Exception {
        String uid = login("未付").get("id").toString();
        Map<String, Object> order = vipOrder(uid, false);
        VipOrderDetailsActivity details = details(order, uid, "0");
        TextView date = details.findViewById(R.id.tv_bx_date);
        waitFor(() -> date.length() > 0);
        // An unpaid order shows the expired text instead of the claim window.
        assertEquals("领取时间已过期！", date.getText().toString());

        // The claim form is opened directly, and it takes the order as orderId, not the order_id
        // extra the details screen uses.
        claim(new Intent(RuntimeEnvironment.getApplication(), GetBxActivity.class).putExtra("userId", uid)
                .putExtra("orderId", order.get("id").toString()), "王五", "110101199001019999", "13700000000");
        // The server refuses a claim on an unpaid order, and no insured row is made.
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Store.where("vip_order_insurance", "order_id", order.get("id")).isEmpty());
    }

    @Test
    public void groupOrderShowsItsUnitAndInsuredMembers() throws Exception {
        String uid = login("单位").get("id").toString();
        Map<String, Object> order = vipOrder(uid, true);
        // The type and unit fields are written into the order map, and the screen reads them back.
        // This relies on the map returned by orders being the stored row itself.
        order.put("type", "3");
        order.put("unit_name", "匠心建设");
        order.put("unit_code", "91110000X");
        order.put("unit_address", "北京市朝阳区");
        for (String[] m : new String[][]{{"赵一", "2"}, {"钱二", "1"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", order.get("id"));
            row.put("truename", m[0]);
            row.put("idcard", "110101199001010000");
            row.put("mobile", "13600000000");
            row.put("vip_type_name", "季度VIP");
            // Status "2" shows as 已生效 and "1" as 未生效; the rows are listed in insertion order.
            row.put("status", m[1]);
            Store.insert("vip_order_insurance", row);
        }
        GroupVipOrderDetailsActivity details = Robolectric.buildActivity(GroupVipOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupVipOrderDetailsActivity.class)
                        .putExtra("order_id", order.get("id").toString()).putExtra("userId", uid))
                .setup().get();
        TextView unit = details.findViewById(R.id.tv_unit_name);
        waitFor(() -> unit.length() > 0);
        assertEquals("单位名称：匠心建设", unit.getText().toString());
        assertEquals("统一代码：91110000X", ((TextView) details.findViewById(R.id.tv_unit_cardId)).getText().toString());
        RecyclerView members = details.findViewById(R.id.recycleView);
        // The RecyclerView gets no layout pass here, so it is measured and laid out by hand to
        // create its child rows before they are counted.
        members.measure(0, 0);
        members.layout(0, 0, 1000, 2000);
        assertEquals(2, members.getChildCount());
        assertEquals("已生效", ((TextView) members.getChildAt(0).findViewById(R.id.item_tv_bx_type)).getText().toString());
        assertEquals("未生效", ((TextView) members.getChildAt(1).findViewById(R.id.item_tv_bx_type)).getText().toString());
    }
}
