/*
 * Shows the "invite friends" task page. On creation it reads the saved nickname and request key,
 * takes the user id and share link from the launching intent, and starts an async request for the
 * rotating tip lines. When the server answers with status "1", initView turns each returned entry
 * into one page of the ViewFlipper. The top-right text opens the invite history for the same user
 * id, and the image button opens a QQ or WeChat share panel for the invite link.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 赚钱任务 -- 邀请好友
 */
public class TaskInviteActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
    @BindView(R.id.filpper)
    ViewFlipper filpper;
    @BindView(R.id.iv_to_get_money)
    ImageView ivToGetMoney;

    /**
     * Read once in onCreate to load the nickname and key; the activity never writes to it.
     */
    private SharedPreferences settings;

    /**
     * Request key used only to build the signature; it is never put in the URL itself.
     */
    private String key;
    /**
     * Stays null until a successful response arrives, so initView must run only from that
     * callback.
     */
    private JSONArray jsonArray;
    private String userId;

    private String tagUrl;//邀请提示链接

    private String nickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_invite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_topTitle.setText("邀好友");
        tv_TopRight.setText("邀请记录");
        // From API 20 up, the top bar is pushed down by a fixed 50 pixels; on API 19 and below it
        // keeps its layout margin.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.topMargin = 50;
            rlTop.setLayoutParams(layoutParams);
        }

        settings = getSharedPreferences("settings",  Context.MODE_PRIVATE);

        // Both default to an empty string when missing, so the share title then reads
        // "我是,快来领108元现金！".
        nickName = settings.getString("nickname", "");
        key = settings.getString("key","");

        // These extras are null if the caller did not supply them; userId is passed on to the
        // history page unchanged.
        userId = getIntent().getStringExtra("userId");
        tagUrl = getIntent().getStringExtra("tagUrl");

        // The request is asynchronous, so the click listeners below are set before any flipper
        // page exists.
        loadData();

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_TopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TaskInviteActivity.this, TaskInviteListActivity.class).putExtra("userId", userId));
            }
        });

        ivToGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share card links to tagUrl, with the user's nickname in the title and a
                // bundled red-packet image as its thumbnail.
                UMWeb web = new UMWeb(tagUrl);
                web.setTitle("我是" + nickName + ",快来领108元现金！");     //标题
                web.setDescription("发视频最高获108元现金，注册最高获33元现金，快来和我一起躺着赚钱吧！");
                web.setThumb(new UMImage(TaskInviteActivity.this, R.mipmap.invite_red_packet));

                // Only QQ and WeChat are offered, and because the callback is null, nothing
                // observes whether the share succeeds or is cancelled.
                new ShareAction(TaskInviteActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(null)
                        .open();
            }
        });

    }

    /**
     * 初始化控件
     */
    private void initView(){
        // Each call appends one inflated page per array element and never removes earlier pages.
        for (int i=0;i<jsonArray.length();i++){
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.filpper_layout_custom,null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            try {
                // Strips a JSON-array wrapper from the element's text. For example, an element
                // that is the array ["Hi"] prints as ["Hi"] and becomes Hi; a plain string element
                // has no wrapper and is shown unchanged.
                String str = jsonArray.get(i).toString().replace("[\"","").replace("\"]","");
                tv_text.setText(str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The page is added even when reading the element fails, and in that case it shows the
            // layout's default text.
            filpper.addView(view);
        }
    }

    private void loadData(){
        int randoms = MySign.Randoms();
        // The signed text is "rand_str=<n>&key=<key>". For example, n = 1234 and key abc give
        // "rand_str=1234&key=abc", and only the resulting sign goes into the request.
        final String sign = MySign.Sign("rand_str=" + randoms + "&key=" + key);
        // The parameters start with "&", so the endpoint constant must already carry a query
        // string.
        String url = ShowApi.API_BASE_URL + ShowApi.inviteFriendFilpper + "&rand_str=" +
                randoms + "&sign=" + sign;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any other status is ignored. A missing "status" or "data" field throws a
                    // JSONException, which is caught below, and the flipper stays empty.
                    if (jsonObject.getString("status").equals("1")){
                        jsonArray = jsonObject.getJSONArray("data");
                        initView(); //初始化控件
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are silently dropped, which also leaves the flipper empty.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
