/*
 * Tests the author page that the player's avatar leads to: the header's name, number and counts,
 * the fans link, the works and likes grids that feed the legacy player, follow and unfollow, and
 * blocking. Users come from login, and the user logged in last is the viewer. Follows, videos and
 * likes are inserted straight into Store, and the page's behaviour is read from view texts and
 * from the intents it starts, through Host.follow and Host.next. cell lays a grid out at a fixed
 * phone size so it has children to click. titles reads the player's serializable list, and row
 * builds an insertion-ordered map from key/value pairs.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.mine.VideoPlayNewActivity;
import com.syvefen.jiangtaigong.fragment.square.SquareStore;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Extends LegacyTest, not ShellTest, so the screens it opens are not kept for ShellTest's teardown
 * and its text helper works on activities.
 */
public class OtherDetailsActivityTest extends LegacyTest {

    /** The player's avatar opens the author's page with the server's info and counts; 粉丝 → the fans list. */
    @Test
    public void avatarOpensTheAuthorsPage() {
        Object them = login("张三").get("id");
        Object fan = login("李四").get("id");
        Object me = login("鲁班").get("id");
        // Three follows: two into them (from fan and me) and one out of them (to fan), which gives
        // the "1 关注" and "2 粉丝" checked below.
        addFollow(fan, them);
        addFollow(me, them);
        addFollow(them, fan);
        Map<String, Object> video = Store.insert("video", row("user_id", String.valueOf(them), "title", "石雕"));

        ArrayList<WorkThingBean> list = new ArrayList<>();
        // The stored row is round-tripped through Gson into WorkThingBean, so the player receives
        // the store's own field names as a list bean.
        list.add(new Gson().fromJson(new Gson().toJson(video), WorkThingBean.class));
        Activity player = Robolectric.buildActivity(VideoPlayNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayNewActivity.class)
                        .putExtra("position", 0).putParcelableArrayListExtra("data", list)).setup().get();
        player.findViewById(R.id.iv_avatar).performClick();
        Activity page = Host.follow(player);
        assertEquals(OtherDetailsActivity.class, page.getClass());
        // The name arrives with the server's answer, so waiting on it ensures the header has
        // loaded before the other texts are compared.
        waitFor(() -> "张三".contentEquals(text(page, R.id.tv_user_name)));
        // The account number shown is the prefix JTG followed by the user's id.
        assertEquals("工匠号:JTG" + them, text(page, R.id.tv_user_num));
        assertEquals("1 关注", text(page, R.id.tv_attention));
        assertEquals("2 粉丝", text(page, R.id.tv_fans));

        page.findViewById(R.id.tv_fans).performClick();
        Intent fans = Host.next(page);
        assertEquals(AttentionList2Activity.class.getName(), fans.getComponent().getClassName());
        assertEquals("粉丝", fans.getStringExtra("tag"));
        // The fans list is keyed by the page owner's id as a string, not by the viewer.
        assertEquals(String.valueOf(them), fans.getStringExtra("userId"));
    }

    /** The works / likes tabs list the server's videos into the legacy player; 关注 changes both users' counts; 拉黑 is stored. */
    @Test
    public void tabsFollowAndBlock() {
        // Login order makes me, logged in last, the viewer; other only owns the video that them
        // and me both like.
        Object other = login("李四").get("id");
        Object them = login("张三").get("id");
        Object me = login("鲁班").get("id");
        Store.insert("video", row("user_id", String.valueOf(them), "title", "石雕"));
        Store.insert("video", row("user_id", String.valueOf(them), "title", "木雕"));
        Map<String, Object> liked = Store.insert("video", row("user_id", String.valueOf(other), "title", "竹编"));
        // Two video_like rows on the same video, from them and from me; the likes tab below shows
        // 2 in that cell's tv_play_num.
        Store.insert("video_like", row("user_id", String.valueOf(them), "video_id", liked.get("id")));
        Store.insert("video_like", row("user_id", String.valueOf(me), "video_id", liked.get("id")));

        // as the players' avatar opens it
        OtherDetailsActivity page = open(OtherDetailsActivity.class, "userId", String.valueOf(them), "myUserId", String.valueOf(me));
        // No follows are seeded here, so "0 粉丝" also marks that the header has loaded.
        waitFor(() -> "0 粉丝".equals(text(page, R.id.tv_fans)));
        RecyclerView works = page.findViewById(R.id.rv_work_recycleView);
        RecyclerView likes = page.findViewById(R.id.rv_like_recycleView);
        // The works tab lists them's own two videos; the likes tab lists the one video them liked.
        waitFor(() -> works.getAdapter().getItemCount() == 2 && likes.getAdapter().getItemCount() == 1);
        assertEquals("2", ((TextView) cell(likes, 0).findViewById(R.id.tv_play_num)).getText().toString());
        cell(works, 1).performClick();
        Intent player = Host.next(page);
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The whole tab is passed to the player with the clicked index, and it is ordered newest
        // first: cell 1 is 石雕, the first inserted, at position 1.
        assertEquals(List.of("木雕", "石雕"), titles(player));
        assertEquals(1, player.getIntExtra("position", -1));
        cell(likes, 0).performClick();
        // The likes tab passes only its own list, the single liked video.
        assertEquals(List.of("竹编"), titles(Host.next(page)));

        // The first click on iv_attention stores one fans_follow row from me to them.
        click(page, R.id.iv_attention);
        waitFor(() -> SquareStore.count("fans_follow", "user_id", me, "target_user_id", them) == 1);
        // Fresh pages reload the counts from the server: them now has 1 fan, and me's own page
        // shows 1 follow.
        OtherDetailsActivity again = open(OtherDetailsActivity.class, "userId", String.valueOf(them), "myUserId", String.valueOf(me));
        waitFor(() -> "1 粉丝".equals(text(again, R.id.tv_fans)));
        OtherDetailsActivity mine = open(OtherDetailsActivity.class, "userId", String.valueOf(me), "myUserId", String.valueOf(me));
        waitFor(() -> "1 关注".equals(text(mine, R.id.tv_attention)));
        // Clicking the same button again removes the follow, leaving no fans_follow row for me at
        // all.
        click(page, R.id.iv_attention);
        waitFor(() -> Store.where("fans_follow", "user_id", me).isEmpty());

        // The follow count leads to the same list screen as the fans count, told apart by the tag
        // extra.
        click(page, R.id.tv_attention);
        assertEquals("关注", Host.next(page).getStringExtra("tag"));

        // Item 1 of the more-menu's list starts blocking; the confirm dialog's positive button
        // sends it.
        click(page, R.id.iv_more_item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        answerDialog(R.id.positiveButton);
        waitToast("拉黑成功");
        // Blocking stores one user_black row from me to them and closes the author's page.
        assertEquals(1, SquareStore.count("user_black", "user_id", me, "target_user_id", them));
        assertTrue(page.isFinishing());
    }

    /** A cell of a tab's grid, laid out on a phone-sized page. */
    private static View cell(RecyclerView grid, int index) {
        // Measures exactly 1080x1920 and lays out, so the grid creates child views; getChildAt
        // counts only laid-out children, so index must fall on the laid-out area.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(index);
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(Intent player) {
        List<String> out = new ArrayList<>();
        // The player's data extra is read as a serializable list of Define.VideoList; another
        // element type would fail at the cast in the loop.
        for (Define.VideoList v : (List<Define.VideoList>) player.getSerializableExtra("data")) {
            out.add(v.title);
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes alternating key and value; an odd count throws ArrayIndexOutOfBoundsException and a
     * non-String key throws ClassCastException, and LinkedHashMap keeps the column order given.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
