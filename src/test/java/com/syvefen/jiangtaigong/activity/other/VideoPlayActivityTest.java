/*
 * Tests the video player by inserting video rows, turning them into Define.VideoList items through
 * a Gson round trip, and starting VideoPlayActivity with position, data and mineWorks extras. The
 * tests then click views and check rows on the server. mineWorks decides whether the delete icon
 * shows. likeCommentShareAndReport is public and static so that other player tests can run the
 * same sequence. It reads the first RecyclerView child, so the shown work must be at position 0.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.ReportVideoActivity;
import com.syvefen.jiangtaigong.fragment.square.SquareStore;
import com.syvefen.jiangtaigong.model.Define;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class VideoPlayActivityTest extends AppTest {

    /** Opened from one's own works tab (MineWorksFragment, mineWorks), 删除 removes the work and closes. */
    @Test
    public void ownWorkIsDeleted() {
        Map<String, Object> me = login("鲁班");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("user_id", String.valueOf(me.get("id")));
        v.put("title", "木凳");
        v.put("url", "video/a.mp4");
        // Store.insert gives v its id, which later lines read through v.get("id"), so the Gson
        // copy must be made after the insert.
        Store.insert("video", v);
        ArrayList<Define.VideoList> works = new ArrayList<>();
        // The JSON round trip turns the map into a Define.VideoList with the same field names as
        // the stored row.
        works.add(new Gson().fromJson(new Gson().toJson(v), Define.VideoList.class));
        Activity player = start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("position", 0).putExtra("data", works).putExtra("mineWorks", true));
        View delete = player.findViewById(R.id.iv_delete);
        // With mineWorks true, the delete icon is visible.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The delete click opens a confirmation dialog, and its positive button sends the delete,
        // after which the player finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(player::isFinishing);
        assertTrue(Store.where("video", "id", v.get("id")).isEmpty());
    }

    /** As another user's works tab opens it, the player's like, comment, share and report reach the server. */
    @Test
    public void viewerLikesCommentsSharesAndReports() {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("user_id", String.valueOf(login("张三").get("id")));
        v.put("title", "石雕");
        v.put("url", "video/b.mp4");
        // comment_count starts at 0, so the comment counter reads 1 after one comment.
        v.put("comment_count", "0");
        Store.insert("video", v);
        // The second login is the user the player acts as: a viewer, not the author.
        Object me = login("鲁班").get("id");
        ArrayList<Define.VideoList> works = new ArrayList<>();
        works.add(new Gson().fromJson(new Gson().toJson(v), Define.VideoList.class));
        FragmentActivity player = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("position", 0).putExtra("data", works).putExtra("mineWorks", false));
        // With mineWorks false, the delete icon is gone.
        assertEquals(View.GONE, player.findViewById(R.id.iv_delete).getVisibility());
        likeCommentShareAndReport(player, v, me);
    }

    /** The like on the shown work goes by that work's state, not by the next one's (liked), which is bound after it. */
    @Test
    public void likeGoesByTheShownWorkNotItsNeighbour() {
        Object author = login("张三").get("id");
        Object me = login("鲁班").get("id");
        ArrayList<Map<String, Object>> videos = new ArrayList<>();
        ArrayList<Define.VideoList> works = new ArrayList<>();
        for (String title : new String[]{"石雕", "木雕"}) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("user_id", String.valueOf(author));
            v.put("title", title);
            v.put("url", "video/" + title + ".mp4");
            Store.insert("video", v);
            videos.add(v);
            works.add(new Gson().fromJson(new Gson().toJson(v), Define.VideoList.class));
        }
        Map<String, Object> liked = new LinkedHashMap<>();
        liked.put("user_id", String.valueOf(me));
        liked.put("video_id", videos.get(1).get("id"));
        Store.insert("video_like", liked);
        // The is_like values on the passed items match the server: only the second work has a
        // video_like row for this viewer.
        works.get(0).is_like = "2";
        works.get(1).is_like = "1";
        Activity player = start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("position", 0).putExtra("data", works).putExtra("mineWorks", false));
        waitFor(AppTest::answered);
        RecyclerView pages = player.findViewById(R.id.recycleView);
        // row is captured before the scroll, so the click below lands on the first work's view
        // even after the second work is bound.
        View row = pages.getChildAt(0);
        // a swipe let go at once: the next work peeks in (and is bound), the first stays shown
        pages.scrollBy(0, 1);
        pages.scrollBy(0, -1);
        row.findViewById(R.id.rl_like).performClick();
        waitFor(AppTest::answered);
        // Exactly one like on each work means the click added a like to the first work and left
        // the seeded like on the second untouched. A click driven by the neighbour's liked state
        // would not leave both counts at one.
        assertEquals(1, SquareStore.count("video_like", "user_id", me, "video_id", videos.get(0).get("id")));
        assertEquals(1, SquareStore.count("video_like", "user_id", me, "video_id", videos.get(1).get("id")));
    }

    /** The actions on the shown work of a player (VideoPlayActivity, VideoPlayNewActivity), each checked on the server. */
    public static void likeCommentShareAndReport(FragmentActivity player, Map<String, Object> video, Object me) {
        Object id = video.get("id");
        // Child 0 is the shown work (position 0 in the intent), and all counters below are read
        // from this row.
        View row = ((RecyclerView) player.findViewById(R.id.recycleView)).getChildAt(0);
        row.findViewById(R.id.rl_like).performClick();
        // The like counter turns to 1 once the server answers; the count then confirms a single
        // video_like row.
        waitFor(() -> "1".equals(text(row, R.id.tv_like)));
        assertEquals(1, SquareStore.count("video_like", "user_id", me, "video_id", id));

        row.findViewById(R.id.tv_comment).performClick();
        // The comment sheet is a DialogFragment added under the tag "dialog". Waiting for the tag
        // avoids reading the sheet before the fragment transaction has run.
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Dialog sheet = ((DialogFragment) player.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("好手艺");
        sheet.findViewById(R.id.iv_send).performClick();
        // The new total of 1 shows on the row's comment counter, not on the sheet.
        waitFor(() -> "1".equals(text(row, R.id.tv_comment)));
        assertEquals(1, SquareStore.count("video_comment", "from_user_id", me, "video_id", id));
        sheet.dismiss();

        row.findViewById(R.id.tv_share).performClick();
        // The wait reads share_count from the video map passed in, so callers must pass the same
        // map they inserted into the Store.
        waitFor(() -> "1".equals(String.valueOf(video.get("share_count"))));
        // This property picks the share panel's btn_report, so the second share leads to the
        // report screen instead of a plain share.
        System.setProperty("umeng.share.button", "btn_report");
        Intent report;
        try {
            row.findViewById(R.id.tv_share).performClick();
            report = Host.next(player);
        } finally {
            System.clearProperty("umeng.share.button");
        }
        assertNotNull(report);
        assertEquals(ReportVideoActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the video id as a String extra.
        assertEquals(String.valueOf(id), report.getStringExtra("videoId"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
