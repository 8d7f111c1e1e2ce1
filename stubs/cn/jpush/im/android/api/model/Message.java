// Stand-in for JMessage (not served by the registry): one IM message held by the in-process IM
// service (cn.jpush.im.android.api.ImServer).
package cn.jpush.im.android.api.model;

import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private static final AtomicLong IDS = new AtomicLong();
    private final long id = IDS.incrementAndGet();
    private final UserInfo fromUser;
    private final UserInfo targetInfo;
    private final MessageContent content;
    private long createTime = System.currentTimeMillis();
    private BasicCallback onSendComplete;

    public Message(UserInfo fromUser, UserInfo targetInfo, MessageContent content) {
        this.fromUser = fromUser;
        this.targetInfo = targetInfo;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendComplete;
    }
}
