/*
 * Runs the home tab's video lists inside the main shell: 推荐, then 附近 and 关注 chosen by their radio
 * buttons. It also runs the video and user search, and the 微剧 list under 综合. Videos are seeded
 * with a common creation time. Rows are read from each fragment's RecyclerView. `play` taps a row
 * and checks that `VideoPlayActivity` receives the whole shown list, with the position of the
 * tapped title.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.view.View;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.other.AttentionFragment;
import com.syvefen.jiangtaigong.fragment.other.HomeFragment;
import com.syvefen.jiangtaigong.fragment.other.NearByVideoFragment;
import com.syvefen.jiangtaigong.fragment.other.SearchUserFragment;
import com.syvefen.jiangtaigong.fragment.other.SearchVideoFragment;
import com.syvefen.jiangtaigong.fragment.other.WJFragment;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;
import com.syvefen.jiangtaigong.model.Define;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's video lists, the video search and following from the user search, and 微剧. */
public class HomeVideosTest extends ShellTest {

    /**
     * Every video gets the same `created_at`, so the orders asserted below come from distance,
     * following or insertion, not from time.
     */
    private static Map<String, Object> video(Map<String, Object> author, String title, String type) {
        return seed("video", "user_id", author.get("id"), "title", title, "content", "", "cover", "", "url", "video/x.mp4",
                "type", type, "created_at", "2026-12-05 10:00:00");
    }

    /** Taps the row showing this title and answers the titles of the list the player is opened on. */
    private static List<String> play(TabMainActivity main, View list, int listId, String title) {
        rowWith(list, listId, R.id.tv_title, title).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        List<String> titles = new ArrayList<>();
        // The `data` extra is cast unchecked to the player's list type.
        for (Define.VideoList v : (List<Define.VideoList>) player.getSerializableExtra("data")) {
            titles.add(v.title);
        }
        // The `position` extra must index the tapped title within the list that was sent.
        assertEquals(title, titles.get(player.getIntExtra("position", 0)));
        return titles;
    }

    private static void radio(View tab, int id) {
        tab.findViewById(id).performClick();
        // Lets the main looper switch fragments before the new one is looked up.
        shadowIdle();
    }

    /** 推荐 is the square's feed; 附近 lists the server's videos nearest first, 关注 only the followed authors'; a tap plays that list. */
    @Test
    public void nearbyAndFollowedListsOpenThePlayer() {
        Map<String, Object> star = login("竹编匠");
        Map<String, Object> other = login("石雕匠");
        Map<String, Object> me = login("刷视频的");
        // `me` follows only `star`, which is what the 关注 list must show.
        seed("fans_follow", "user_id", me.get("id"), "target_user_id", star.get("id"));
        // `other` at 39.91,116.40 is nearer the device position set below (39.9087,116.3975) than
        // `star` at 39.95,116.45. So 石雕狮子 is expected first, about 0.26 km away, and is shown as
        // 0.3km.
        star.put("lat", "39.95");
        star.put("lng", "116.45");
        other.put("lat", "39.91");
        other.put("lng", "116.40");
        // Location permission is granted so the nearby list can use the device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(TabMainActivity.PERMISSION);
        TabMainActivityTest.fix(39.9087, 116.3975);
        video(star, "竹编灯笼", "1");
        video(other, "石雕狮子", "1");
        TabMainActivity main = shell();
        View home = fragment(main, HomeFragment.class).getView();
        // 推荐 is the default and shows the square's `VideoFragment`.
        assertNotNull(fragment(main, VideoFragment.class));

        radio(home, R.id.radio_nearby);
        View nearby = fragment(main, NearByVideoFragment.class).getView();
        waitFor(() -> rows(nearby, R.id.recycleView, R.id.tv_title).contains("竹编灯笼"));
        List<String> shown = rows(nearby, R.id.recycleView, R.id.tv_title);
        // Only the first two rows are compared, since other videos in the store may follow.
        assertEquals(java.util.Arrays.asList("石雕狮子", "竹编灯笼"), shown.subList(0, 2));
        assertEquals("0.3km", rows(nearby, R.id.recycleView, R.id.tv_distance).get(0));
        // The player gets exactly the list the screen shows.
        assertEquals(shown, play(main, nearby, R.id.recycleView, "石雕狮子"));

        radio(home, R.id.radio_attention);
        View follows = fragment(main, AttentionFragment.class).getView();
        waitFor(() -> !rows(follows, R.id.recycleView, R.id.tv_title).isEmpty());
        // Only the followed author's video appears, not `other`'s.
        assertEquals(Collections.singletonList("竹编灯笼"), rows(follows, R.id.recycleView, R.id.tv_title));
        assertEquals(Collections.singletonList("竹编灯笼"), play(main, follows, R.id.recycleView, "竹编灯笼"));
    }

    /** A title search lists the matching videos (playable from there); following a found user reaches the server. */
    @Test
    public void searchFindsVideosByTitleAndFollowsAUser() {
        Map<String, Object> master = login("描金师傅");
        video(master, "漆器描金", "1");
        video(master, "描金屏风", "1");
        video(master, "木雕花窗", "1");
        Map<String, Object> me = login("找视频的");
        TabMainActivity main = shell();
        SearchActivity search = openSearch(main);
        search(search, "描金");

        View videos = fragment(search, SearchVideoFragment.class).getView();
        waitFor(() -> rows(videos, R.id.rv_recycleView, R.id.tv_title).size() == 2);
        // Only the two titles containing 描金 match. The one seeded later, 描金屏风, comes first.
        assertEquals(java.util.Arrays.asList("描金屏风", "漆器描金"), rows(videos, R.id.rv_recycleView, R.id.tv_title));

        View users = fragment(search, SearchUserFragment.class).getView();
        waitFor(() -> rows(users, R.id.rv_recycleView, R.id.tv_name).contains("描金师傅"));
        // Clicks the follow icon on the found user's row; a `fans_follow` row from `me` must
        // appear.
        click(rowWith(users, R.id.rv_recycleView, R.id.tv_name, "描金师傅").findViewById(R.id.iv_attention));
        waitFor(() -> !Store.where("fans_follow", "target_user_id", master.get("id")).isEmpty());
        assertEquals(String.valueOf(me.get("id")),
                String.valueOf(Store.where("fans_follow", "target_user_id", master.get("id")).get(0).get("user_id")));
    }

    /** 综合 opens on 微剧, the type-2 videos only; a tap plays that one video. */
    @Test
    public void microDramasPlayOneByOne() {
        Map<String, Object> author = login("微剧导演");
        video(author, "学徒记第一集", "2");
        video(author, "学徒记花絮", "1");
        login("看微剧的");
        TabMainActivity main = shell();
        // Opening 综合 shows 微剧 first.
        click(main, R.id.layout_integrate);
        View wj = fragment(main, WJFragment.class).getView();
        waitFor(() -> rows(wj, R.id.recycleView, R.id.tv_title).contains("学徒记第一集"));
        // The type 1 video is left out of 微剧, which lists type 2 only.
        assertTrue(!rows(wj, R.id.recycleView, R.id.tv_title).contains("学徒记花絮"));
        // A 微剧 tap sends the player a list of just that one video.
        assertEquals(Collections.singletonList("学徒记第一集"), play(main, wj, R.id.recycleView, "学徒记第一集"));
    }
}
