/*
 * Drives the invite and publish task screens against rows seeded in the Store tables the server
 * reads. Each test logs users in, seeds reward rows through reward, opens a screen with the extras
 * the caller passes, and checks what its records page or ticker shows. Login order matters: the
 * screen is opened for the user of the second login, so the first user's rows show whether a list
 * is limited to the viewer. ticker and column read rendered views, so each waits for the server's
 * answer before reading.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inviting friends and its records; publishing task videos and its records. */
public class TaskActivityTest extends LegacyTest {

    /**
     * Seeds one reward row for the given user: user_id from the user map, one display field
     * (nickname or cover) and the money, which the screens read back.
     */
    private static void reward(String table, Map<String, Object> user, String field, String value, String money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.get("id"));
        row.put(field, value);
        row.put("money", money);
        // created_at takes its day digit from the table's current size, cycling 1 to 9: an empty
        // table gives day 1 and a table of 2 rows gives day 3. Each later insert within a test
        // therefore gets a later timestamp, until the table reaches 9 rows and the digit wraps.
        row.put("created_at", "2026-12-0" + (Store.table(table).size() % 9 + 1) + " 10:00:00");
        Store.insert(table, row);
    }

    /** The ticker's lines, once the server has answered. */
    private static List<String> ticker(Activity screen) {
        ViewGroup flipper = screen.findViewById(R.id.filpper);
        // The flipper is filled only from the server's answer, so reading before this wait would
        // return an empty list.
        waitFor(() -> flipper.getChildCount() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) {
            // Each child is one ticker item, and its tv_text holds the whole line: the user's
            // name, the action and the reward.
            out.add(((TextView) flipper.getChildAt(i).findViewById(R.id.tv_text)).getText().toString());
        }
        return out;
    }

    /** As the old "mine" page starts it: with the user's id and the invite link to share. */
    private static TaskInviteActivity openInvite(Map<String, Object> me) {
        // tagUrl carries the invite code built from the user's jtg_no, and the user id goes in as
        // a String.
        return open(TaskInviteActivity.class, "userId", String.valueOf(me.get("id")),
                "tagUrl", "http://127.0.0.1/invite?code=" + me.get("jtg_no"));
    }

    @Test
    public void myInvitesShowInMyRecords() {
        // Another user's invite is seeded first, so the records list can be checked to hold only
        // the opened user's rows.
        Map<String, Object> other = login("老张");
        reward("user_tg_record", other, "nickname", "小王", "3");
        Map<String, Object> me = login("邀请人");
        reward("user_tg_record", me, "nickname", "阿强", "5");

        TaskInviteActivity invite = openInvite(me);
        click(invite, R.id.tv_TopRight);
        // The top-right action starts the records screen, which Host.follow returns as the started
        // activity.
        TaskInviteListActivity records = (TaskInviteListActivity) Host.follow(invite);
        waitFor(() -> !column(records, R.id.tv_task_name).isEmpty());
        assertEquals(Arrays.asList("阿强"), column(records, R.id.tv_task_name));
        // The money column wraps the row's money value 5 as 获得5元.
        assertEquals(Arrays.asList("获得5元"), column(records, R.id.tv_task_money));
    }

    @Test
    public void myVideoRewardsShowAndPublishingOpensTheRecorder() {
        Map<String, Object> me = login("拍视频的");
        // Rewards of 8 and then 2 are seeded; the list shows 2 first, so the later row (with the
        // later created_at) comes first.
        reward("video_reward_record", me, "cover", "", "8");
        reward("video_reward_record", me, "cover", "", "2");

        TaskPublishActivity publish = open(TaskPublishActivity.class, "userId", String.valueOf(me.get("id")));
        click(publish, R.id.tv_TopRight);
        TaskPublishListActivity records = (TaskPublishListActivity) Host.follow(publish);
        waitFor(() -> !column(records, R.id.tv_task_money).isEmpty());
        assertEquals(Arrays.asList("获得2元", "获得8元"), column(records, R.id.tv_task_money));

        click(publish, R.id.iv_publish_get_money);
        Intent recorder = Host.next(publish);
        // Only the bare class name is compared: the regex strips everything up to the last dot.
        assertEquals("TCVideoRecordActivity", recorder.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The 0 default makes a missing duration extra fail the check.
        assertEquals(30000, recorder.getIntExtra("record_config_max_duration", 0));
    }

    /**
     * The tickers ask ".../user-tg-reward-info?&rand_str=..&sign=..": the stand-in server must skip
     * the empty pair before "&rand_str" when it checks the sign (ApiServer.Req.form).
     */
    @Test
    public void tickersShowEveryonesLatestRewards() {
        Map<String, Object> other = login("老张");
        reward("user_tg_record", other, "nickname", "小王", "3");
        reward("video_reward_record", other, "cover", "", "8");
        Map<String, Object> me = login("邀请人");
        reward("user_tg_record", me, "nickname", "阿强", "5");

        List<String> invites = ticker(openInvite(me));
        // The opened user's own reward is first in the invite ticker, and every line joins the
        // user's name, the action text and the money.
        assertEquals("邀请人邀请好友获得5元", invites.get(0));
        assertTrue(invites.contains("老张邀请好友获得3元"));
        // The publish ticker includes the other user's video reward, so tickers are not limited to
        // the viewer.
        assertTrue(ticker(open(TaskPublishActivity.class, "userId", String.valueOf(me.get("id")))).contains("老张发视频获得8元"));
    }
}
