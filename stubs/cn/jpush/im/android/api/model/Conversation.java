// Stand-in for JMessage (not served by the registry): a one-to-one conversation of the logged-in
// user, kept by the in-process IM service (cn.jpush.im.android.api.ImServer).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {

    private final String owner;
    private final UserInfo target;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    public Conversation(String owner, UserInfo target) {
        this.owner = owner;
        this.target = target;
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        return ImServer.conversation(ImServer.currentUser(), userName, true);
    }

    public static Conversation createSingleConversation(String userName) {
        return createSingleConversation(userName, null);
    }

    /**
     * Always single here, while the real JMessage SDK also has group conversations and reports
     * each conversation's own type.
     */
    public ConversationType getType() {
        return ConversationType.single;
    }

    public String getTargetId() {
        return target.getUserName();
    }

    public Object getTargetInfo() {
        return target;
    }

    public String getTitle() {
        return target.getDisplayName();
    }

    public synchronized int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public synchronized boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message createSendTextMessage(String text) {
        return new Message(ImServer.userInfo(owner), target, new TextContent(text));
    }

    public synchronized void add(Message message, boolean unread) {
        messages.add(message);
        if (unread) {
            unReadMsgCnt++;
        }
    }

    public String getOwner() {
        return owner;
    }
}
