/*
 * Tests the video player opened with mineWorks. Delete removes only the current user's own video
 * and posts a video_del event; on another user's video the delete is refused and nothing changes.
 * Like, comment, share and report are checked by VideoPlayActivityTest's shared routine. Videos
 * are seeded into Store, turned into WorkThingBean through Gson and passed as the data extra
 * together with a position.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.VideoPlayActivityTest;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class VideoPlayNewActivityTest extends AppTest {

    /**
     * Collects the tags of MessageBean events. Each test registers this instance only after the
     * player has started, so only events caused by the delete are counted.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageBean bean) {
        events.add(bean.tag);
    }

    /** From the works grid (mineWorks), 删除 on one's own work removes it and posts video_del. */
    @Test
    public void ownWorkIsDeleted() {
        Map<String, Object> me = login("鲁班");
        Map<String, Object> first = video(me.get("id"), "木凳");
        Map<String, Object> mine = video(me.get("id"), "木窗");
        // Position 1 opens on the second video, so the delete must hit that one and leave the
        // first.
        VideoPlayNewActivity player = open(1, first, mine);
        EventBus.getDefault().register(this);
        confirmDelete(player);
        waitFor(player::isFinishing);
        assertEquals(List.of("video_del"), events);
        assertTrue(Store.where("video", "id", mine.get("id")).isEmpty());
        assertNotNull(Store.find("video", "id", first.get("id")));
    }

    /** The 喜欢 grid also passes mineWorks: another user's work is refused and stays. */
    @Test
    public void anotherUsersWorkIsNotDeleted() {
        Map<String, Object> theirs = video(login("张三").get("id"), "石雕");
        login("鲁班");
        // Logging in again switches the current user, so this video now belongs to someone else.
        VideoPlayNewActivity player = open(0, theirs);
        EventBus.getDefault().register(this);
        confirmDelete(player);
        // A refusal finishes nothing, so the test waits a fixed 1.5 seconds for the server's
        // answer before checking that nothing changed.
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertFalse(player.isFinishing());
        assertTrue(events.isEmpty());
        assertNotNull(Store.find("video", "id", theirs.get("id")));
    }

    /** On another user's work the player's like, comment, share and report reach the server. */
    @Test
    public void viewerLikesCommentsSharesAndReports() {
        Map<String, Object> theirs = video(login("张三").get("id"), "竹编");
        Object me = login("鲁班").get("id");
        VideoPlayActivityTest.likeCommentShareAndReport(open(0, theirs), theirs, me);
    }

    /**
     * Inserts a video row with zero counts and user_id stored as a string. The url is derived from
     * the title: 木凳 gives video/木凳.mp4.
     */
    static Map<String, Object> video(Object userId, String title) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("user_id", String.valueOf(userId));
        v.put("title", title);
        v.put("url", "video/" + title + ".mp4");
        v.put("like_count", "0");
        v.put("comment_count", "0");
        return Store.insert("video", v);
    }

    /** Starts the player as WorkThingListActivity does, with the grid's list as the server gave it. */
    @SafeVarargs
    private static VideoPlayNewActivity open(int position, Map<String, Object>... rows) {
        ArrayList<WorkThingBean> list = new ArrayList<>();
        Gson gson = new Gson();
        for (Map<String, Object> row : rows) {
            // Round-trips each row through JSON so the bean is filled by the same field mapping as
            // a server response.
            list.add(gson.fromJson(gson.toJson(row), WorkThingBean.class));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayNewActivity.class)
                .putExtra("position", position).putParcelableArrayListExtra("data", list).putExtra("mineWorks", true);
        return (VideoPlayNewActivity) start(intent);
    }

    static void confirmDelete(VideoPlayNewActivity screen) {
        View delete = screen.findViewById(R.id.iv_delete);
        // The delete icon must be visible before it is clicked; the dialog's positive button then
        // confirms.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
    }
}
