/*
 * Checks the personal dashboard fragment against the fake server. Each test seeds user rows and
 * follow relations through the MineTest helpers and hosts the fragment on a bare activity. waitFor
 * then polls until the asynchronous answers reach the views. The test asserts counts and labels,
 * and which activity, if any, each tapped entry starts. The stored userId preference is what ties
 * the hosted fragment to the seeded user.
 */
package com.syvefen.jiangtaigong.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.AuthComActivity;
import com.syvefen.jiangtaigong.activity.mine.FanFollowListActivity;
import com.syvefen.jiangtaigong.activity.mine.MineTest;
import com.syvefen.jiangtaigong.activity.mine.PersonInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MineFragmentTest extends MineTest {

    /** BottomActivity's tab 4, hosted on its own. */
    static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when the activity is
        // returned.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment.newInstance()).commitNow();
        return activity;
    }

    @Test
    public void dashboardShowsTheServersCountsAndStatesAndOpensEntries() {
        Map<String, Object> me = me("木匠老王", "13800000001");
        // The flags are put on the map returned by me(), and the assertions below expect the
        // dashboard to reflect them.
        me.put("is_real_name_auth", "3");
        me.put("is_real_company_auth", "1");
        me.put("real_company_auth_level_index", "3");
        Object a = login("粉丝甲").get("id");
        Object b = login("粉丝乙").get("id");
        // This runs after the two extra logins, so whatever they stored, userId names the
        // dashboard owner again.
        settingsOf(me);
        addFollow(a, me.get("id"));
        addFollow(b, me.get("id"));
        addFollow(me.get("id"), a);

        AppCompatActivity activity = host();
        // Only the fans count is polled. The other fields are asserted straight after it, so they
        // must be filled by the same load.
        waitFor(() -> "2".equals(text(activity, R.id.tv_fans)));
        assertEquals("1", text(activity, R.id.tv_follow));
        assertEquals("木匠老王", text(activity, R.id.tv_nick_name));
        assertEquals("审核中", text(activity, R.id.tv_auth));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_auth_com).getVisibility());

        click(activity, R.id.ll_fans);
        Intent fans = started(activity);
        assertEquals(FanFollowListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("2", fans.getStringExtra("tag"));

        // With the state shown as 审核中, tapping this entry only toasts that label and starts
        // nothing.
        click(activity, R.id.ll_auth);
        assertEquals("审核中", toast());
        assertNull(started(activity));

        click(activity, R.id.ll_auth2);
        assertNull(started(activity));
    }

    @Test
    public void certificationWithoutPhoneGoesToProfileFirst() {
        // A user without a mobile number, which sends the certification entry to the profile page
        // first.
        me("新用户", null);
        AppCompatActivity activity = host();
        waitFor(() -> "新用户".equals(text(activity, R.id.tv_nick_name)));
        click(activity, R.id.ll_auth2);
        assertEquals("请先完善手机号", toast());
        assertEquals(PersonInfoActivity.class.getName(), started(activity).getComponent().getClassName());

        // The stored row is changed in place. A fresh host is needed because the first one has
        // already loaded the old row.
        Store.find("user", "id", settings().getString("userId", "")).put("mobile", "13800000002");
        AppCompatActivity again = host();
        waitFor(() -> "新用户".equals(text(again, R.id.tv_nick_name)));
        click(again, R.id.ll_auth2);
        Intent next = started(again);
        assertEquals(AuthComActivity.class.getName(), next.getComponent().getClassName());
        // The mobile number added above travels to AuthComActivity as the "tag" extra.
        assertEquals("13800000002", next.getStringExtra("tag"));
    }

    private static void settingsOf(Map<String, Object> user) {
        // commit() writes synchronously, so the id is stored before host() starts the fragment.
        // String.valueOf turns a numeric id into the text the preference holds.
        settings().edit().putString("userId", String.valueOf(user.get("id"))).commit();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
