/*
 * Runs the VIP contact flow. SelectVipActivity lists the user's vip_contact rows, and
 * AddVipActivity and UpdateVipActivity are started from it for a result. complete hands that
 * result back with shadowOf(list).receiveResult, because activities built separately by
 * Robolectric get no result on their own. The first test goes through add, edit, selection into
 * GroupMemUnitActivity and delete in that order, each step using the row the previous step left.
 * The second test feeds invalid forms and expects a toast for each, with no row saved.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The insured VIP contacts, listed, added, edited, deleted and handed back to the group-VIP form. */
public class VipContactsTest extends LegacyTest {

    /** As GroupMemUnitActivity starts it on first entry: with the (still empty) list of chosen contacts. */
    private static SelectVipActivity openSelect() {
        // An empty ArrayList under "data" means no contacts have been chosen yet.
        return Robolectric.buildActivity(SelectVipActivity.class, new Intent().putExtra("data", new ArrayList<>())).setup().get();
    }

    /** Follows the list's startActivityForResult to the form. */
    private static <T extends Activity> T form(Activity from, Class<T> type) {
        // The form is built from the intent the list last started, so this must follow the click
        // that starts it.
        return Robolectric.buildActivity(type, Host.next(from)).setup().get();
    }

    private static void fill(Activity form, String name, String idcard, String mobile) {
        type(form.findViewById(R.id.et_name), name);
        type(form.findViewById(R.id.et_cardId), idcard);
        type(form.findViewById(R.id.et_phone), mobile);
    }

    /** Completes the form; its result (code 2) goes back to the list as the system would hand it. */
    private static void complete(Activity form, SelectVipActivity list) {
        click(form, R.id.tv_TopRight);
        waitFor(form::isFinishing);
        // receiveResult takes the form's start intent, result code and result data and delivers
        // them to the list's onActivityResult; the list is then expected to reload.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void addsEditsSelectsAndDeletesAContact() {
        Map<String, Object> me = login("团体投保人");
        SelectVipActivity list = openSelect();
        // With no contacts, tv_no_data becomes visible once the list request is answered.
        waitFor(() -> list.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        click(list, R.id.tv_addVip);
        AddVipActivity add = form(list, AddVipActivity.class);
        fill(add, "张三", "11010519491231002x", "13800000601");
        // rb_six picks the six-month type, which is shown as 六个月会员 and stored as vip_type_id "2".
        click(add, R.id.rb_six);
        // Both ID-card photos are attached through NameAuthActivityTest's helper, and their saved
        // paths are checked below to start with idcard/.
        NameAuthActivityTest.pickPhoto(add, R.id.iv_icon1, "front");
        NameAuthActivityTest.pickPhoto(add, R.id.iv_icon2, "back");
        complete(add, list);
        waitFor(() -> !column(list, R.id.tv_name).isEmpty());
        assertEquals(Arrays.asList("张三"), column(list, R.id.tv_name));
        // The 18-character number is masked to its first four and last four characters with ten
        // stars between, and the lowercase x comes back uppercase.
        assertEquals(Arrays.asList("1101**********002X"), column(list, R.id.tv_card_id));
        assertEquals(Arrays.asList("六个月会员"), column(list, R.id.tv_vip_type));

        click(row(list, 0).findViewById(R.id.iv_update));
        UpdateVipActivity edit = form(list, UpdateVipActivity.class);
        type(edit.findViewById(R.id.et_name), "张三丰");
        complete(edit, list);
        // Only the name changes; the type and photos keep their added values, as the next
        // assertions check.
        waitFor(() -> column(list, R.id.tv_name).equals(Arrays.asList("张三丰")));
        Map<String, Object> held = Store.where("vip_contact", "user_id", me.get("id")).get(0);
        assertEquals("2", held.get("vip_type_id"));
        assertTrue(held.get("idcard_img_1").toString().startsWith("idcard/"));
        assertTrue(held.get("idcard_img_2").toString().startsWith("idcard/"));

        // the chosen contacts go back to the group-VIP form (which then wants its unit filled in)
        Activity group = open(GroupMemUnitActivity.class, "userId", String.valueOf(me.get("id")));
        click(row(list, 0).findViewById(R.id.iv_is_select));
        click(list, R.id.tv_TopRight);
        assertTrue(list.isFinishing());
        // The group form received the contacts and now asks for the unit name, which shows it was
        // reached.
        assertEquals("请输入单位名称", toast());
        EventBus.getDefault().unregister(group);

        // A fresh list is opened because the first one has finished.
        SelectVipActivity again = openSelect();
        waitFor(() -> !column(again, R.id.tv_name).isEmpty());
        // A long press asks to delete the row, and the positive answer deletes it on the server.
        row(again, 0).performLongClick();
        answerDialog(R.id.positiveButton);
        waitToast("删除成功");
        waitFor(() -> again.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertTrue(Store.where("vip_contact", "user_id", me.get("id")).isEmpty());
    }

    @Test
    public void theFormNeedsNameIdNumberAndPhone() {
        login("填表的");
        SelectVipActivity list = openSelect();
        click(list, R.id.tv_addVip);
        AddVipActivity add = form(list, AddVipActivity.class);

        // Each case gives the name, ID number and phone, plus the expected toast. The ID cases
        // cover a wrong final character and a month of 13 in the birth date, and the phone case
        // has only 10 digits.
        String[][] cases = {
                {"", "11010519491231002X", "13800000602", "请输入姓名"},
                {"李四", "", "13800000602", "请输入身份证号"},
                {"李四", "110105194912310021", "13800000602", "身份证号不正确"},
                {"李四", "11010519491331002X", "13800000602", "身份证号不正确"},
                {"李四", "11010519491231002X", "1380000060", "请输入正确的手机号"},
        };
        for (String[] c : cases) {
            fill(add, c[0], c[1], c[2]);
            click(add, R.id.tv_TopRight);
            waitToast(c[3]);
            // Toasts are reset between cases, so each case's wait sees only its own toast.
            org.robolectric.shadows.ShadowToast.reset();
        }
        assertTrue(!add.isFinishing());
        // None of the cases saved a row for 李四.
        assertTrue(Store.table("vip_contact").stream().noneMatch(r -> "李四".equals(r.get("truename"))));
    }
}
