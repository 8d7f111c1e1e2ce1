// Stand-in plumbing for JMessage (JIGUANG IM, not served by the registry): an in-process, in-memory
// IM service - accounts with passwords, each user's one-to-one conversations, and delivery of text
// messages (the receiver's registered event receivers get a MessageEvent when it is logged in here).
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

public final class ImServer {

    public static final int OK = 0;
    public static final int USER_NOT_EXIST = 801003;
    public static final int INVALID_PASSWORD = 801004;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int TARGET_NOT_EXIST = 898002;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static String currentUser;

    private ImServer() {
    }

    public static synchronized void registerAccount(String user, String password, String nickname, String avatar) {
        passwords.put(user, password);
        users.put(user, new UserInfo(user, nickname, avatar));
    }

    static synchronized int login(String user, String password) {
        if (!passwords.containsKey(user)) {
            return USER_NOT_EXIST;
        }
        if (!passwords.get(user).equals(password)) {
            return INVALID_PASSWORD;
        }
        currentUser = user;
        return OK;
    }

    static synchronized void logout() {
        currentUser = null;
    }

    public static synchronized String currentUser() {
        return currentUser;
    }

    public static synchronized UserInfo userInfo(String user) {
        UserInfo info = users.get(user);
        return info != null ? info : new UserInfo(user, null, null);
    }

    /** The owner's conversation with the peer; created when asked to (else null if there is none). */
    public static synchronized Conversation conversation(String owner, String peer, boolean create) {
        if (owner == null) {
            return null;
        }
        Map<String, Conversation> map = conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        Conversation c = map.get(peer);
        if (c == null && create) {
            c = new Conversation(owner, userInfo(peer));
            map.put(peer, c);
        }
        return c;
    }

    /** The owner's conversations, latest message first. */
    static synchronized List<Conversation> conversations(String owner) {
        List<Conversation> list = new ArrayList<>(conversations.getOrDefault(owner, new HashMap<>()).values());
        list.sort(Comparator.comparingLong(ImServer::lastTime).reversed());
        return list;
    }

    private static long lastTime(Conversation c) {
        Message m = c.getLatestMessage();
        return m != null ? m.getCreateTime() : 0;
    }

    static synchronized boolean deleteConversation(String owner, String peer) {
        Map<String, Conversation> map = conversations.get(owner);
        return map != null && map.remove(peer) != null;
    }

    /** Sends a text message from one account to another (both must exist); returns a result code. */
    public static int sendText(String from, String to, String text) {
        return send(from, to, new TextContent(text));
    }

    static int send(String from, String to, MessageContent content) {
        Message received;
        synchronized (ImServer.class) {
            if (!passwords.containsKey(from) || !passwords.containsKey(to)) {
                return TARGET_NOT_EXIST;
            }
            conversation(from, to, true).add(new Message(userInfo(from), userInfo(to), content), false);
            received = new Message(userInfo(from), userInfo(to), content);
            conversation(to, from, true).add(received, !to.equals(from));
        }
        if (to.equals(currentUser())) {
            JMessageClient.dispatch(received);
        }
        return OK;
    }
}
