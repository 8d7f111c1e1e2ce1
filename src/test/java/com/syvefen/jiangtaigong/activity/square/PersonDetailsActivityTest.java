/*
 * A viewer's profile page is opened from the first feed row's avatar, and the test checks the
 * header, both tabs, follow and unfollow, chat, block and report against the server's tables.
 * openAuthor clicks the avatar and follows the started intent until the name shows. shownUser
 * looks up the server row named by the intent's "user_id" extra, which every assertion compares
 * against. pickMore opens the top-right overflow dialog and clicks an entry by position: 0 leads
 * to reporting and 1 to blocking. SquareHost supplies the logged-in viewer, whose id is matched in
 * the follow, block and report rows.
 */
package com.syvefen.jiangtaigong.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.fragment.square.SquareHost;
import com.syvefen.jiangtaigong.fragment.square.SquareStore;
import com.syvefen.jiangtaigong.fragment.square.VideoFragment;
import com.syvefen.jiangtaigong.im.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;

public class PersonDetailsActivityTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The feed's first author's profile, opened from the avatar as the feed does. */
    static Activity openAuthor(SquareHost host) {
        // Row 0 of the video list is taken as the author to open. A non-empty name is the sign
        // that the profile has loaded.
        host.list(VideoFragment.class, R.id.rv_list).getChildAt(0).findViewById(R.id.iv_avatar).performClick();
        Activity person = Host.follow(host.bottom);
        waitFor(() -> text(person, R.id.tv_name).length() > 0);
        return person;
    }

    static Map<String, Object> shownUser(Activity person) {
        // The expected user comes from the profile intent's "user_id", not from the feed row, so a
        // wrong id passed by the feed would still show up as a mismatch.
        return Store.find("user", "id", person.getIntent().getStringExtra("user_id"));
    }

    static void pickMore(Activity person, int item) {
        person.findViewById(R.id.iv_right).performClick();
        // The latest dialog is taken to be the overflow menu. The position is passed as both the
        // item position and its id.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, item, item);
    }

    @Test
    public void showsTheAuthorTheirWorksAndFollowsThenUnfollows() {
        SquareHost host = new SquareHost("看主页的");
        Activity person = openAuthor(host);
        Map<String, Object> author = shownUser(person);
        Object id = author.get("id");
        assertEquals(author.get("nickname"), text(person, R.id.tv_name));
        assertEquals("工匠号：" + author.get("jtg_no"), text(person, R.id.tv_num));
        // The fan count is the number of follow rows aimed at the author. The following count is
        // the number of rows the author made.
        assertEquals(String.valueOf(Store.where("fans_follow", "target_user_id", id).size()), text(person, R.id.tv_count_fan));
        assertEquals(String.valueOf(Store.where("fans_follow", "user_id", id).size()), text(person, R.id.tv_count_gz));
        assertEquals("关注", text(person, R.id.btn_fan));

        // 喜欢, then back to 作品: each page loads when selected
        TabLayout tabs = person.findViewById(R.id.tl_title);
        // Selecting likes and then works again makes both pages load. Afterwards the fragment
        // manager holds them as page 0 (works) and page 1 (likes).
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        List<Fragment> pages = ((FragmentActivity) person).getSupportFragmentManager().getFragments();
        RecyclerView works = pages.get(0).getView().findViewById(R.id.rv_list);
        RecyclerView likes = pages.get(1).getView().findViewById(R.id.rv_list);
        // Works is awaited until it matches the author's video count; likes is checked directly
        // afterwards.
        waitFor(() -> works.getAdapter().getItemCount() == Store.where("video", "user_id", id).size());
        assertEquals(Store.where("video_like", "user_id", id).size(), likes.getAdapter().getItemCount());

        person.findViewById(R.id.btn_fan).performClick();
        waitFor(() -> text(person, R.id.btn_fan).equals("已关注"));
        // Exactly one follow row from viewer to author after the first click, and none after the
        // second.
        assertEquals(1, SquareStore.count("fans_follow", "user_id", host.myId(), "target_user_id", id));
        SquareHost.pause();
        person.findViewById(R.id.btn_fan).performClick();
        waitFor(() -> text(person, R.id.btn_fan).equals("关注"));
        assertEquals(0, SquareStore.count("fans_follow", "user_id", host.myId(), "target_user_id", id));

        SquareHost.pause();
        person.findViewById(R.id.tv_right).performClick();
        Intent chat = Host.next(person);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the author's jim_username and titled with the nickname.
        assertEquals(author.get("jim_username"), chat.getStringExtra("targetId"));
        assertEquals(author.get("nickname"), chat.getStringExtra("conv_title"));
    }

    @Test
    public void blockingAfterConfirmIsStoredAndClosesTheProfile() {
        SquareHost host = new SquareHost("拉黑的");
        Activity person = openAuthor(host);
        Object id = shownUser(person).get("id");
        // Entry 1 needs a second, confirming dialog. Its positive button stores the block and
        // closes the profile.
        pickMore(person, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(person::isFinishing);
        assertEquals(1, SquareStore.count("user_black", "user_id", host.myId(), "target_user_id", id));
    }

    @Test
    public void reportsTheUserForTheChosenReason() {
        SquareHost host = new SquareHost("举报用户的");
        Activity person = openAuthor(host);
        Object id = shownUser(person).get("id");
        pickMore(person, 0);
        Intent next = Host.next(person);
        assertEquals(ReportUserActivity.class.getName(), next.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(ReportUserActivity.class, next).setup().get();
        RecyclerView reasons = report.findViewById(R.id.recycleView);
        // Waiting until every reason in the table has a row makes index 1 safe to click.
        waitFor(() -> reasons.getChildCount() == Store.table("user_tip_offs_reason").size());
        reasons.getChildAt(1).performClick();
        report.findViewById(R.id.tv_report).performClick();
        waitFor(report::isFinishing);
        // The chosen reason is row 1 of the reason table, the same position that was clicked.
        Object reason = Store.table("user_tip_offs_reason").get(1).get("id");
        assertEquals(1, SquareStore.count("user_tip_offs", "target_user_id", id, "tip_offs_reason_id", reason));
        // The reporter stored on the row is the logged-in viewer.
        assertEquals(host.myId(), Store.where("user_tip_offs", "target_user_id", id).get(0).get("user_id"));
    }
}
