/*
 * Drives the legacy fans and follows screen from the user's side. On the 粉丝 list, the same icon
 * first follows a fan back and then unfollows them, each change checked in `fans_follow` after its
 * toast. Clicking the row opens the fan's page with both ids. On the 关注 list, an unfollow needs a
 * confirmation dialog and then reloads the list without that user.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The legacy fans / follows list: rows from the server, following back and unfollowing, a row opens the fan's page. */
public class AttentionListActivityTest extends LegacyTest {

    @Test
    public void fansListFollowsBackAndOpensTheFan() {
        Map<String, Object> fan = login("老粉丝");
        Map<String, Object> me = login("被关注的");
        addFollow(fan.get("id"), me.get("id"));

        // as the old "mine" page started it: the list's title and whose list it is
        AttentionListActivity list = open(AttentionListActivity.class, "tag", "粉丝", "userId", String.valueOf(me.get("id")));
        // Waits until the server's answer has filled at least one row.
        waitFor(() -> !column(list, R.id.fans_recycleView, R.id.tv_name).isEmpty());
        assertEquals(Arrays.asList("老粉丝"), column(list, R.id.fans_recycleView, R.id.tv_name));

        RecyclerView rows = list.findViewById(R.id.fans_recycleView);
        // `me` does not follow the fan yet, so this click writes one `fans_follow` row from `me`
        // to the fan.
        click(rows.getChildAt(0).findViewById(R.id.iv_attion_state));
        waitToast("成功");
        assertEquals(1, Store.where("fans_follow", "user_id", me.get("id")).size());
        assertEquals(fan.get("id").toString(), Store.where("fans_follow", "user_id", me.get("id")).get(0).get("target_user_id").toString());

        // The "成功" toast is still the latest one, so without a reset the next `waitToast` would
        // pass at once.
        ShadowToast.reset();
        // The second click on the same icon removes the follow again.
        click(rows.getChildAt(0).findViewById(R.id.iv_attion_state));
        waitToast("成功");
        assertTrue(Store.where("fans_follow", "user_id", me.get("id")).isEmpty());

        click(rows.getChildAt(0));
        Intent open = Host.next(list);
        assertEquals(OtherDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(fan.get("id").toString(), open.getStringExtra("userId"));
        assertEquals(me.get("id").toString(), open.getStringExtra("myUserId"));
    }

    @Test
    public void unfollowingAfterConfirmReloadsTheFollowsList() throws Exception {
        Object[] followed = {login("木匠甲").get("id"), login("木匠乙").get("id")};
        Map<String, Object> me = login("关注别人的");
        for (Object target : followed) {
            addFollow(me.get("id"), target);
        }
        // With the 关注 tag, the list shows the users that `userId` follows.
        AttentionListActivity list = open(AttentionListActivity.class, "tag", "关注", "userId", String.valueOf(me.get("id")));
        waitFor(() -> column(list, R.id.fans_recycleView, R.id.tv_name).size() == 2);

        // The order of the two rows is not asserted, so the row is found by its name.
        int row = column(list, R.id.fans_recycleView, R.id.tv_name).indexOf("木匠甲");
        click(((RecyclerView) list.findViewById(R.id.fans_recycleView)).getChildAt(row).findViewById(R.id.iv_attion_state));
        // Unfollowing from this list goes through a confirm dialog; only the positive button goes
        // on to unfollow.
        answerDialog(R.id.positiveButton);
        waitToast("成功");
        // Lets the reload after the unfollow finish before the rows are read.
        ShellTest.settle();
        assertEquals(Arrays.asList("木匠乙"), column(list, R.id.fans_recycleView, R.id.tv_name));
    }
}
