/*
 * Opens the member centre for a non-VIP user, with the extras the "mine" page passes. It checks
 * the benefit pages and the group VIP price page, then walks the unit form: it is refused while
 * empty, then filled, given a licence photo and a date. A contact seeded in `vip_contact` is
 * chosen, and the payment popup must show its total. Confirming the payment makes a group order
 * and an insurance row. The answer is unpaid, so the order keeps status 1 and the unit form stays
 * open.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member centre, its benefit pages, group VIP and its unit form, handing the chosen contacts to the pay popup. */
public class MemberActivityTest extends LegacyTest {

    @Test
    public void groupVipFormTakesTheUnitAndTheChosenContactsToPayment() {
        Map<String, Object> me = login("单位经办人");
        // The contact is inserted straight into the store with `vip_type_id` 1, so the select
        // screen has one row to pick.
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("user_id", me.get("id"));
        contact.put("truename", "赵六");
        contact.put("idcard", "440300199001011238");
        contact.put("mobile", "13800000801");
        contact.put("vip_type_id", "1");
        Store.insert("vip_contact", contact);

        // as the old "mine" page starts it: with the user's profile
        MemberActivity member = open(MemberActivity.class, "avatar", "", "is_vip", "0", "is_tuan_vip", "0",
                "vip_expired_at", "", "userName", "单位经办人");
        assertEquals("你还不是VIP会员~", ((TextView) member.findViewById(R.id.tv_vip_state)).getText().toString());
        ImageView groupVip = member.findViewById(R.id.g_vip);
        // A non-VIP user sees the `p_no_vip` image for group VIP.
        assertEquals(R.mipmap.p_no_vip, shadowOf(groupVip.getDrawable()).getCreatedFromResId());
        click(member, R.id.tv_bx);
        assertEquals("内容优化", title(Host.follow(member)));
        click(member, R.id.tv_video);
        assertEquals("视频福利", title(Host.follow(member)));
        click(member, R.id.tv_g_vip_look);
        Activity group = Host.follow(member);
        TextView yearPrice = group.findViewById(R.id.tv12_price);
        // The year price arrives from the server after the page opens.
        waitFor(() -> yearPrice.length() > 0);
        assertEquals("298.00", yearPrice.getText().toString());
        click(group, R.id.tv_buy);
        GroupMemUnitActivity unit = (GroupMemUnitActivity) Host.follow(group);
        // The popup's total is built from the VIP prices, so they must have arrived before the
        // contacts are chosen.
        waitFor(AppTest::answered); // the VIP prices, which the popup's total adds up

        // With an empty form, the unit name is checked first. It gives a toast and starts no
        // screen.
        click(unit, R.id.rl_add_vip);
        assertEquals("请输入单位名称", toast());
        assertNull(shadowOf(unit).getNextStartedActivity());

        type(unit.findViewById(R.id.unit_name), "某某建筑公司");
        type(unit.findViewById(R.id.unit_card), "91110105MA00000000");
        type(unit.findViewById(R.id.unit_contact_name), "单位经办人");
        type(unit.findViewById(R.id.unit_contact_phone), "13800000802");
        type(unit.findViewById(R.id.unit_address), "北京市朝阳区");
        // Picks a photo for the licence field; the upload is checked in the store further down.
        NameAuthActivityTest.pickPhoto(unit, R.id.iv_group_card, "license");
        click(unit, R.id.rl_date);
        // Accepts the date picker's default with its positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        click(unit, R.id.rl_add_vip);
        SelectVipActivity select = (SelectVipActivity) Host.follow(unit);
        waitFor(() -> !column(select, R.id.tv_name).isEmpty());
        // Ticks the one seeded contact.
        click(row(select, 0).findViewById(R.id.iv_is_select));
        click(select, R.id.tv_TopRight);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("团体支付", ((TextView) pay.findViewById(R.id.tv_vip_type)).getText().toString());
        // With the one contact chosen, the popup's total is 98.00.
        assertEquals("98.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        EventBus.getDefault().unregister(unit);
        // The licence photo was stored as an `upload` of kind "license" for this user.
        assertEquals("license", Store.where("upload", "user_id", me.get("id")).get(0).get("kind"));

        // The popup makes the group order; the Alipay stand-in answers unpaid, so it stays unpaid
        click(pay.findViewById(R.id.tv_confirm_pay));
        waitToast("支付失败");
        // The order has type "3", the unit's name, the 98.00 total and status "1".
        Map<String, Object> order = Store.where("order", "user_id", me.get("id")).get(0);
        assertEquals(Arrays.asList("3", "某某建筑公司", "98.00", "1"),
                Arrays.asList(order.get("type"), order.get("unit_name"), order.get("final_pay"), order.get("status")));
        Map<String, Object> insured = Store.where("vip_order_insurance", "order_id", order.get("id")).get(0);
        // One insurance row per chosen contact, also with status "1".
        assertEquals(Arrays.asList("赵六", "1"), Arrays.asList(insured.get("truename"), insured.get("status")));
        // A failed payment leaves the unit form open.
        assertFalse(unit.isFinishing());
    }

    /**
     * Reads the top title of a benefit page.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_topTitle)).getText().toString();
    }
}
