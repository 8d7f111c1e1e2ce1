// Stand-in for JMessage (JIGUANG IM, not served by the registry): the static IM client API, backed
// by the in-process ImServer. registerAccount is stand-in plumbing (no such call in the real SDK)
// through which the app's server side creates the IM accounts it hands out at login.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public final class JMessageClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();

    private JMessageClient() {
    }

    public static void init(Context context) {
    }

    /** Stand-in plumbing: creates (or resets) an IM account with this password. */
    public static void registerAccount(String userName, String password) {
        ImServer.registerAccount(userName, password, null, null);
    }

    /** Stand-in plumbing: creates (or resets) an IM account with a display name and avatar URL. */
    public static void registerAccount(String userName, String password, String nickname, String avatar) {
        ImServer.registerAccount(userName, password, nickname, avatar);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        int code = ImServer.login(userName, password);
        reply(callback, code, code == ImServer.OK ? "Success" : code == ImServer.USER_NOT_EXIST ? "user not exist" : "invalid password");
    }

    public static void logout() {
        ImServer.logout();
    }

    public static UserInfo getMyInfo() {
        String me = ImServer.currentUser();
        return me == null ? null : ImServer.userInfo(me);
    }

    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** The logged-in user's conversations, latest first; null when nobody is logged in. */
    public static List<Conversation> getConversationList() {
        String me = ImServer.currentUser();
        return me == null ? null : ImServer.conversations(me);
    }

    public static Conversation getSingleConversation(String userName) {
        return ImServer.conversation(ImServer.currentUser(), userName, false);
    }

    public static int getAllUnReadMsgCount() {
        List<Conversation> list = getConversationList();
        int count = 0;
        if (list != null) {
            for (Conversation c : list) {
                count += c.getUnReadMsgCnt();
            }
        }
        return count;
    }

    public static boolean deleteSingleConversation(String userName) {
        return ImServer.deleteConversation(ImServer.currentUser(), userName);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return deleteSingleConversation(userName);
    }

    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return new Message(getMyInfo(), ImServer.userInfo(userName), new TextContent(text));
    }

    public static Message createSingleTextMessage(String userName, String text) {
        return createSingleTextMessage(userName, null, text);
    }

    /** Sends a message from the logged-in user; its send-complete callback gets the result code. */
    public static void sendMessage(Message message) {
        String me = ImServer.currentUser();
        int code = me == null ? ImServer.NOT_LOGGED_IN
                : ImServer.send(me, ((UserInfo) message.getTargetInfo()).getUserName(), message.getContent());
        reply(message.getOnSendCompleteCallback(), code, code == ImServer.OK ? "Success" : "send failed");
    }

    private static void reply(BasicCallback callback, int code, String message) {
        if (callback != null) {
            MAIN.post(() -> callback.gotResult(code, message));
        }
    }

    /** Hands a received message to each receiver's onEvent(MessageEvent) / onEventMainThread(MessageEvent). */
    static void dispatch(Message message) {
        MessageEvent event = new MessageEvent(message);
        for (Object receiver : receivers) {
            for (Method m : receiver.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !params[0].isAssignableFrom(MessageEvent.class)) {
                    continue;
                }
                if (m.getName().equals("onEventMainThread")) {
                    MAIN.post(() -> invoke(m, receiver, event));
                } else if (m.getName().equals("onEvent")) {
                    invoke(m, receiver, event);
                }
            }
        }
    }

    private static void invoke(Method m, Object receiver, MessageEvent event) {
        try {
            m.invoke(receiver, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
