/*
 * Seeds two `user_black` rows for the user, then opens the blacklist with that user's id and
 * checks the names and numbers shown. Unblocking the first row after confirming must remove it
 * from the list and from the store. A second screen opened afterwards must show only the remaining
 * user.
 */
package com.syvefen.jiangtaigong.activity.other;

import com.syvefen.jiangtaigong.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

/** The blacklist and unblocking. */
public class BlockUserActivityTest extends LegacyTest {

    /**
     * Writes the blacklist row straight into the store, so no screen is involved in blocking.
     */
    private static void block(Map<String, Object> me, Map<String, Object> target) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", me.get("id"));
        row.put("target_user_id", target.get("id"));
        Store.insert("user_black", row);
    }

    @Test
    public void unblockedUserLeavesTheList() {
        Map<String, Object> rude = login("乱发广告");
        Map<String, Object> noisy = login("刷屏的");
        Map<String, Object> me = login("拉黑的人");
        block(me, rude);
        block(me, noisy);

        // as the old settings page starts it: with the user's id
        BlockUserActivity list = open(BlockUserActivity.class, "userId", String.valueOf(me.get("id")));
        waitFor(() -> column(list, R.id.tv_name).size() == 2);
        assertEquals(Arrays.asList("乱发广告", "刷屏的"), column(list, R.id.tv_name));
        // The second column is each blocked user's id with "JTG" in front.
        assertEquals(Arrays.asList("JTG" + rude.get("id"), "JTG" + noisy.get("id")), column(list, R.id.tv_jtgNum));

        click(row(list, 0).findViewById(R.id.tv_relieve));
        answerDialog(R.id.positiveButton);
        waitToast("解除拉黑成功");
        // The first row is gone from the same screen and from the store, which keeps one row.
        assertEquals(Arrays.asList("刷屏的"), column(list, R.id.tv_name));
        assertEquals(1, Store.where("user_black", "user_id", me.get("id")).size());

        // A fresh screen reloads from the server, so this shows that the server dropped the row.
        BlockUserActivity again = open(BlockUserActivity.class, "userId", String.valueOf(me.get("id")));
        waitFor(() -> !column(again, R.id.tv_name).isEmpty());
        assertEquals(Arrays.asList("刷屏的"), column(again, R.id.tv_name));
    }
}
