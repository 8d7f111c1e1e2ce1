/*
 * Walks the address screens as a user would. From the list, the add form is filled, its area
 * picker is opened, a province, city and district are chosen in three columns, and the form is
 * saved. The test then checks the rows the server stored and the row the list shows first. It also
 * checks the picking mode, where a tap posts the chosen address on EventBus and closes the list.
 * Other tests check that clearing the picker keeps its area data and that saving an empty form
 * asks for the name. Picked is the subscriber that catches the posted address.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressListActivityTest extends MineTest {

    /** The form's 所在地区 opens the three-column area picker, shown once its provinces are listed. */
    static Activity areaPicker(Activity form) {
        click(form, R.id.tv_select_city);
        Activity area = start(started(form));
        RecyclerView provinces = area.findViewById(R.id.rv_list1);
        // The first column fills asynchronously, so callers must wait; otherwise getChildAt(0) on
        // an empty list returns null.
        waitFor(() -> provinces.getChildCount() > 0);
        return area;
    }

    /** From the list: 新增 → fill the form, pick 北京市 / 北京 / 朝阳区 in the three columns, save. */
    static void add(Activity list, String name, boolean isDefault) {
        click(list, R.id.button);
        // started(list) takes the intent the 新增 tap fired, and start builds that screen, so each
        // add works on a fresh form.
        Activity form = start(started(list));
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000040");
        ((EditText) form.findViewById(R.id.et_address)).setText("建国路1号");
        ((CompoundButton) form.findViewById(R.id.sw_default)).setChecked(isDefault);
        Activity area = areaPicker(form);
        click(row(area, R.id.rv_list1, 0, R.id.ll_content));
        click(row(area, R.id.rv_list2, 0, R.id.ll_content));
        // Row 1 of the third column is its second district; the assertion below checks the joined
        // text the form then shows.
        click(row(area, R.id.rv_list3, 1, R.id.ll_content));
        click(area, R.id.tv_btn);
        assertEquals("北京市北京朝阳区", ((TextView) form.findViewById(R.id.tv_select_city)).getText().toString());
        click(form, R.id.btn_submit);
        // Waiting until the form finishes makes sure the save reached the server before the next
        // add or the Store check.
        waitFor(form::isFinishing);
    }

    @Test
    public void addedAddressesAreListedAndANewDefaultReplacesTheOld() {
        // The user's id selects this user's rows in user_receiver below.
        Object me = me("收货人", "13800000040").get("id");
        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        add(list, "王一", true);
        add(list, "王二", false);
        add(list, "王三", true);

        List<Map<String, Object>> rows = Store.where("user_receiver", "user_id", me);
        assertEquals(3, rows.size());
        // The first stored row holds the ids of the three picked columns, joined as
        // province/city/district.
        assertEquals("110000/110100/110105", rows.get(0).get("province_id") + "/" + rows.get(0).get("city_id") + "/" + rows.get(0).get("district_id"));
        // The first address was saved as default yet now reads 0, because saving 王三 as default
        // cleared it; row 2 holds the only default.
        assertEquals(0, rows.get(0).get("is_default"));
        assertEquals(1, rows.get(2).get("is_default"));

        // A new list instance loads from the server, so what it shows comes from the stored rows,
        // not from the earlier screen.
        Activity again = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.rv_list);
        waitFor(() -> shown.getChildCount() == 3);
        // The top row is 王三, the last added and the default. It shows the full address, the name
        // and the phone, one per line.
        assertEquals("北京市北京朝阳区建国路1号\n王三\n13800000040\n", shown(shown.getChildAt(0)));

        // As the order form's picker: a tap hands the address back and closes the list.
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        // The order_select_address tag opens the list in picking mode.
        Intent pick = new Intent(again, AddressListActivity.class).putExtra("tag", "order_select_address");
        Activity picker = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        RecyclerView choices = picker.findViewById(R.id.rv_list);
        waitFor(() -> choices.getChildCount() == 3);
        // Row 1 on screen is 王二, so the event must carry that row's AddressBean.
        click(choices.getChildAt(1).findViewById(R.id.ll_content));
        assertEquals("王二", ((AddressBean) picked.bean.object).getTruename());
        assertTrue(picker.isFinishing());
    }

    /** 清除 leaves the area data whole: the same province and city list their cities and districts again. */
    @Test
    public void clearedAreaPickerListsTheSameProvinceAgain() {
        me("收货人", "13800000042");
        Activity form = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        Activity area = areaPicker(form);
        click(row(area, R.id.rv_list1, 0, R.id.ll_content));
        click(row(area, R.id.rv_list2, 0, R.id.ll_content));
        click(area, R.id.tv_clear);
        // Tapping the same province again after 清除 must refill the second column from the area
        // data loaded earlier.
        click(row(area, R.id.rv_list1, 0, R.id.ll_content));
        assertEquals("北京\n", shown(area.findViewById(R.id.rv_list2)));
        click(row(area, R.id.rv_list2, 0, R.id.ll_content));
        assertEquals("东城区\n朝阳区\n", shown(area.findViewById(R.id.rv_list3)));
    }

    @Test
    public void savingAnEmptyFormAsksForTheNameInsteadOfCrashing() {
        me("收货人", "13800000041");
        Activity form = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        // Nothing was typed, so the form must stop at its first check with a toast and stay open.
        click(form, R.id.btn_submit);
        assertEquals("请输入收货人姓名", toast());
        assertFalse(form.isFinishing());
    }

    /**
     * Registered on the default EventBus, it keeps only events tagged order_select_address, so
     * other MessageBeans posted during the test leave bean unchanged.
     */
    public static class Picked {
        MessageBean bean;

        @Subscribe
        public void on(MessageBean bean) {
            if (bean.tag.equals("order_select_address")) {
                this.bean = bean;
            }
        }
    }
}
