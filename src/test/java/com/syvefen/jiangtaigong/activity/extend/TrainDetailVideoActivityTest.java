/*
 * Follows a course from the 传艺 tab to its video screen. It checks the viewer count, checks that
 * the player's URL serves an MP4 file, and checks that posted comments show in the list and are
 * held by Store with the course's id. The local tap clicks a view by id and then waits 1100 ms, so
 * the one-second click lock has lifted before the next click.
 */
package com.syvefen.jiangtaigong.activity.extend;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class TrainDetailVideoActivityTest extends TrainTest {

    /** 传艺 › a course plays its video from the server; a comment written shows under it. */
    @Test
    public void courseVideoPlaysAndTakesComments() throws Exception {
        Map<String, Object> user = learner("学员");
        BottomActivity bottom = extendTab();
        click(bottom, "传艺");
        click(bottom, "东阳木雕传艺第一课");
        Activity video = open(bottom, TrainDetailVideoActivity.class);
        assertEquals("128", text(video, R.id.tv_user_count));
        // no comments yet: the list gives way to the empty view (and its refresh settles)
        waitFor(() -> video.findViewById(R.id.rv_list).getVisibility() == View.GONE);
        pass(1000);

        tap(video, R.id.tv_start_play);
        String url = ((SuperPlayerView) video.findViewById(R.id.spv_content)).getPlayerModel().url;
        // A real HTTP request fetches the URL. Only its Content-Type header is checked, and
        // try-with-resources closes the response.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("video/mp4", file.header("Content-Type"));
        }

        ((EditText) video.findViewById(R.id.et_content)).setText("刀法讲得清楚");
        tap(video, R.id.iv_btn);
        View list = video.findViewById(R.id.rv_list);
        waitFor(() -> find(list, "刀法讲得清楚") != null);
        assertNotNull(find(list, "学员"));
        assertEquals("", text(video, R.id.et_content));
        // Store.where returns the comment rows written by this user, and the first one must point
        // at course 1.
        List<Map<String, Object>> held = Store.where("course_comment", "from_user_id", user.get("id"));
        assertEquals("1", String.valueOf(held.get(0).get("course_id")));

        // a second comment posted right after the first shows too
        ((EditText) video.findViewById(R.id.et_content)).setText("下一刀怎么下");
        tap(video, R.id.iv_btn);
        // The second post is checked to make sure it is not lost to the click lock or to the list
        // refresh that the first post started.
        waitFor(() -> find(list, "下一刀怎么下") != null);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        pass(1100);
    }
}
