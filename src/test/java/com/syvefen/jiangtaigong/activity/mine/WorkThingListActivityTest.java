/*
 * Checks the works and likes grids. 作品 lists the current user's videos with their like counts, and
 * 喜欢 lists the videos the user liked. Tapping a cell opens VideoPlayNewActivity with the grid's
 * whole list and the tapped position, and a delete in the player refreshes the works grid. Likes
 * are inserted straight into video_like to set up the counts.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkThingListActivityTest extends MineTest {

    /**
     * Adds one like row. user_id is a string, while video_id keeps the id as Store returned it.
     */
    static void like(Object userId, Map<String, Object> video) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", String.valueOf(userId));
        row.put("video_id", video.get("id"));
        Store.insert("video_like", row);
    }

    /** Opened as MineFragment's 作品 / 喜欢 entries open it. */
    public static Activity list(String tag) {
        // The tag extra is the only thing that differs between the two entries.
        Intent intent = new Intent().setClassName("com.syvefen.jiangtaigong", WorkThingListActivity.class.getName()).putExtra("tag", tag);
        return Robolectric.buildActivity(WorkThingListActivity.class, intent).setup().get();
    }

    /** The like count each shown cell of the grid carries. */
    static List<String> likes(RecyclerView grid) {
        // Reads only the attached child cells, so the result matches what is laid out rather than
        // the whole adapter.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_like_count)).getText().toString());
        }
        return out;
    }

    static List<String> titles(Intent player) {
        List<String> out = new ArrayList<>();
        // Titles are kept in list order, so a test can check both the content and the order of the
        // data extra.
        for (WorkThingBean bean : player.<WorkThingBean>getParcelableArrayListExtra("data")) {
            out.add(bean.title);
        }
        return out;
    }

    /** 作品 lists my works and 喜欢 the works I like; a cell opens the player there; deleting in the player refreshes the grid. */
    @Test
    public void worksAndLikesListTheServersVideosAndOpenThePlayer() {
        Object them = login("张三").get("id");
        Object me = login("鲁班").get("id");
        Map<String, Object> stool = VideoPlayNewActivityTest.video(me, "木凳");
        VideoPlayNewActivityTest.video(me, "木窗");
        Map<String, Object> carving = VideoPlayNewActivityTest.video(them, "石雕");
        VideoPlayNewActivityTest.video(them, "竹编");
        // The stool gets one like and the carving two. The works grid should therefore show 0 and
        // 1, and the liked grid 2.
        like(them, stool);
        like(them, carving);
        like(me, carving);

        Activity works = list("作品");
        RecyclerView grid = works.findViewById(R.id.rv_list);
        waitFor(() -> grid.getChildCount() == 2);
        // The later-inserted 木窗 (0 likes) comes before 木凳 (1 like), the same order as the player's
        // list below.
        assertEquals(List.of("0", "1"), likes(grid));
        click(grid.getChildAt(1).findViewById(R.id.ll_content));
        Intent player = started(works);
        assertEquals(VideoPlayNewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(List.of("木窗", "木凳"), titles(player));
        // Cell 1 is 木凳, so the player gets position 1 along with the full list.
        assertEquals(1, player.getIntExtra("position", -1));
        assertTrue(player.getBooleanExtra("mineWorks", false));

        // The player opened at position 1 deletes 木凳. The grid then reloads to just 木窗 with 0
        // likes.
        VideoPlayNewActivityTest.confirmDelete((VideoPlayNewActivity) start(player));
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(List.of("0"), likes(grid));

        Activity liked = list("喜欢");
        RecyclerView likedGrid = liked.findViewById(R.id.rv_list);
        waitFor(() -> likedGrid.getChildCount() == 1);
        // Only the carving is liked by the current user, and it shows its two likes from both
        // users.
        assertEquals(List.of("2"), likes(likedGrid));
        click(likedGrid.getChildAt(0).findViewById(R.id.ll_content));
        assertEquals(List.of("石雕"), titles(started(liked)));
    }
}
