/*
 * Robolectric tests that drive the home tab's 有匠 list through BottomActivity, covering sort tabs,
 * city and occupation filters, paging, the per-user view allowance with its pay-or-share dialog,
 * the details screen's dial action and the profile check behind the publish entry. Each test logs
 * a user in with user(), starts BottomActivity and finds the fragment with tab(). Cards are read
 * by binding them through the list's own adapter. Before any action that reloads the list, the
 * test waits with settled(), since a new refresh starts only once the refresh layout is at rest.
 * Screens the fragment asks for are checked through the next started intent.
 */
package com.syvefen.jiangtaigong.fragment.first;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.first.ArtisanHaveDetailsActivity;
import com.syvefen.jiangtaigong.activity.first.SelectArtisanTypeActivity;
import com.syvefen.jiangtaigong.activity.first.SelectCityActivity;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.mine.PersonInfoActivity;
import com.syvefen.jiangtaigong.activity.square.PaySelectActivity;
import com.syvefen.jiangtaigong.retrofit.response.HaveArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderSubmitBean;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing artisans, an artisan's details behind the view allowance, and "publish myself". */
public class FirstHaveFragmentTest extends HomeTest {

    /** Recommended first; nearby by distance from the device; newest in a city, by occupation. */
    @Test
    public void browsesArtisansBySortCityAndOccupation() {
        user("雇主甲");
        BottomActivity bottom = bottom();
        FirstHaveFragment have = tab(bottom, FirstHaveFragment.class);
        RecyclerView rv = list(have);
        RecyclerView sorts = have.getView().findViewById(R.id.rv_title);
        // At least four cards must be there, because the asserts below read positions 0 to 2.
        waitFor(() -> rv.getAdapter().getItemCount() >= 4);
        List<String> recommended = cards(rv);
        assertTrue(recommended.get(0), recommended.get(0).contains("赵漆工"));
        assertTrue(recommended.get(1), recommended.get(1).contains("张木匠"));

        // A tap while the first load is still refreshing would start no new request, so the test
        // waits for rest first.
        settled(have);
        // Position 1 of rv_title is the distance sort, so the expected order becomes 张木匠, 王瓦匠,
        // 赵漆工.
        tap(sorts, 1);
        waitFor(() -> cards(rv).get(0).contains("张木匠") && cards(rv).get(1).contains("王瓦匠"));
        assertTrue(cards(rv).get(2).contains("赵漆工"));
        TextView area = have.getView().findViewById(R.id.tv_select_area);
        // The area label is filled asynchronously, so it is polled rather than asserted once.
        waitFor(() -> area.getText().toString().startsWith("地点39.9087"));

        settled(have);
        tap(sorts, 2);
        settled(have);
        // Tapping the area label asks for SelectCityActivity with tag "select_city_have"; opened()
        // checks both and starts that screen by hand.
        tap(area);
        Activity city = opened(bottom, SelectCityActivity.class, "select_city_have");
        // The city list loads asynchronously; text() joins the index letter and the city with "|",
        // giving "B|北京".
        waitFor(() -> text(city).contains("B|北京"));
        click(city.getWindow().getDecorView(), "北京");
        // Choosing 北京 under the newest sort leaves two cards, with 王瓦匠 first.
        waitFor(() -> cards(rv).size() == 2);
        assertTrue(cards(rv).get(0).contains("王瓦匠"));
        assertEquals("北京", area.getText().toString());
        settled(have);

        tap(have.getView().findViewById(R.id.tv_select_type));
        Activity type = opened(bottom, SelectArtisanTypeActivity.class, "select_art_type_have");
        waitFor(() -> text(type).contains("木工"));
        click(type.getWindow().getDecorView(), "木工");
        // The occupation picker only applies the choice on btn, so clicking 木工 alone would not
        // filter the list.
        tap(type.findViewById(R.id.btn));
        waitFor(() -> cards(rv).size() == 1);
        assertTrue(cards(rv).get(0).contains("张木匠"));
    }

