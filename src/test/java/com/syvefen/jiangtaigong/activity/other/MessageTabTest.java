/*
 * Seeds one like, one comment and one notice for the user logged in last, then opens the shell's
 * messages tab and follows each of its three rows into the screen it starts. The two counters on
 * the tab must read "1" before any row is opened. The helper open clicks a row, follows the
 * activity the shell started, and hands that activity to keep, so ShellTest's after-hook finishes
 * it and unregisters it from EventBus. Each list loads asynchronously, so every screen waits for a
 * non-empty recycler before its rows are compared.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.view.View;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.other.MessageFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The lists the legacy messages tab opens (likes, comments, notices), as it opens them. */
public class MessageTabTest extends ShellTest {

    /**
     * Returns the decor view rather than the activity, so the test can read texts and recycler
     * rows by id the same way it reads the tab.
     */
    private View open(TabMainActivity main, View tab, int row) {
        click(tab.findViewById(row));
        return keep(Host.follow(main)).getWindow().getDecorView();
    }

    @Test
    public void likesCommentsAndNoticesOfTheUser() {
        Map<String, Object> fan = login("点赞的");
        // The user logged in last is the one the shell runs as, so everything below is seeded for
        // me and its video.
        Map<String, Object> me = login("被赞的");
        Map<String, Object> work = seed("video", "user_id", me.get("id"), "title", "錾刻银壶");
        seed("video_like", "user_id", fan.get("id"), "video_id", work.get("id"), "created_at", "2026-12-06 08:00:00");
        seed("video_comment", "user_id", fan.get("id"), "from_user_id", fan.get("id"), "video_id", work.get("id"),
                "content", "好手艺", "created_at", "2026-12-06 09:00:00");
        seed("notification", "user_id", me.get("id"), "title", "匠人节活动", "content", "报名开始", "created_at", "2026-12-06");
        TabMainActivity main = shell();
        click(main, R.id.layout_msg);
        View tab = fragment(main, MessageFragment.class).getView();
        // One video_like row and one video_comment row on me's video give "1" on each counter.
        waitFor(() -> "1".equals(text(tab, R.id.tv_likes_mark)) && "1".equals(text(tab, R.id.tv_comment_mark)));

        View likes = open(main, tab, R.id.tv_likes);
        waitFor(() -> !rows(likes, R.id.fans_recycleView, R.id.tv_comment).isEmpty());
        assertEquals("获赞", text(likes, R.id.tv_topTitle));
        // A like row quotes the video's title in book-title marks after a fixed phrase.
        assertEquals(Collections.singletonList("赞了你的作品《錾刻银壶》"), rows(likes, R.id.fans_recycleView, R.id.tv_comment));
        assertEquals(Collections.singletonList("点赞的"), rows(likes, R.id.fans_recycleView, R.id.tv_name));

        View comments = open(main, tab, R.id.tv_comment);
        waitFor(() -> !rows(comments, R.id.fans_recycleView, R.id.tv_comment).isEmpty());
        // A comment row uses the same title form and appends the comment's content after a
        // full-width colon.
        assertEquals(Collections.singletonList("评论了你的作品《錾刻银壶》：好手艺"), rows(comments, R.id.fans_recycleView, R.id.tv_comment));

        // Notices use a different recycler id (recycleView) from the likes and comments screens
        // (fans_recycleView).
        View notices = open(main, tab, R.id.rl_msg_notice);
        waitFor(() -> !rows(notices, R.id.recycleView, R.id.tv_title).isEmpty());
        assertEquals(Collections.singletonList("匠人节活动"), rows(notices, R.id.recycleView, R.id.tv_title));
        assertEquals("报名开始", rows(notices, R.id.recycleView, R.id.tv_content).get(0));
    }
}
