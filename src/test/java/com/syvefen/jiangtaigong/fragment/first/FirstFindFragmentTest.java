/*
 * Covers the home screen's 寻匠 side: the need list and keyword search, a need's details with
 * collecting and the VIP-only phone, publishing a need through its real pickers, and the payment
 * gate for hot occupations and urgent needs. The HomeTest helpers find tabs, lists, dialogs and
 * toasts. form() builds a filled ReleaseNeedActivity by posting the same MessageBean tags the
 * pickers post. paid() stores a paid order and posts the tag, the two things the form waits for
 * after a payment. The gate tests therefore never open the pay screen's own flow.
 */
package com.syvefen.jiangtaigong.fragment.first;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.first.ArtisanFindDetailsActivity;
import com.syvefen.jiangtaigong.activity.first.ReleaseNeedActivity;
import com.syvefen.jiangtaigong.activity.first.SearchArtisanActivity;
import com.syvefen.jiangtaigong.activity.first.SelectArtisanTypeActivity;
import com.syvefen.jiangtaigong.activity.first.SelectCityActivity;
import com.syvefen.jiangtaigong.activity.first.SelectLocActivity;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonMemberActivity;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keyword search, browsing needs, a need's details and publishing a need. */
public class FirstFindFragmentTest extends HomeTest {

    /** Needs list (urgent first); a hot keyword refreshes both the 有匠 and 寻匠 lists. */
    @Test
    public void browsesNeedsAndSearchesBothLists() {
        user("找匠甲");
        BottomActivity bottom = bottom();
        // The 有匠 tab is fetched first to reach the parent FirstFragment; turning its pager to page
        // 1 then brings up the 寻匠 fragment.
        FirstHaveFragment have = tab(bottom, FirstHaveFragment.class);
        FirstFragment first = (FirstFragment) have.getParentFragment();
        ((ViewPager) first.getView().findViewById(R.id.vp_content)).setCurrentItem(1);
        FirstFindFragment find = tab(bottom, FirstFindFragment.class);
        RecyclerView needs = list(find);
        waitFor(() -> needs.getAdapter().getItemCount() >= 3);
        String shown = String.join("\n", cards(needs));
        // The joined card text is the failure message. Comparing indexes checks that the urgent
        // need is listed before the other one.
        assertTrue(shown, shown.indexOf("屋面青瓦检修") < shown.indexOf("四合院门窗翻新"));
        waitFor(() -> list(have).getAdapter().getItemCount() >= 4);
        settled(have);
        settled(find);

        // The keyword's search count is stored as a long and is read before searching.
        long before = (long) Store.find("search_keyword", "keyword", "大漆").get("count");
        tap(first.getView().findViewById(R.id.iv_search));
        Activity search = opened(bottom, SearchArtisanActivity.class, "search_key");
        // Hot keywords appear joined by "|".
        waitFor(() -> text(search).contains("木工|古建|木雕|大漆"));
        click(search.getWindow().getDecorView(), "大漆");
        // Picking a keyword closes the search screen at once and hands the keyword back.
        assertTrue(search.isFinishing());
        // Both lists narrow to the one matching need and the one matching artisan.
        waitFor(() -> needs.getAdapter().getItemCount() == 1 && list(have).getAdapter().getItemCount() == 1);
        assertTrue(cards(needs).get(0).contains("茶室大漆家具修复"));
        assertTrue(cards(list(have)).get(0).contains("赵漆工"));
        // Searching both lists with the keyword is expected to add at least 2 to its count.
        assertTrue((long) Store.find("search_keyword", "keyword", "大漆").get("count") >= before + 2);
    }

