/*
 * Tests BottomActivity, the five-tab home screen that WelcomeActivity opens when a login is
 * stored. Each test logs in and seeds the server's Store first, then calls open(), which follows
 * the intent Welcome started and caches the pager and the navigation view. The tests drive tabs by
 * clicking navigation items and by moving the pager, and they read fragments through the support
 * fragment manager. EventBus messages are posted in both directions: Tabs records the "bottom_tab"
 * ids the screen posts, while the tests post "msgNum", "msg" and "square_tab" to the screen. The
 * private helpers find views by tree walks and lay out recycler rows so their view holders can be
 * read.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.fragment.extend.ExtendFragment;
import com.syvefen.jiangtaigong.fragment.extend.TrainListFragment;
import com.syvefen.jiangtaigong.fragment.first.FirstFragment;
import com.syvefen.jiangtaigong.fragment.first.FirstHaveFragment;
import com.syvefen.jiangtaigong.fragment.message.MessageCenterFragment;
import com.syvefen.jiangtaigong.fragment.mine.MineFragment;
import com.syvefen.jiangtaigong.fragment.square.SquareFragment;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.tool.LocationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static android.os.Looper.getMainLooper;
import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BottomActivityTest extends AppTest {

    private BottomActivity bottom;
    private ViewPager pager;
    private BottomNavigationView nav;

    @Before
    public void grant() throws Exception {
        // Runs before each test, so the permissions in BottomActivity.PERMISSION are already
        // granted when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BottomActivity.PERMISSION);
    }

    /** Starts the program as a launcher would; with a stored login WelcomeActivity opens BottomActivity. */
    private void open() {
        // The class of the intent is asserted before it is started, so a login that failed to
        // store shows up here rather than as a cast error.
        Intent intent = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(BottomActivity.class.getName(), intent.getComponent().getClassName());
        bottom = (BottomActivity) start(intent);
        pager = bottom.findViewById(R.id.vp_content);
        nav = bottom.findViewById(R.id.nav_view);
        // Drains the main looper, so work posted during startup has run before the first
        // assertion.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tabsFollowTheNavigationAndThePager() {
        login("鲁班");
        open();
        Tabs tabs = new Tabs();
        EventBus.getDefault().register(tabs);
        try {
            Class<?>[] shown = {FirstFragment.class, SquareFragment.class, ExtendFragment.class,
                    MessageCenterFragment.class, MineFragment.class};
            // The tabs are visited out of order, so every click moves away from a different tab.
            // After each one, the pager position, the checked menu item, the resumed fragment's
            // type and the last posted bottom_tab id must all agree.
            for (int i : new int[]{4, 2, 1, 3, 0}) {
                navItem(i).performClick();
                shadowOf(getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                assertTrue(nav.getMenu().getItem(i).isChecked());
                assertTrue(shown[i].isInstance(resumedTab()));
                assertEquals(i, (int) tabs.seen.get(tabs.seen.size() - 1));
            }
            // Moving the pager directly must sync the navigation back, set the static currentItem
            // and post the same event.
            pager.setCurrentItem(2);
            assertTrue(nav.getMenu().getItem(2).isChecked());
            assertEquals(2, BottomActivity.currentItem);
            assertEquals(2, (int) tabs.seen.get(tabs.seen.size() - 1));
        } finally {
            EventBus.getDefault().unregister(tabs);
        }
    }

    @Test
    public void listTabsOpenTheirFirstListPage() {
        login("鲁班");
        open();
        waitFor(() -> child(FirstFragment.class, FirstHaveFragment.class) != null
                && child(SquareFragment.class, VideoFragment.class) != null
                && child(ExtendFragment.class, TrainListFragment.class) != null);
        for (Fragment list : new Fragment[]{child(FirstFragment.class, FirstHaveFragment.class),
                child(SquareFragment.class, VideoFragment.class), child(ExtendFragment.class, TrainListFragment.class)}) {
            RecyclerView rv = recycler(list.getView());
            assertNotNull(list.getClass().getSimpleName(), rv);
            assertNotNull(list.getClass().getSimpleName(), rv.getAdapter());
        }
    }

    @Test
    public void messageCentreCountsTheUnreadAndBadgesTab3() {
        Map<String, Object> me = login("鲁班");
        Object id = me.get("id");
        // The seeded rows mix data that belongs to this user with data that doesn't. There are
        // follows to the user, one of them already read, a follow made by the user, two likes on
        // their video, a read and an unread notification, and one notification of user 9001. Only
        // the right mix gives the badge of 4 checked below.
        Store.insert("fans_follow", row("user_id", 9001, "target_user_id", id));
        Store.insert("fans_follow", row("user_id", 9002, "target_user_id", id, "is_read", "1"));
        Store.insert("fans_follow", row("user_id", id, "target_user_id", 9001));
        Map<String, Object> video = Store.insert("video", row("user_id", id, "title", "木雕"));
        Store.insert("video_like", row("user_id", 9001, "video_id", video.get("id")));
        Store.insert("video_like", row("user_id", 9002, "video_id", video.get("id")));
        Store.insert("notification", row("user_id", id, "title", "旧通知", "created_at", "2026-11-30", "is_read", "1"));
        Store.insert("notification", row("user_id", id, "title", "系统升级", "created_at", "2026-12-01"));
        Store.insert("notification", row("user_id", 9001, "title", "别人的", "created_at", "2026-12-02"));
        open();
        waitFor(() -> "4".equals(badge()));

        navItem(3).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView rows = tab(MessageCenterFragment.class).getView().findViewById(R.id.rv_list);
        // Row 0 and row 1 show the counts in tv_num_2, while row 2 is the notification row: its
        // count of 1 and the title of the unread notification.
        assertEquals("2", rowText(rows, 0, R.id.tv_num_2));
        assertEquals("1", rowText(rows, 1, R.id.tv_num_2));
        assertEquals("1", rowText(rows, 2, R.id.tv_num_1));
        assertEquals("系统升级", rowText(rows, 2, R.id.tv_sub_name));

        // The badge rule: 1 to 98 read as the number, 0 removes the badge, a pushed "msg" adds
        // one and 99 or more read "99+".
        AppContext.getInstance().setAllMsgNums(98);
        // "msgNum" makes the screen redraw the badge from AppContext's total. "msg" adds one
        // first, so 98 + 1 = 99, which is shown as "99+".
        EventBus.getDefault().post("msgNum");
        assertEquals("98", badge());
        AppContext.getInstance().setAllMsgNums(0);
        EventBus.getDefault().post("msgNum");
        assertNull(badge());
        AppContext.getInstance().setAllMsgNums(98);
        EventBus.getDefault().post("msg");
        assertEquals("99+", badge());
    }

    @Test
    public void startJobsCacheRedPacketSquareBarAndBack() throws Exception {
        login("鲁班");
        // InitStorage sets VideoPathCache; a file placed there before open() must be gone
        // afterwards, which shows the start jobs emptied that cache.
        FileFunction.InitStorage(RuntimeEnvironment.getApplication());
        File cached = new File(FileFunction.VideoPathCache, "old.mp4");
        assertTrue(cached.createNewFile());
        // The private field is set by reflection, so the red packet dialog has an amount to show;
        // "8.8" is shown with 元 appended.
        Field red = AppContext.class.getDeclaredField("redBacketNum");
        red.setAccessible(true);
        red.set(AppContext.getInstance(), "8.8");
        // A fix to upload (ShowApi.ChangeInfo); the upload's answer must not matter to the screen.
        LocationUtils.getInstance(RuntimeEnvironment.getApplication()).removeLocationUpdatesListener();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        open();
        assertFalse(cached.exists());

        ShadowDialog.getLatestDialog().findViewById(R.id.iv_openRedPacket).performClick();
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.tv_red_packet);
        assertEquals("8.8元", amount.getText().toString());
        // Once opened, the packet dialog is no longer showing after 3.6 seconds of main looper
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        navItem(1).performClick();
        // On tab 1, a square_tab id of 1 gives a white bar and 0 a black one; going to tab 0 turns
        // the bar white again.
        EventBus.getDefault().post(new MessageBean("square_tab", 1));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) nav.getBackground()).getColor());
        EventBus.getDefault().post(new MessageBean("square_tab", 0));
        assertEquals(0xFF000000, ((ColorDrawable) nav.getBackground()).getColor());
        navItem(0).performClick();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) nav.getBackground()).getColor());

        // The first back press is consumed: it shows the toast and leaves the activity running.
        assertTrue(bottom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(bottom.isFinishing());
    }

    /** Records the "bottom_tab" events BottomActivity posts. */
    public static class Tabs {
        /**
         * The ids are kept in the order they were posted, so the last entry is the latest tab.
         */
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageBean bean) {
            if (bean.tag.equals("bottom_tab")) {
                seen.add(bean.id);
            }
        }
    }

    /**
     * Pairs the arguments up as key, value, key and so on, in insertion order. Each key must be a
     * String, and an odd count fails on the missing last value.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    /**
     * The navigation view's first child is the menu view, whose children are the item views in
     * menu order.
     */
    private View navItem(int index) {
        return ((BottomNavigationMenuView) nav.getChildAt(0)).getChildAt(index);
    }

    /**
     * Reads the badge inside item 3, returning null when no badge view is there; the tests treat
     * that null as "no badge".
     */
    private String badge() {
        TextView badge = navItem(3).findViewById(R.id.notifications_badge);
        return badge == null ? null : badge.getText().toString();
    }

    /**
     * Returns the first resumed fragment in the manager's list, or null; the tab test relies on
     * the current tab being the one found.
     */
    private Fragment resumedTab() {
        for (Fragment f : bottom.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    private Fragment tab(Class<?> type) {
        for (Fragment f : bottom.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Only a child whose view is created counts, so waitFor keeps polling until each list page is
     * built. The tab type must be present in the manager.
     */
    private Fragment child(Class<?> tabType, Class<?> childType) {
        for (Fragment f : tab(tabType).getChildFragmentManager().getFragments()) {
            if (childType.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * A depth-first search that returns the first RecyclerView, the root itself included.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Rows are measured at 1080 px wide with an unbounded height and then laid out, so a view
     * holder exists for each position; an unlaid-out list could return null for the position.
     */
    private static String rowText(RecyclerView rows, int position, int id) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        TextView text = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return text.getText().toString();
    }
}
