/*
 * Single-chat screen built on JMessage. onCreate inflates the view binding, finds or creates the
 * conversation with targetId, fills the list and registers for IM events. loadMessages is the only
 * refresh path: it rebuilds the text-only list from the conversation, clears the unread count and
 * scrolls to the end. It runs at start, after each send completes and on every incoming
 * MessageEvent, and the event registration made in onCreate is removed in onDestroy.
 */
package com.syvefen.jiangtaigong.im;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityChatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊页面。extras：targetId 对方的 IM 用户名，conv_title 标题（对方昵称）。
 * 显示与对方会话中的文字消息，发送文字消息，收到新消息时刷新并清零未读数。
 */
public class ChatActivity extends BaseActivity {
    private ActivityChatBinding binding;
    private String targetId;
    /**
     * 与 targetId 的单聊会话，没有时新建；没有 targetId 时为 null，不能发送
     */
    private Conversation conversation;
    private List<Message> messages = new ArrayList<>();
    private ChatAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Returns -1 rather than a layout resource; onCreate sets the content from
        // ActivityChatBinding instead.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText(getIntent().getStringExtra("conv_title"));
        binding.title.ivBack.setOnClickListener(view -> finish());
        binding.jmuiAtMeBtn.setVisibility(View.GONE);

        targetId = getIntent().getStringExtra("targetId");
        // Without a targetId the conversation stays null, so the list stays empty and sendText
        // refuses to send.
        if (!TextUtils.isEmpty(targetId)) {
            conversation = JMessageClient.getSingleConversation(targetId);
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(targetId);
            }
        }

        // The adapter must exist before loadMessages, which calls notifyDataSetChanged on it.
        adapter = new ChatAdapter();
        binding.lvChat.setAdapter(adapter);
        loadMessages();

        binding.ekBar.getBtnSend().setOnClickListener(view -> sendText());

        // Registration is what makes onEventMainThread receive events.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 从会话中取出全部文字消息显示，并把未读数清零
     */
    private void loadMessages() {
        messages.clear();
        if (conversation != null) {
            List<Message> all = conversation.getAllMessage();
            if (all != null) {
                for (Message message : all) {
                    // Only text messages are kept, because ChatAdapter casts every message's
                    // content to TextContent.
                    if (message.getContentType() == ContentType.text) {
                        messages.add(message);
                    }
                }
            }
            conversation.resetUnreadCount();
        }
        adapter.notifyDataSetChanged();
        // Moves the list to the newest message, which is the last row.
        binding.lvChat.setSelection(adapter.getCount() - 1);
    }

    private void sendText() {
        // trim makes input that is only whitespace count as empty.
        String text = binding.ekBar.getEtChat().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.shortToast(this, "请输入消息");
            return;
        }
        if (conversation == null) {
            ToastUtil.shortToast(this, "发送失败");
            return;
        }
        Message message = conversation.createSendTextMessage(text);
        // The completion callback is set before sendMessage, so it is in place before the send can
        // finish.
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                // 成功才清空输入框，失败时保留文字以便重发
                if (status == 0) {
                    binding.ekBar.getEtChat().setText("");
                } else {
                    ToastUtil.shortToast(ChatActivity.this, "发送失败");
                }
                // Reloads on success and on failure, so the list shows the conversation as it
                // stands after the attempt.
                loadMessages();
            }
        });
        JMessageClient.sendMessage(message);
    }

    /**
     * JMessage 在主线程回调：收到新消息，重新读取本会话
     */
    public void onEventMainThread(MessageEvent event) {
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so this activity gets no more events after it is destroyed.
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * 每行一个 TextView：对方的消息靠左，自己的消息靠右
     */
    private class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // Rows are plain TextViews built in code; a recycled convertView is reused as it is,
            // and its text and gravity are set again below.
            if (convertView == null) {
                textView = new TextView(ChatActivity.this);
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 12 dp converted to pixels, e.g. 36 px at density 3; the vertical padding is half
                // of that.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                textView.setPadding(padding, padding / 2, padding, padding / 2);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.BLACK);
            } else {
                textView = (TextView) convertView;
            }
            Message message = getItem(position);
            textView.setText(((TextContent) message.getContent()).getText());
            // Messages sent by targetId go to the start side; messages from any other sender go to
            // the end side.
            if (targetId.equals(message.getFromUser().getUserName())) {
                textView.setGravity(Gravity.START);
            } else {
                textView.setGravity(Gravity.END);
            }
            return textView;
        }
    }
}