    /** A need's details, collect and uncollect, the phone only for a VIP. */
    @Test
    public void needDetailsCollectAndVipPhone() {
        Map<String, Object> me = user("找匠乙");
        BottomActivity bottom = bottom();
        FirstFragment first = (FirstFragment) tab(bottom, FirstHaveFragment.class).getParentFragment();
        ((ViewPager) first.getView().findViewById(R.id.vp_content)).setCurrentItem(1);
        RecyclerView needs = list(tab(bottom, FirstFindFragment.class));
        waitFor(() -> needs.getAdapter().getItemCount() >= 3);
        // The row is found by its text, not by a fixed position, because the list order puts
        // urgent needs first.
        int row = cards(needs).indexOf(cards(needs).stream().filter(c -> c.contains("四合院门窗翻新")).findFirst().get());
        tap(needs, row);
        ArtisanFindDetailsActivity details = (ArtisanFindDetailsActivity) start(next(bottom));
        // The details answer (which sets the collect icon) may come after the poster's, which closes the dialog.
        waitFor(() -> text(details).contains("陈老板") && !details.progressDialog.isShowing()
                && ((ImageView) details.findViewById(R.id.iv_right_2)).getDrawable() != null);
        // The title is checked once the poster's name, the hidden dialog and the collect icon all
        // show the page is complete.
        assertTrue(text(details).contains("四合院门窗翻新"));

        // The same icon toggles the collection: the first tap stores one row and the second tap
        // removes it.
        tap(details.findViewById(R.id.iv_right_2));
        waitFor(() -> toasted("收藏成功"));
        assertEquals(1, Store.where("user_collect_artisan_needs", "user_id", me.get("id")).size());
        tap(details.findViewById(R.id.iv_right_2));
        waitFor(() -> toasted("取消收藏"));
        assertTrue(Store.where("user_collect_artisan_needs", "user_id", me.get("id")).isEmpty());

        // A non-VIP gets the VIP offer, and accepting it starts PersonMemberActivity instead of
        // dialing.
        tap(details.findViewById(R.id.ll_phone));
        click(dialog("开通寻匠VIP"), "立即开通");
        assertEquals(PersonMemberActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // is_vip is changed directly on the user's server row while holding the Store.class lock.
        // The next tap then offers to call.
        synchronized (Store.class) {
            me.put("is_vip", 1);
        }
        tap(details.findViewById(R.id.ll_phone));
        click(dialog("13800000605"), "立即联系");
        Intent dial = shadowOf(details).getNextStartedActivity();
        // The dial intent uses a tel: URI built from the poster's phone number.
        assertEquals("tel:13800000605", dial.getDataString());
    }

    /** The form filled through its pickers is published; a second one within 30 s is refused. */
    @Test
    public void publishesANeedThroughThePickers() {
        Map<String, Object> me = user("找匠丙");
        BottomActivity bottom = bottom();
        FirstFragment first = (FirstFragment) tab(bottom, FirstHaveFragment.class).getParentFragment();
        ((ViewPager) first.getView().findViewById(R.id.vp_content)).setCurrentItem(1);
        FirstFindFragment find = tab(bottom, FirstFindFragment.class);
        tap(find.getView().findViewById(R.id.ll_btn));
        Activity form = start(next(bottom));
        assertEquals(ReleaseNeedActivity.class, form.getClass());

        ((EditText) form.findViewById(R.id.et_title)).setText("祠堂瓦面翻修");
        tap(form.findViewById(R.id.ll_select_work_type));
        // The tag passed to opened is the same one form() posts for this picker.
        Activity type = opened(form, SelectArtisanTypeActivity.class, "select_art_type_need");
        waitFor(() -> text(type).contains("木雕"));
        click(type.getWindow().getDecorView(), "木雕");
        tap(type.findViewById(R.id.btn));
        tap(form.findViewById(R.id.ll_select_city));
        Activity city = opened(form, SelectCityActivity.class, "select_city_need");
        // The city list shows its letter index, as in "B|北京", once it has loaded.
        waitFor(() -> text(city).contains("B|北京"));
        click(city.getWindow().getDecorView(), "北京");
        tap(form.findViewById(R.id.ll_select_address));
        Activity loc = opened(form, SelectLocActivity.class, "select_loc_need");
        RecyclerView pois = loc.findViewById(R.id.rv_list);
        waitFor(() -> pois.getAdapter().getItemCount() > 0);
        tap(pois, 0);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000001");
        tap(form.findViewById(R.id.tv_start_time));
        // Each dialog is accepted with its default. The salary "3000" and unit "day" asserted
        // below come from those defaults, since nothing was typed into them.
        tap(dialog("请选择开始时间").findViewById(R.id.tv_ok));
        tap(form.findViewById(R.id.tv_end_time));
        tap(dialog("请选择结束时间").findViewById(R.id.tv_ok));
        tap(form.findViewById(R.id.ll_work_pay));
        tap(dialog("薪资范围（元）").findViewById(R.id.tv_ok));
        tap(form.findViewById(R.id.ll_select_pay_type));
        tap(dialog("薪资周期").findViewById(R.id.tv_ok));
        ((EditText) form.findViewById(R.id.et_des)).setText("三进院落瓦面");
        tap(form.findViewById(R.id.btn));
        waitFor(() -> toasted("发布成功") && form.isFinishing());
        Map<String, Object> need = Store.find("artisan_needs", "title", "祠堂瓦面翻修");
        assertEquals(me.get("id"), need.get("user_id"));
        // Picking 木雕 stores occupation id "102", and 北京 stores city id "110100".
        assertEquals("102", need.get("occupation_ids"));
        assertEquals("3000", need.get("min_salary"));
        assertEquals("day", need.get("salary_unit"));
        assertEquals("110100", need.get("city_id"));
        // The address is taken from the first POI in the location list.
        assertTrue(String.valueOf(need.get("address_name")).startsWith("地点39.9087"));

        // A second need from the same user straight after the first is refused by the 30 s rule
        // and never stored.
        Activity again = form(me, "祠堂瓦面再修", "201", false);
        tap(again.findViewById(R.id.btn));
        waitFor(() -> toasted("两次发布间隔小于30秒"));
        assertEquals(null, Store.find("artisan_needs", "title", "祠堂瓦面再修"));
    }

    /** Publishing checks: a hot occupation (and, below, an urgent need) asks to pay and goes out once paid. */
    @Test
    public void hotOccupationNeedWaitsForPayment() {
        Map<String, Object> me = user("找匠丁");
        // Occupation "101" is the only one form() flags with setB, and it is the one expected to
        // ask for payment.
        ReleaseNeedActivity hot = form(me, "热门木工急招", "101", false);
        tap(hot.findViewById(R.id.btn));
        click(dialog("热门匠种发布"), "立即开通");
        // The pay intent carries tag "-2" and price "19.9"; no need exists until the payment is
        // recorded.
        OrderSubmitBean order = next(hot).getParcelableExtra("data");
        assertEquals("-2", order.getTag());
        assertEquals("19.9", order.getPrice());
        assertEquals(null, Store.find("artisan_needs", "title", "热门木工急招"));
        // The form publishes only after the paid order of kind "hot" exists and the "-2" event
        // arrives.
        paid("hot", me, "-2");
        waitFor(() -> Store.find("artisan_needs", "title", "热门木工急招") != null);
    }

    @Test
    public void urgentNeedWaitsForPayment() {
        Map<String, Object> other = user("找匠戊");
        ReleaseNeedActivity urgent = form(other, "加急砌墙", "202", true);
        tap(urgent.findViewById(R.id.btn));
        click(dialog("加急48小时"), "立即开通");
        Intent pay = next(urgent);
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("-3", ((OrderSubmitBean) pay.getParcelableExtra("data")).getTag());
        paid("expedite", other, "-3");
        waitFor(() -> Store.find("artisan_needs", "title", "加急砌墙") != null);
        // is_expedited may come back as any Number, so it is compared as a long 1.
        assertEquals(1L, ((Number) Store.find("artisan_needs", "title", "加急砌墙").get("is_expedited")).longValue());
    }

    /** The payment notice (only tests send it) and the event the pay screen posts after paying. */
    private static void paid(String kind, Map<String, Object> user, String tag) {
        // The order is stored already in status "2", the state the notice produces in
        // PaySelectPaidTest.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("user_id", user.get("id"));
        order.put("kind", kind);
        order.put("status", "2");
        Store.insert("order", order);
        // The event is posted after the insert, so the form's re-submit finds the paid order.
        EventBus.getDefault().post(new MessageBean(tag));
    }

    /** ReleaseNeedActivity filled as its pickers fill it (their answers posted as they post them). */
    private static ReleaseNeedActivity form(Map<String, Object> user, String title, String occupation, boolean urgent) {
        ReleaseNeedActivity form = (ReleaseNeedActivity) start(new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), ReleaseNeedActivity.class));
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        // setB is true only for occupation "101", the one hotOccupationNeedWaitsForPayment expects
        // to need payment.
        EventBus.getDefault().post(new MessageBean("select_art_type_need").setIds(occupation).setName(occupation)
                .setB("101".equals(occupation)));
        // The location event carries city id 310100 named 上海 together with a PoiItem for the
        // address.
        EventBus.getDefault().post(new MessageBean("select_loc_need").setId(310100).setName("上海")
                .setObject(new com.amap.api.services.core.PoiItem("p", new com.amap.api.services.core.LatLonPoint(31.23, 121.47), "外滩", "黄浦区")));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000002");
        ((android.widget.TextView) form.findViewById(R.id.tv_start_time)).setText("2026-05-01");
        ((android.widget.TextView) form.findViewById(R.id.tv_end_time)).setText("2026-05-20");
        ((android.widget.TextView) form.findViewById(R.id.tv_work_start_pay)).setText("5000");
        ((android.widget.TextView) form.findViewById(R.id.tv_work_end_pay)).setText("8000");
        ((android.widget.TextView) form.findViewById(R.id.tv_select_pay_type)).setText("月");
        ((EditText) form.findViewById(R.id.et_des)).setText("详情");
        // The urgent option is switched on by tapping its icon, as a user would, so the form
        // offers the 48-hour payment.
        if (urgent) {
            tap(form.findViewById(R.id.iv_ji));
        }
        // The form is returned filled but not submitted; each caller taps its button.
        return form;
    }
}
