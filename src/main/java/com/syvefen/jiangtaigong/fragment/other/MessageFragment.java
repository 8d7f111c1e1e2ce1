/*
 * Shows the messages tab: a notice row, badge counts for fans, likes and comments, an optional
 * banner, and the list of JMessage chat conversations. initData signs a request with the stored
 * user id and key, fills the notice row and badges from the response, then stores the sum of the
 * server counts and the JMessage unread count in AppContext and posts "msgNum" on EventBus.
 * initImConv reloads conversations into a new InventoryAdapter, and a long press deletes one after
 * a confirm dialog. JMessage message events swap the IM part of the stored total for the current
 * unread count. The EventBus and JMessage registrations made in initView are removed in onDestroy.
 */
package com.syvefen.jiangtaigong.fragment.other;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.FansListActivity;
import com.syvefen.jiangtaigong.activity.other.MsgNoticesActicity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseFragment;
import com.syvefen.jiangtaigong.bean.MsgType;
import com.syvefen.jiangtaigong.bean.TgMsgType;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.im.InventoryAdapter;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.network.NetWorkUtils;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.MyAlertDialog;
import com.syvefen.jiangtaigong.view.NoNetFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 消息 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.noNetFrameLayout)
    NoNetFrameLayout noNetFrameLayout;
    @BindView(R.id.im_message_rv)
    RecyclerView mImmessageRV;

    @BindView(R.id.tv_likes)
    TextView tvLikes;
    @BindView(R.id.tv_likes_mark)
    TextView tvLikesMark;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_comment_mark)
    TextView tvCommentMark;
    @BindView(R.id.rl_msg_notice)
    RelativeLayout rlMsgNotice;
    @BindView(R.id.btn_404_refresh)
    Button btn404Refresh;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner; //添加滚动条
    @BindView(R.id.notice_content)
    TextView noticeContent;
    @BindView(R.id.notice_time)
    TextView noticeTime;
    @BindView(R.id.notice_is_msg)
    ImageView noticeIsMsg;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_fans_mark)
    TextView tvFansMark;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private SharedPreferences settings;
    private String key, userId;
    private ArrayList<Integer> listBannerPath;
    /**
     * Arguments are an empty Bundle, so nothing in the fragment reads them.
     */
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private String showReword;
    private boolean isVisibleTouser;
    /**
     * The flag recorded here gates refreshes triggered by MsgType events; becoming visible also
     * reloads counts and conversations at once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleTouser=isVisibleToUser;
        if (isVisibleToUser) {
            initData();
            initImConv();
        }
    }

    /**
     * Every resume reloads counts and conversations, so a resume that coincides with becoming
     * visible runs both loads twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        initImConv();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * The bus registrations here are paired with the unregistrations in onDestroy, so the fragment
     * receives events only between these two lifecycle points.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        layoutTopLeft.setVisibility(View.INVISIBLE);
        tv_topTitle.setText("消息");
        // On API levels above 19 the top bar gets a fixed top margin of 50 pixels; lower levels
        // keep the layout margin.
        if (Build.VERSION.SDK_INT>19){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        EventBus.getDefault().register(this);
        JMessageClient.registerEventReceiver(this);
        // The user id and key read here are needed by initData to build and sign the request; an
        // empty string stands in when a value is absent.
        settings = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");
        showReword = settings.getString("showReword","");
        // With no network the 404 overlay is shown, and the refresh button hides it and reloads
        // only once a connection exists, otherwise it shows a toast.
        if (!NetWorkUtils.isNetworkConnected(getContext())) {
            noNetFrameLayout.set404Visiable(true);
        }
        btn404Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetworkConnected(getContext())) {
                    noNetFrameLayout.set404Visiable(false);
                    initData();
                } else {
                    Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //判断是否显示滚动条
        tgMsgIsShow(showReword);
    }
    /**
     * The signature covers "rand_str=<n>&user_id=<id>&key=<key>" in that order; the URL carries
     * user_id, rand_str and sign but never the key, e.g. random 1234 signs
     * "rand_str=1234&user_id=<id>&key=<key>".
     */
    @Override
    protected void initData() {
        int randomNums = MySign.Randoms();
      String signnature = MySign.Sign("rand_str="+randomNums+"&user_id="+userId+"&key="+key);
        String msgNotice = ShowApi.API_BASE_URL + ShowApi.msgNotices+"user_id="+userId+"&rand_str="+randomNums+"&sign="+signnature;
        Log.i("==msgNotice=======",msgNotice);
        // onFail does nothing, so a failed request leaves the notice row and badges showing their
        // previous values.
        Xutils.getInstance().get(msgNotice, null, Model.MsgNoticeModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                Define.MsgNotices data = (Define.MsgNotices) baseModel.data;
                //通知推送
                if (data.notification.last_msg == null){
                    noticeTime.setVisibility(View.GONE);
                    noticeContent.setText("暂无通知消息");
                }else{
                    noticeContent.setText(data.notification.last_msg.title);
                    noticeTime.setText(data.notification.last_msg.created_at);
                }
                //是否有未读消息
                if (data.notification.count.equals("0")) {
                    noticeIsMsg.setVisibility(View.GONE);
                } else {
                    noticeIsMsg.setVisibility(View.VISIBLE);
                }
                //粉丝
                if(data.fans.count.equals("0")){
                    tvFansMark.setVisibility(View.GONE);
                }else{
                    tvFansMark.setVisibility(View.VISIBLE);
                    tvFansMark.setText(data.fans.count);
                }
                //获赞
                if (data.video_like.count.equals("0")){
                    tvLikesMark.setVisibility(View.GONE);
                }else{
                    tvLikesMark.setVisibility(View.VISIBLE);
                    tvLikesMark.setText(data.video_like.count);
                }
                //评论
                if(data.video_comment.count.equals("0")){
                    tvCommentMark.setVisibility(View.GONE);
                }else{
                    tvCommentMark.setVisibility(View.VISIBLE);
                    tvCommentMark.setText(data.video_comment.count);
                }
                // All four counts must be decimal integer strings for parseInt; e.g. notification
                // 2, fans 1, likes 3, comments 0 and 4 IM unread store a total of 10.
                int notification = Integer.parseInt(data.notification.count);
                int fans = Integer.parseInt(data.fans.count);
                int like = Integer.parseInt(data.video_like.count);
                int comment = Integer.parseInt(data.video_comment.count);
                // The IM share is remembered so that onEventMainThread can later replace just that
                // part of the stored total.
                mImUnreadNums = JMessageClient.getAllUnReadMsgCount();
                int nums = notification+fans+comment+like+mImUnreadNums;
                AppContext.getInstance().setAllMsgNums(nums);
                EventBus.getDefault().post("msgNum");
            }
            @Override
            public void onFail(String throwable) {

            }
        });
    }
   /**
    * ButterKnife routes these four views here; the three counters open FansListActivity with a
    * different "tag" extra, and the notice row opens MsgNoticesActicity with the user id.
    */
   @OnClick({R.id.tv_fans,R.id.tv_likes,R.id.tv_comment,R.id.rl_msg_notice})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.tv_fans:
                startActivity(new Intent(getContext(),FansListActivity.class).putExtra("tag","粉丝"));
                break;
            case R.id.tv_likes:
                startActivity(new Intent(getContext(),FansListActivity.class).putExtra("tag","获赞"));
                break;
            case R.id.tv_comment:
                startActivity(new Intent(getContext(),FansListActivity.class).putExtra("tag","评论"));
                break;
            case R.id.rl_msg_notice:
                startActivity(new Intent(getContext(), MsgNoticesActicity.class).putExtra("userId",userId));
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
    }
    /**
     * Server counts are reloaded on a MsgType event only while the fragment is marked visible to
     * the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgType(MsgType msgType) {
            if (isVisibleTouser) {
               initData();
            }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgType(TgMsgType tgMsgType){
        tgMsgIsShow(tgMsgType.getShowReword());
    }
    /**
     * Only the exact string "1" shows the banner; null, the empty default or any other value hides
     * it.
     */
    private void tgMsgIsShow(String showReword) {
        if (showReword != null && showReword.equals("1")){
            llBanner.setVisibility(View.VISIBLE);
            initBanner();
        }else {
            llBanner.setVisibility(View.GONE);
        }
    }
    /**
     * Each call replaces the list with three mipmap resource ids.
     */
    private void initBanner() {
        listBannerPath = new ArrayList<>();
        listBannerPath.add(R.mipmap.banner1);
        listBannerPath.add(R.mipmap.banner2);
        listBannerPath.add(R.mipmap.banner3);
    }
    /**
     * mAdapter stays null until a non-empty conversation list is shown; mImUnreadNums is the IM
     * part of the total last stored in AppContext.
     */
    private InventoryAdapter mAdapter;
    private List<Conversation> mList = new ArrayList();
    private int mImUnreadNums;

    /**
     * Each call fetches the list anew and builds a fresh adapter and layout manager; a null or
     * empty list leaves the RecyclerView as it was, including any earlier adapter.
     */
    private void initImConv() {
        mList = JMessageClient.getConversationList();
        if (mList != null && mList.size() > 0) {
            mAdapter = new InventoryAdapter(getContext(), mList);
            mImmessageRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mImmessageRV.setAdapter(mAdapter);
            mImmessageRV.setNestedScrollingEnabled(false);
            mAdapter.setOnLongClickListener(new InventoryAdapter.OnLongClickLister() {
                @Override
                public void onLongClick(View view, int position) {
                    itemDelete(position);
                }
            });
        }
    }
    /**
     * The position indexes mList as it stands when the dialog is confirmed, not when it was
     * opened.
     */
    private void itemDelete(final int position) {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(getActivity());
        builder.setMessage("确定要删除该消息记录吗?");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The target id is read before the local removal, because removing first would
                // make mList.get(position) return a different conversation or run past the end.
                JMessageClient.deleteSingleConversation(mList.get(position).getTargetId(), null);
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * JMessage delivers MessageEvent to this method on the main thread after
     * registerEventReceiver. The IM part of the stored total is replaced by the current IM unread
     * count, e.g. stored 11 with 3 IM unread becomes 12 when 4 are now unread.
     */
    public void onEventMainThread(MessageEvent event) {
        if (mList != null) {
            // The conversation list is rebuilt before the counts are adjusted, so mAdapter refers
            // to the fresh list when it is notified below.
            initImConv();
            int imNums = JMessageClient.getAllUnReadMsgCount();
            int allNums = AppContext.getInstance().getAllMsgNums()-mImUnreadNums+imNums;
            mImUnreadNums = imNums;
            AppContext.getInstance().setAllMsgNums(allNums);
            EventBus.getDefault().post("msgNum");
            // the adapter only exists once a conversation list was shown
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
