/*
 * Robolectric tests of the message centre, tab 3 of BottomActivity. They check that its fixed rows
 * open the notes, fans, notices and helper-chat screens and that its conversation list opens chats
 * and is filtered by the search box. They also check that the nav badge adds unread fans to unread
 * IM messages, and that a row rebound to another position keeps no stale subtitle. Each test logs
 * in, may register IM accounts through JMessageClient and send through ImServer, then calls
 * openCentre(). openCentre() keeps a controller so the test can pause and resume BottomActivity
 * around child screens, and close() tears it down after every test.
 */
package com.syvefen.jiangtaigong.fragment.message;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.Host;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.BottomActivity;
import com.syvefen.jiangtaigong.activity.login.WelcomeActivity;
import com.syvefen.jiangtaigong.activity.mine.FanMsgListActivity;
import com.syvefen.jiangtaigong.activity.mine.NoteListActivity;
import com.syvefen.jiangtaigong.activity.mine.NoticeListActivity;
import com.syvefen.jiangtaigong.im.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import server.AccountApi;
import server.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MessageCenterFragmentTest extends AppTest {

    /**
     * Set by openCentre(); close() pauses, stops and destroys this activity after each test.
     */
    private ActivityController<BottomActivity> controller;
    private BottomActivity bottom;
    /**
     * Root view of the MessageCenterFragment, filled by openCentre(); it stays null if no such
     * fragment is attached.
     */
    private View centre;

    @Before
    public void grant() {
        // The default header and footer creators are static, so they are set again before every
        // test.
        refreshHeaders();
        // Storage and location permissions are granted for the whole application before any screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void close() {
        // A test that fails before openCentre() leaves the controller null, and there is nothing
        // to tear down then.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * A SmartRefreshLayout without header never refreshes; the home branch gives the app default
     * ones (AppContext) - until that is merged, the tests set the same.
     */
    public static void refreshHeaders() {
        // Both creators wrap an empty View, which is enough for the layout to have a header and
        // footer and so to refresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)));
    }

    /** The user's IM account (as the server's sign-in opens it): "user-<id>", password "pw". */
    public static String im(Map<String, Object> user) {
        // The account name is built from the record's id, so id 7 gives "user-7".
        String name = "user-" + user.get("id");
        // The password "pw" is the one the tests pass to JMessageClient.login; the nickname
        // becomes the display name that the conversation title shows, such as 张师傅.
        JMessageClient.registerAccount(name, "pw", (String) user.get("nickname"), "");
        return name;
    }

    /** Lays the list out and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        // An exact 1080 width with an unspecified height lays out every row, so
        // findViewHolderForAdapterPosition finds a holder at any position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Only a position the adapter holds after this layout has a holder to return.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Takes key and value pairs in order, so row("user_id", 9001, "target_user_id", 5) gives
     * {user_id=9001, target_user_id=5}.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    /** Starts the program with the stored login and opens tab 3, the message centre. */
    private void openCentre() {
        // WelcomeActivity, with a stored login, starts the next screen; that started intent is
        // reused, so BottomActivity gets the same extras.
        Intent intent = Host.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        controller = Robolectric.buildActivity(BottomActivity.class, intent).setup();
        bottom = controller.get();
        // Index 3 of the menu view is the message centre item.
        navItem(3).performClick();
        // Idling lets the fragment transaction of the tab switch run before the fragments are
        // searched.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : bottom.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageCenterFragment) {
                centre = f.getView();
            }
        }
    }

    private View navItem(int index) {
        BottomNavigationView nav = bottom.findViewById(R.id.nav_view);
        // The item views sit inside the BottomNavigationMenuView, which is child 0 of the nav
        // view.
        return ((BottomNavigationMenuView) nav.getChildAt(0)).getChildAt(index);
    }

    private String badge() {
        TextView badge = navItem(3).findViewById(R.id.notifications_badge);
        // A missing badge view yields null, which the last test reads as no unread count.
        return badge == null ? null : badge.getText().toString();
    }

    private Intent tap(int listId, int position) {
        row((RecyclerView) centre.findViewById(listId), position).performClick();
        // The result is whatever the click started; it is null if the row started nothing.
        return shadowOf(bottom).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheMessageScreensAndTheChats() {
        String me = im(login("鲁班"));
        String other = im(AccountApi.newUser("张师傅", "", "1", ""));
        JMessageClient.login(me, "pw", null);
        // One text from the other account gives the centre exactly one conversation, at rv_list_2
        // position 0.
        ImServer.sendText(other, me, "你好");
        openCentre();

        // The fixed rows run in this order: notes, fans (tag "2"), notices, then the helper chat.
        assertEquals(NoteListActivity.class.getName(), tap(R.id.rv_list, 0).getComponent().getClassName());
        Intent fans = tap(R.id.rv_list, 1);
        assertEquals(FanMsgListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("2", fans.getStringExtra("tag"));
        assertEquals(NoticeListActivity.class.getName(), tap(R.id.rv_list, 2).getComponent().getClassName());
        Intent helper = tap(R.id.rv_list, 3);
        assertEquals(ChatActivity.class.getName(), helper.getComponent().getClassName());
        assertEquals("user-1", helper.getStringExtra("targetId"));
        assertEquals("工匠小助手", helper.getStringExtra("conv_title"));
        Intent chat = tap(R.id.rv_list_2, 0);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, chat.getStringExtra("targetId"));
        assertEquals("张师傅", chat.getStringExtra("conv_title"));

        // The search box filters the conversations by title.
        TextView search = centre.findViewById(R.id.et_content);
        RecyclerView convs = centre.findViewById(R.id.rv_list_2);
        search.setText("李");
        // Filtering matches the conversation title: 李 matches nothing, and 张 matches 张师傅.
        assertEquals(0, convs.getAdapter().getItemCount());
        search.setText("张");
        assertEquals(1, convs.getAdapter().getItemCount());
    }

    @Test
    public void anotherAccountsMessageArrivesMaskedAndCountsUntilRead() {
        Map<String, Object> user = login("鲁班");
        String me = im(user);
        String other = im(AccountApi.newUser("李木匠", "", "1", ""));
        JMessageClient.login(me, "pw", null);
        // One unread follow of this user by account 9001 is the server's count, and it shows as
        // badge 1.
        Store.insert("fans_follow", row("user_id", 9001, "target_user_id", user.get("id")));
        openCentre();
        waitFor(() -> "1".equals(badge()));

        // The other account writes while the centre is shown: the IM event adds it to the badge.
        ImServer.sendText(other, me, "加我13812345678详谈");
        // Badge 2 is the unread fan plus the new message.
        waitFor(() -> "2".equals(badge()));
        View conv = row((RecyclerView) centre.findViewById(R.id.rv_list_2), 0);
        assertEquals("李木匠", text(conv, R.id.tv_name));
        assertEquals("1", text(conv, R.id.tv_num_1));
        // The eleven phone digits are replaced by eleven asterisks, followed by the shield tag.
        assertEquals("加我***********[手机号已屏蔽]详谈", text(conv, R.id.tv_sub_name));

        // Reading the chat, then coming back to the centre, leaves only the server's count ...
        Intent open = tap(R.id.rv_list_2, 0);
        // The centre is paused as if the chat covered it; the chat runs its full lifecycle, and
        // resuming recounts, leaving only the fan, so the badge reads 1.
        controller.pause();
        Robolectric.buildActivity(ChatActivity.class, open).setup().pause().stop().destroy();
        controller.resume();
        waitFor(() -> "1".equals(badge()));
        // ... and reading the fans list empties it.
        Intent fans = tap(R.id.rv_list, 1);
        controller.pause();
        ActivityController<FanMsgListActivity> list = Robolectric.buildActivity(FanMsgListActivity.class, fans).setup();
        // Opening the fans list sets is_read to "1" on the stored follow row; the test waits for
        // that before leaving the list.
        waitFor(() -> "1".equals(Store.where("fans_follow", "target_user_id", user.get("id")).get(0).get("is_read")));
        list.pause().stop().destroy();
        controller.resume();
        // With both counts read, the badge view is gone.
        waitFor(() -> badge() == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledRowShowsNoStaleNoticeAsTheFansRow() {
        Map<String, Object> user = login("鲁班");
        Store.insert("notification", row("user_id", user.get("id"), "title", "平台规则更新", "content", "新规", "created_at", "2026-12-01"));
        openCentre();
        RecyclerView list = centre.findViewById(R.id.rv_list);
        // Row 2 is the notice row; its subtitle shows the latest notification's title once loaded.
        waitFor(() -> "平台规则更新".equals(text(row(list, 2), R.id.tv_sub_name)));

        // A refresh rebinds the rows: the notice row's view may come back as the 粉丝 row.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Binding one holder first at position 2 and then at 1 copies a recycled notice view
        // coming back as the 粉丝 row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(holder, 2);
        adapter.bindViewHolder(holder, 1);
        assertEquals("粉丝", text(holder.itemView, R.id.tv_name));
        // The check passes when the subtitle, or any parent up to the row, is hidden, or when it
        // no longer holds the notice title.
        assertFalse(visible(holder.itemView.findViewById(R.id.tv_sub_name), holder.itemView)
                && text(holder.itemView, R.id.tv_sub_name).contains("平台规则更新"));
    }

    /** Whether the view and its parents up to the row are all visible. */
    private static boolean visible(View view, View row) {
        // Walks up from the view through its parents until it reaches the row, failing on the
        // first one that is not visible.
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return row.getVisibility() == View.VISIBLE;
    }
}
