/*
 * Tests the one-to-one chat screen against the fake IM server. Accounts come from login, or from
 * AccountApi, and are mapped to IM names by im(). The chat is opened with the same extras the
 * message centre uses. The tests cover history and read state on open, sending, and a message
 * received while the chat is open. They also cover writing to the helper account and how empty and
 * failed sends are handled.
 */
package com.syvefen.jiangtaigong.im;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import server.AccountApi;

import static com.syvefen.jiangtaigong.fragment.message.MessageCenterFragmentTest.im;
import static org.junit.Assert.assertEquals;

/** One-to-one chat, opened as the message centre opens a conversation. */
public class ChatActivityTest extends AppTest {

    private ChatActivity open(String targetId, String title) {
        // targetId names the other IM account, and conv_title becomes the screen's title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("targetId", targetId).putExtra("conv_title", title);
        return (ChatActivity) start(intent);
    }

    private static String line(ListView list, int position) {
        // Each row is built through the adapter, with no view to reuse, and is expected to be a
        // TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void showsSendsAndReceivesAndReads() {
        String me = im(login("鲁班"));
        String other = im(AccountApi.newUser("张师傅", "", "1", ""));
        JMessageClient.login(me, "pw", null);
        // The message is sent before the chat opens, so it is loaded as history.
        ImServer.sendText(other, me, "在吗");
        ChatActivity chat = open(other, "张师傅");
        ListView list = chat.findViewById(R.id.lv_chat);
        assertEquals("张师傅", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("在吗", line(list, 0));
        // Opening the conversation marks its messages read.
        assertEquals(0, JMessageClient.getSingleConversation(other).getUnReadMsgCnt());

        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("在的");
        bar.getBtnSend().performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("在的", line(list, 1));
        // A successful send clears the input.
        assertEquals("", bar.getEtChat().getText().toString());
        // The server's conversation between the two accounts holds the sent text as its latest
        // message.
        assertEquals("在的", ((TextContent) ImServer.conversation(other, me, false).getLatestMessage().getContent()).getText());

        // The other account answers while the chat is open: it arrives as an event and is read.
        ImServer.sendText(other, me, "明天来");
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("明天来", line(list, 2));
        assertEquals(0, JMessageClient.getAllUnReadMsgCount());
    }

    @Test
    public void writesToTheHelper() {
        JMessageClient.login(im(login("鲁班")), "pw", null);
        // "user-1" is the helper account, the same target the shop's service button opens.
        ChatActivity chat = open("user-1", "工匠小助手");
        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("怎么认证");
        bar.getBtnSend().performClick();
        ListView list = chat.findViewById(R.id.lv_chat);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("", bar.getEtChat().getText().toString());
    }

    @Test
    public void aFailedSendKeepsTheText() {
        String me = im(login("鲁班"));
        JMessageClient.login(me, "pw", null);
        // "user-none" has no account, so a send to it fails.
        ChatActivity chat = open("user-none", "无人");
        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        // An empty input is refused with a toast, before anything is sent.
        bar.getBtnSend().performClick();
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        bar.getEtChat().setText("你好");
        bar.getBtnSend().performClick();
        waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the typed text stays in the input, so it can be sent again.
        assertEquals("你好", bar.getEtChat().getText().toString());
    }
}
