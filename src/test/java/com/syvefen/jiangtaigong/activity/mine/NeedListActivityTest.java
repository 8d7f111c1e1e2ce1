/*
 * Checks the user's needs screens. need inserts a full artisan_needs row into Store, and tab reads
 * the list of the fragment at a given index. The test stores someone else's need that the user has
 * collected, plus one of the user's own. It checks that each tab lists its row and that a
 * collected row opens the need details. It then opens the user's own need, refreshes it, and tries
 * to expedite it, first with no paid order and then with one. Last it deletes the need, after
 * which the published tab hides its list.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.first.ArtisanFindDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NeedListActivityTest extends MineTest {

    static Map<String, Object> need(Object userId, String title) {
        Map<String, Object> need = new LinkedHashMap<>();
        need.put("user_id", userId);
        need.put("title", title);
        need.put("city_id", 110105);
        need.put("address_name", "建国路");
        need.put("mobile", "13800000050");
        need.put("min_salary", "3000");
        need.put("max_salary", "5000");
        need.put("salary_unit", "month");
        need.put("work_time_start", "2026.12.20");
        need.put("work_time_end", "2026.12.30");
        need.put("content", title + "，自带工具");
        return Store.insert("artisan_needs", need);
    }

    static RecyclerView tab(FragmentActivity needs, int index) {
        // The index goes straight into the fragment manager's list, so it must match the page
        // order of the tabs.
        return needs.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void collectedAndPublishedNeedsAreListedAndMyNeedIsRefreshedExpeditedAndDeleted() {
        Object boss = login("雇主").get("id");
        Map<String, Object> theirs = need(boss, "别人的装修活");
        Object me = me("发布者", "13800000051").get("id");
        Map<String, Object> mine = need(me, "铺地砖");
        Map<String, Object> collect = new LinkedHashMap<>();
        collect.put("user_id", me);
        collect.put("needs_id", theirs.get("id"));
        Store.insert("user_collect_artisan_needs", collect);

        // Tabs load when selected (the first one also 333 ms after start, if its page is ready by then).
        FragmentActivity needs = Robolectric.buildActivity(NeedListActivity.class).setup().get();
        ViewPager pages = needs.findViewById(R.id.vp_content);
        // Selecting page 1 first makes the published tab load.
        pages.setCurrentItem(1);
        RecyclerView published = tab(needs, 1);
        waitFor(() -> published.getChildCount() == 1);
        assertTrue(shown(published).contains("铺地砖"));
        pages.setCurrentItem(0);
        RecyclerView collected = tab(needs, 0);
        waitFor(() -> collected.getChildCount() == 1);
        assertTrue(shown(collected).contains("别人的装修活"));
        click(collected.getChildAt(0).findViewById(R.id.ll_content));
        // The collected need opens the details screen; the test does not go on into it.
        assertEquals(ArtisanFindDetailsActivity.class.getName(), started(needs).getComponent().getClassName());

        click(published.getChildAt(0).findViewById(R.id.ll_content));
        // The published row's intent is started for real, so the detail's buttons can be tapped.
        Activity detail = start(started(needs));
        waitFor(() -> shown(detail).contains("发布者"));
        // The salary range and unit from need show as ￥3000-5000/月.
        assertTrue(shown(detail).contains("￥3000-5000/月"));

        click(detail, R.id.ll_shuaxin);
        // Refreshing sets refreshed_at on the same row map that mine holds.
        waitFor(() -> mine.get("refreshed_at") != null);

        click(detail, R.id.tv_jiaji);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // With no paid order, the tap shows a dialog and leaves is_expedited unset.
        assertNull(mine.get("is_expedited"));
        ShadowDialog.getLatestDialog().dismiss();
        // The paid branch: a paid expedite order, as only a payment notice would leave it.
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("user_id", me);
        paid.put("kind", "expedite");
        paid.put("status", "2");
        // This paid order is what the second expedite tap finds.
        Store.insert("order", paid);
        click(detail, R.id.tv_jiaji);
        waitFor(() -> Integer.valueOf(1).equals(mine.get("is_expedited")));
        // Expediting links the paid order to this need by writing its needs_id.
        assertEquals(mine.get("id"), paid.get("needs_id"));

        click(detail, R.id.tv_delete);
        waitFor(detail::isFinishing);
        assertNull(Store.find("artisan_needs", "id", mine.get("id")));
        // The published tab reacts to the deletion without being reopened and hides its now empty
        // list.
        waitFor(() -> published.getVisibility() == View.GONE);
    }
}
