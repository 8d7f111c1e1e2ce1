/*
 * Covers the legacy shell: key bootstrap, tab switching and the recorder launch, the message
 * badge, publish progress, the logged-out redirect, location upload, and the messages tab's counts
 * and IM conversation deletion. Each test except the logged-out one logs in and starts the shell
 * through ShellTest.shell, so closeScreens finishes it and logs IM out afterwards. The shell is
 * then driven by clicks, EventBus posts, broadcasts and simulated fixes. publish sends the
 * progress broadcast and idles the main looper so the receiver has run before any assertion, and
 * fix clears LocationUtils' listener before pushing a GPS fix into the shadow LocationManager.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.LoginActivity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.fragment.other.MessageFragment;
import com.syvefen.jiangtaigong.tool.LocationUtils;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy shell (tabs, key bootstrap, badge, publish progress) and its messages tab. */
public class TabMainActivityTest extends ShellTest {

    @Test
    public void shellFetchesAKeyAndSwitchesTabs() {
        login("老壳子");
        // With the stored key removed, the shell has to fetch one, and it must be a key that Store
        // handed out.
        settings().edit().remove("key").commit();
        TabMainActivity main = shell();
        waitFor(() -> !settings().getString("key", "").isEmpty());
        assertTrue(Store.keys().contains(settings().getString("key", "")));

        ViewPager pager = main.findViewById(R.id.homepage_viewpager);
        click(main, R.id.layout_mine);
        // The mine tab is page 3 of the pager, and only its label is selected.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_mine_text).isSelected());
        assertTrue(!main.findViewById(R.id.tv_home_text).isSelected());

        // the record button opens the recorder (30 s for a non-member) and leaves the tab as it was
        click(main, R.id.layout_photo);
        Intent record = shadowOf(main).getNextStartedActivity();
        assertEquals(TCVideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // A non-member's recording limit is passed in milliseconds: 30 * 1000 = 30000.
        assertEquals(30 * 1000, record.getIntExtra("record_config_max_duration", 0));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void badgeCountsMessagesUpTo99Plus() {
        login("角标");
        TabMainActivity main = shell();
        // Starting at 97, each "msg" post adds one: 98 shows as "98", and 99 shows as "99+" while
        // the stored count stays 99.
        AppContext.getInstance().setAllMsgNums(97);
        EventBus.getDefault().post("msg");
        assertEquals("98", text(main.getWindow().getDecorView(), R.id.tv_mark));
        EventBus.getDefault().post("msg");
        assertEquals("99+", text(main.getWindow().getDecorView(), R.id.tv_mark));
        assertEquals(99, AppContext.getInstance().getAllMsgNums());
        AppContext.getInstance().setAllMsgNums(0);
        // With the count reset to 0, a "msgNum" post hides the badge entirely.
        EventBus.getDefault().post("msgNum");
        assertEquals(View.GONE, main.findViewById(R.id.tv_mark).getVisibility());
    }

    @Test
    public void publishProgressShowsThenHidesOnSuccess() {
        login("发布者");
        TabMainActivity main = shell();
        ProgressBar bar = main.findViewById(R.id.progressBar);
        // The bar stays hidden until a publish progress broadcast arrives.
        assertEquals(View.GONE, bar.getVisibility());
        publish(40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        // A progress of 101 ends the publish: the bar hides and the custom toast bubble shows.
        publish(101);
        assertEquals(View.GONE, bar.getVisibility());
        TextView bubble = ShadowToast.getLatestToast().getView().findViewById(R.id.tvCustomToast);
        assertEquals("发布成功", bubble.getText().toString());
        // the next publish shows the bubble again
        int shown = ShadowToast.shownToastCount();
        publish(101);
        // A second completed publish raises one more toast, so a bubble shows on each success, not
        // just the first.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void loggedOutStartGoesToLoginAndSetsUpNothing() {
        // Without a login, the shell is opened unlaid-out; it starts login, finishes, and requests
        // no permission.
        TabMainActivity main = keep(open(TabMainActivity.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    private static void publish(int progress) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("progress.broadcast.action")
                .putExtra("type", "publish").putExtra("progress", progress));
        shadowIdle();
    }

    /**
     * With location allowed the shell sends its fix, signed by hand with the stored key; the
     * server keeps it, and refuses the same upload signed with a key it never gave out.
     */
    @Test
    public void shellUploadsTheLocationTheServerKeeps() throws Exception {
        Map<String, Object> me = login("定位的");
        // Permission is granted and a fix simulated before the shell starts, so its upload has a
        // location to send.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TabMainActivity.PERMISSION);
        fix(30.5, 114.3);
        shell();
        // The server stores the coordinates as strings on the user map login returned.
        waitFor(() -> "30.5".equals(me.get("lat")));
        assertEquals("114.3", me.get("lng"));

        // The stored key is replaced by one Store never issued, and the new fix is sent with it.
        settings().edit().putString("key", "not-given-out").commit();
        fix(31.2, 121.4);
        shell();
        // settle waits until no xUtils request is running or queued, so the unchanged latitude is
        // checked after the refused upload was answered, not before it left.
        settle();
        assertEquals("30.5", me.get("lat"));
    }

    static void fix(double lat, double lng) {
        // Clears any listener an earlier shell registered before the new fix is simulated.
        LocationUtils.getInstance(RuntimeEnvironment.getApplication()).removeLocationUpdatesListener();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The messages tab counts new fans and the latest notice, and deletes an IM conversation. */
    @Test
    public void messagesTabShowsCountsAndDeletesAConversation() {
        Map<String, Object> fan = login("粉丝甲");
        Map<String, Object> me = login("收消息的");
        // One fans_follow row into me gives the fans counter "1"; the notice supplies the tab's
        // latest notice title.
        seed("fans_follow", "user_id", fan.get("id"), "target_user_id", me.get("id"));
        seed("notification", "user_id", me.get("id"), "title", "平台维护通知", "content", "今晚维护", "created_at", "2026-12-01 10:00:00");
        // IM accounts are named user-<id>, so each account maps to a stored user.
        JMessageClient.registerAccount("user-" + fan.get("id"), "pw", "粉丝甲", "");
        JMessageClient.registerAccount("user-" + me.get("id"), "pw", "收消息的", "");
        BasicCallback ignore = new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
            }
        };
        // The fan logs in and sends first, then me logs in, so the conversation is on me's list
        // when the shell starts.
        JMessageClient.login("user-" + fan.get("id"), "pw", ignore);
        JMessageClient.sendMessage(JMessageClient.createSingleTextMessage("user-" + me.get("id"), "你好"));
        JMessageClient.login("user-" + me.get("id"), "pw", ignore);

        TabMainActivity main = shell();
        click(main, R.id.layout_msg);
        View tab = fragment(main, MessageFragment.class).getView();
        waitFor(() -> "1".equals(text(tab, R.id.tv_fans_mark)));
        assertEquals("平台维护通知", text(tab, R.id.notice_content));
        // The conversation row shows the nickname the sender registered.
        assertEquals(Collections.singletonList("粉丝甲"), rows(tab, R.id.im_message_rv, R.id.ly_chat_name_tv));

        ((androidx.recyclerview.widget.RecyclerView) tab.findViewById(R.id.im_message_rv)).getChildAt(0).performLongClick();
        // The long press asks for confirmation; the positive button deletes the conversation.
        answerDialog(R.id.positiveButton);
        // Idling lets the list redraw before its rows are read.
        shadowIdle();
        assertEquals(Arrays.asList(), rows(tab, R.id.im_message_rv, R.id.ly_chat_name_tv));
        // The conversation is gone from IM's own list too, not only from the screen.
        assertTrue(JMessageClient.getConversationList().isEmpty());
    }
}