    /** Paging: a pull asks page 1 (10 cards), a load-more appends page 2. */
    @Test
    public void loadsTheNextPage() {
        user("雇主乙");
        // Twelve extra artisans push the total past the first page of 10.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> artisan = new LinkedHashMap<>();
            artisan.put("nickname", "分页匠" + i);
            artisan.put("occupation_ids", "202");
            // The modulo keeps the appended digit single, so every timestamp string has the same
            // width.
            artisan.put("created_at", "2025-06-0" + (i % 9) + " 10:00:00");
            Store.insert("user", artisan);
        }
        // Every record with occupation_ids counts, including seeded ones, so the expectation
        // follows whatever the store holds.
        long artisans = Store.table("user").stream().filter(u -> u.get("occupation_ids") != null).count();
        FirstHaveFragment have = tab(bottom(), FirstHaveFragment.class);
        RecyclerView rv = list(have);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        settled(have);
        ((SmartRefreshLayout) have.getView().findViewById(R.id.srl_list)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() > 10);
        // Two pages hold at most 20: with 15 artisans in the store the list ends at 15, and with
        // 25 it stops at 20.
        assertEquals(Math.min(20, artisans), rv.getAdapter().getItemCount());
    }

    /** Three artisans free, the fourth asks to pay or share; a share opens it. */
    @Test
    public void viewAllowanceAsksToPayOrShare() {
        Map<String, Object> me = user("雇主丙");
        BottomActivity bottom = bottom();
        RecyclerView rv = list(tab(bottom, FirstHaveFragment.class));
        waitFor(() -> rv.getAdapter().getItemCount() >= 4);
        List<String> shown = cards(rv);
        // The first three taps each open details, with the artisan's bean parceled under "data",
        // and use up the free allowance.
        for (int i = 0; i < 3; i++) {
            tap(rv, i);
            Intent details = next(bottom);
            assertEquals(ArtisanHaveDetailsActivity.class.getName(), details.getComponent().getClassName());
            HaveArtisanBean bean = details.getParcelableExtra("data");
            assertTrue(shown.get(i).contains(bean.getNickname()));
        }
        tap(rv, 3);
        click(dialog("查看次数已达上限"), "立即支付");
        Intent pay = next(bottom);
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        OrderSubmitBean order = pay.getParcelableExtra("data");
        // The pay route hands PaySelectActivity an order tagged "-1" and priced "9.9".
        assertEquals("-1", order.getTag());
        assertEquals("9.9", order.getPrice());

        // The pay click leaves the allowance spent, so a fourth tap shows the limit dialog again.
        tap(rv, 3);
        click(dialog("查看次数已达上限"), "立即分享");
        // Sharing is recorded as one find_artisan_share row for this user, and that row is what
        // unlocks the next tap.
        waitFor(() -> Store.where("find_artisan_share", "user_id", me.get("id")).size() == 1);
        tap(rv, 3);
        assertEquals(ArtisanHaveDetailsActivity.class.getName(), next(bottom).getComponent().getClassName());
    }

    /** The details screen shows the artisan and dials the number of the artisan's profile. */
    @Test
    public void artisanDetailsDialTheArtisan() {
        user("雇主丁");
        BottomActivity bottom = bottom();
        RecyclerView rv = list(tab(bottom, FirstHaveFragment.class));
        waitFor(() -> rv.getAdapter().getItemCount() >= 4);
        // Position 1 is 张木匠 in the recommended order.
        tap(rv, 1);
        ArtisanHaveDetailsActivity details = (ArtisanHaveDetailsActivity) start(next(bottom));
        String screen = text(details);
        assertTrue(screen, screen.contains("张木匠") && screen.contains("￥8000-12000/月") && screen.contains("木工,榫卯"));
        // the phone button reads the profile answer; the works list's answer may close the dialog before it
        waitFor(() -> !details.progressDialog.isShowing() && answered());
        tap(details.findViewById(R.id.ll_chat_tel));
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the profile answer, not from the card, and is dialled with
        // ACTION_DIAL, not called.
        assertEquals("tel:13800000601", dial.getDataString());
    }

    /** Without a phone on the profile the user is sent to fill it in; with one, told where to publish. */
    @Test
    public void publishMyselfChecksTheProfile() {
        Map<String, Object> me = user("匠人戊");
        BottomActivity bottom = bottom();
        FirstHaveFragment have = tab(bottom, FirstHaveFragment.class);
        // This user has no mobile, so the publish entry shows the 请先完善资料 dialog instead of a
        // toast.
        tap(have.getView().findViewById(R.id.ll_search));
        click(dialog("请先完善资料"), "前往填写");
        Intent info = next(bottom);
        assertEquals(PersonInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("have_er", info.getStringExtra("tag"));

        synchronized (Store.class) {
            // The test relies on me being the record the store answers with, so adding a mobile
            // here changes the next profile check; the write is made under the Store class
            // monitor.
            me.put("mobile", "13900000001");
        }
        tap(have.getView().findViewById(R.id.ll_search));
        // getShownToasts holds every toast of the application, so toasted() searches them all for
        // this text.
        waitFor(() -> toasted("请到“我的”编辑“信息资料”发布"));
    }
}
