/*
 * Opens each list reachable from the message centre and checks what it shows from rows put
 * straight into Store. It covers the new fans list, the interaction list of likes with its paging,
 * and the notices list with its expand toggle. Before each test the message centre's headers are
 * refreshed, 鲁班 logs in and a second user is created; of builds a row from alternating keys and
 * values. Each test also stores a row that belongs to neither list's owner and must stay hidden.
 * The fans and likes tests also check that showing a row marks it read.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;
import com.syvefen.jiangtaigong.fragment.message.MessageCenterFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import server.AccountApi;
import server.Store;

import static com.syvefen.jiangtaigong.fragment.message.MessageCenterFragmentTest.row;
import static com.syvefen.jiangtaigong.fragment.message.MessageCenterFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The lists the message centre's rows open, as it opens them. */
public class MessageListsTest extends AppTest {

    private Map<String, Object> me;
    private Map<String, Object> fan;

    @Before
    public void users() {
        MessageCenterFragmentTest.refreshHeaders();
        me = login("鲁班");
        fan = AccountApi.newUser("张师傅", "", "1", "");
    }

    private Activity open(Class<? extends Activity> screen, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Screens opened without a tag get no tag extra at all.
        if (tag != null) {
            intent.putExtra("tag", tag);
        }
        return start(intent);
    }

    private static Map<String, Object> of(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        // Keys and values alternate, so an odd number of arguments fails on kv[i + 1], and a key
        // that is not a String fails the cast; LinkedHashMap keeps the given order.
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void newFansOpenTheFansProfile() {
        Map<String, Object> follow = Store.insert("fans_follow",
                of("user_id", fan.get("id"), "target_user_id", me.get("id"), "created_at", "2026-12-01 10:00"));
        // The user's own follow of fan must not appear, because the list shows only follows aimed
        // at the user.
        Store.insert("fans_follow", of("user_id", me.get("id"), "target_user_id", fan.get("id")));
        Activity screen = open(FanMsgListActivity.class, "2");
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("粉丝", title(screen));
        View row = row(rows, 0);
        assertEquals("张师傅", text(row, R.id.tv_name));
        assertEquals("关注了你", text(row, R.id.tv_content));
        assertEquals("2026-12-01 10:00", text(row, R.id.tv_time));
        // Loading the list marked the follow read, stored as the string "1".
        assertEquals("1", follow.get("is_read"));

        row.performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(fan.get("id")), profile.getStringExtra("user_id"));
    }

    @Test
    public void likesOfMyVideosOnly() {
        Map<String, Object> mine = Store.insert("video", of("user_id", me.get("id"), "title", "木雕"));
        Map<String, Object> theirs = Store.insert("video", of("user_id", fan.get("id"), "title", "瓦作"));
        Map<String, Object> like = Store.insert("video_like", of("user_id", fan.get("id"), "video_id", mine.get("id")));
        // A like the user gave on someone else's video must not be listed.
        Store.insert("video_like", of("user_id", me.get("id"), "video_id", theirs.get("id")));
        Activity screen = open(NoteListActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("互动消息", title(screen));
        View row = row(rows, 0);
        assertEquals("张师傅", text(row, R.id.tv_name));
        assertEquals("赞了你的作品《木雕》", text(row, R.id.tv_msg));
        assertEquals("1", like.get("is_read"));
    }

    @Test
    public void likesComeFifteenAPage() {
        Map<String, Object> mine = Store.insert("video", of("user_id", me.get("id"), "title", "木雕"));
        // 16 likes are one more than a page of 15, so only a second page brings in the last one.
        for (int i = 0; i < 16; i++) {
            Store.insert("video_like", of("user_id", fan.get("id"), "video_id", mine.get("id")));
        }
        Activity screen = open(NoteListActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        SmartRefreshLayout srl = screen.findViewById(R.id.srl_list);
        // Waiting for refresh state None as well makes sure the first load has finished before
        // more is requested.
        waitFor(() -> rows.getAdapter().getItemCount() == 15 && srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 16);
    }

    @Test
    public void noticesNewestFirstShowAllToggles() {
        Store.insert("notification", of("user_id", me.get("id"), "title", "系统升级", "content", "今晚维护", "created_at", "2026-12-01"));
        // Five lines of content exceed the three-line collapsed limit, so this row gets the
        // toggle.
        Store.insert("notification", of("user_id", me.get("id"), "title", "新版本", "content", "一\n二\n三\n四\n五", "created_at", "2026-12-02"));
        // A notice for the other user must not show.
        Store.insert("notification", of("user_id", fan.get("id"), "title", "别人的", "content", "", "created_at", "2026-12-03"));
        Activity screen = open(NoticeListActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The later notice comes first.
        assertEquals("新版本", text(row(rows, 0), R.id.tv_title));
        assertEquals("系统升级", text(row(rows, 1), R.id.tv_title));

        TextView content = row(rows, 0).findViewById(R.id.tv_content);
        assertEquals(3, content.getMaxLines());
        row(rows, 0).findViewById(R.id.tv_show_all).performClick();
        assertEquals("隐藏", text(row(rows, 0), R.id.tv_show_all));
        // Expanded, the content allows 100 lines; the toggle's text switches between 隐藏 and 全文.
        assertEquals(100, ((TextView) row(rows, 0).findViewById(R.id.tv_content)).getMaxLines());
        row(rows, 0).findViewById(R.id.tv_show_all).performClick();
        assertEquals("全文", text(row(rows, 0), R.id.tv_show_all));
    }
}
