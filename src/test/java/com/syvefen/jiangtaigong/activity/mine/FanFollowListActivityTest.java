/*
 * Checks the fans and follows lists. list builds the screen with tag "2" for fans or "1" for
 * follows. The test seeds two fans of the user and a follow back to the first fan. The fans list
 * must show 2 rows: the later fan marked 回关 first, then the mutual one marked 匠友. A tap on a row
 * opens that person's profile with their user_id. The follows list must show the single mutual
 * follow.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.square.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FanFollowListActivityTest extends MineTest {

    static Activity list(String tag) {
        // setClassName with the package name builds an explicit intent without a Context.
        Intent intent = new Intent().setClassName("com.syvefen.jiangtaigong", FanFollowListActivity.class.getName()).putExtra("tag", tag);
        return Robolectric.buildActivity(FanFollowListActivity.class, intent).setup().get();
    }

    @Test
    public void fansAndFollowsListTheServersRowsAndOpenTheProfile() {
        Object a = login("粉丝甲").get("id");
        Object b = login("粉丝乙").get("id");
        Object me = me("被关注者", "13800000030").get("id");
        addFollow(a, me);
        addFollow(b, me);
        // Following a back makes the pair mutual, so a's row reads differently from b's.
        addFollow(me, a);

        Activity fans = list("2");
        RecyclerView rows = fans.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("粉丝", shown(fans).split("\n")[0]);
        // 粉丝乙 is listed first and shows 回关, because the user does not follow them.
        assertEquals("回关\n粉丝乙\n", shown(rows.getChildAt(0)));
        assertEquals("匠友\n粉丝甲\n", shown(rows.getChildAt(1)));

        rows.getChildAt(1).findViewById(R.id.ll_content).performClick();
        Intent profile = started(fans);
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile receives the id as a string extra.
        assertEquals(String.valueOf(a), profile.getStringExtra("user_id"));

        Activity follows = list("1");
        RecyclerView followRows = follows.findViewById(R.id.rv_list);
        waitFor(() -> followRows.getChildCount() == 1);
        assertTrue(shown(follows).startsWith("关注\n匠友\n粉丝甲"));
    }
}
