package com.syvefen.jiangtaigong.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.syvefen.jiangtaigong.activity.mine.FanMsgListActivity;
import com.syvefen.jiangtaigong.activity.mine.NoteListActivity;
import com.syvefen.jiangtaigong.activity.mine.NoticeListActivity;
import com.syvefen.jiangtaigong.adapter.message.MessageCenterBRVAdapter;
import com.syvefen.jiangtaigong.adapter.message.MessageCenterRVAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.databinding.FragmentMessageCenterBinding;
import com.syvefen.jiangtaigong.im.ChatActivity;
import com.syvefen.jiangtaigong.im.InventoryAdapter;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageCenterBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @类名 消息中心
 * 上方固定四行：互动消息、粉丝、通知公告（未读数来自 /msg/unread）、工匠小助手（与 user-1 的会话）；
 * 下方是其余的 IM 会话，可按标题搜索。未读总数写入 AppContext 并发出 "msgNum"，底部栏据此显示角标。
 */
public class MessageCenterFragment extends BaseFragment {

    /**
     * 工匠小助手（客服）的 IM 用户名
     */
    private static final String HELPER_ID = "user-1";
    private static final String HELPER_TITLE = "工匠小助手";

    private FragmentMessageCenterBinding binding;
    private List<ListBean> list = new ArrayList<>();
    private MessageCenterRVAdapter adapter;
    private List<Conversation> convList = new ArrayList<>();
    private MessageCenterBRVAdapter convAdapter;
    /**
     * 服务器返回的未读数之和（互动、粉丝、通知），不含 IM 未读
     */
    private int serverCount;

    public static MessageCenterFragment newInstance() {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与 onDestroy 中的注销成对
        EventBus.getDefault().register(this);
        JMessageClient.registerEventReceiver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("消息");
        binding.title.ivBack.setVisibility(View.INVISIBLE);

        list.clear();
        list.add(new ListBean("互动消息"));
        list.add(new ListBean("粉丝"));
        list.add(new ListBean("通知公告"));
        list.add(new ListBean(HELPER_TITLE));
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageCenterRVAdapter(getContext(), list);
        adapter.setItemClickListener((itemId, position) -> {
            switch (list.get(position).getName()) {
                case "互动消息":
                    openActivity(NoteListActivity.class);
                    break;
                case "粉丝":
                    // tag "2" 为粉丝消息
                    openActivity(FanMsgListActivity.class, "2");
                    break;
                case "通知公告":
                    openActivity(NoticeListActivity.class);
                    break;
                case HELPER_TITLE:
                    openChat(HELPER_ID, HELPER_TITLE);
                    break;
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setNestedScrollingEnabled(false);

        binding.rvList2.setLayoutManager(new LinearLayoutManager(getActivity()));
        convAdapter = new MessageCenterBRVAdapter(getContext(), convList);
        convAdapter.setItemClickListener((itemId, position) -> {
            Conversation conversation = convList.get(position);
            openChat(conversation.getTargetId(), conversation.getTitle());
        });
        binding.rvList2.setAdapter(convAdapter);
        binding.rvList2.setNestedScrollingEnabled(false);

        // 搜索框按标题过滤会话
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConversations();
            }
        });
        binding.ivSearch.setOnClickListener(v -> initConversations());

        // 不在当前页时不会 onResume，这里先取一次，底部角标才能及时显示
        getMessageCenter();
        initConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessageCenter();
        initConversations();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    private void openChat(String targetId, String title) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("conv_title", title);
        startActivity(intent);
    }

    /**
     * 服务器未读数：互动消息（点赞）、粉丝、通知公告（附最新一条通知）
     */
    private void getMessageCenter() {
        apiService.getMessageCenter(getUserId()).enqueue(new Callback<BaseBean<MessageCenterBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MessageCenterBean>> call, Response<BaseBean<MessageCenterBean>> response) {
                if (RetrofitUtils.isSuccessful(response)) {
                    if (getActivity() == null || binding == null) return;
                    MessageCenterBean bean = response.body().data;
                    int like = bean.getVideo_like().getCount();
                    int fans = bean.getFans().getCount();
                    MessageCenterBean.CountBean notice = bean.getNotification();
                    list.get(0).setCount(like);
                    list.get(1).setCount(fans);
                    list.get(2).setCount(notice.getCount());
                    if (notice.getLast_msg() != null) {
                        list.get(2).setValue(notice.getLast_msg().getTitle());
                        list.get(2).setTime(notice.getLast_msg().getCreated_at());
                    } else {
                        list.get(2).setValue("暂无通知消息");
                        list.get(2).setTime("");
                    }
                    serverCount = like + fans + notice.getCount();
                    adapter.setData(list);
                    updateMsgNum();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MessageCenterBean>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * 读取 IM 会话：与工匠小助手的会话填到固定行，其余按搜索词过滤后显示在下方列表
     */
    private void initConversations() {
        if (binding == null) return;
        String key = binding.etContent.getText().toString().trim();
        ListBean helper = list.get(3);
        helper.setCount(0);
        helper.setValue("");
        helper.setTime("");
        convList.clear();
        List<Conversation> all = JMessageClient.getConversationList();
        if (all != null) {
            for (Conversation conversation : all) {
                if (HELPER_ID.equals(conversation.getTargetId())) {
                    helper.setCount(conversation.getUnReadMsgCnt());
                    Message latest = conversation.getLatestMessage();
                    if (latest != null) {
                        if (latest.getContentType() == ContentType.text) {
                            helper.setValue(((TextContent) latest.getContent()).getText());
                        }
                        helper.setTime(InventoryAdapter.format(latest.getCreateTime()));
                    }
                } else if (TextUtils.isEmpty(key) || (conversation.getTitle() != null && conversation.getTitle().contains(key))) {
                    convList.add(conversation);
                }
            }
        }
        adapter.setData(list);
        convAdapter.setData(convList);
        updateMsgNum();
    }

    /**
     * 未读总数 = 服务器未读 + IM 未读，交给底部栏显示
     */
    private void updateMsgNum() {
        AppContext.getInstance().setAllMsgNums(serverCount + JMessageClient.getAllUnReadMsgCount());
        EventBus.getDefault().post("msgNum");
    }

    /**
     * "msg"：收到一条新推送，重新取服务器未读数（"msgNum" 由本页自己发出，不处理）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(String msg) {
        if ("msg".equals(msg) && binding != null) {
            getMessageCenter();
        }
    }

    /**
     * JMessage 在主线程回调：收到新的 IM 消息
     */
    public void onEventMainThread(MessageEvent event) {
        initConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
    }
}
