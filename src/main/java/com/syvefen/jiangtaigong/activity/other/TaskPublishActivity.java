/*
 * Shows the "publish video" task page. It loads rotating tip lines from a signed request into a
 * ViewFlipper, in the same way as the invite page. The top-right text opens the publish history
 * for the intent's user id. The image button launches the video recorder, with a longer maximum
 * length when AppContext reports VIP status "1", and then registers this activity with AppContext.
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
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 赚钱任务 -- 发视频
 */
public class TaskPublishActivity extends BaseActivity {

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
    @BindView(R.id.iv_publish_get_money)
    ImageView ivPublishGetMoney;

    private SharedPreferences setting;

    private String userId;
    private String key;
    /**
     * Stays null until a successful response arrives, so initView may only run from the success
     * callback.
     */
    private JSONArray jsonArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_topTitle.setText("发视频");
        tv_TopRight.setText("发布记录");
        // From API 20 up, the top bar gets a fixed top margin of 50 pixels.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            layoutParams.topMargin = 50;
            rlTop.setLayoutParams(layoutParams);
        }

        // userId is null if the launching intent omits it, and it is forwarded to the history page
        // as-is.
        userId = getIntent().getStringExtra("userId");
        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = setting.getString("key","");

        loadData();//加载数据
        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_TopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TaskPublishActivity.this, TaskPublishListActivity.class).putExtra("userId", userId));
            }
        });

        ivPublishGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" unlocks the longer limit; null or any other value
                // keeps the default.
                String vip = AppContext.getInstance().getIsVip();

                Intent intent = new Intent(TaskPublishActivity.this, TCVideoRecordActivity.class);
                // The durations are in milliseconds, so 3000 is a 3-second minimum recording.
                intent.putExtra("record_config_min_duration", 3000);
                /**30秒*/
                int seconds = 30000;

                // A VIP user gets 180000 ms, which is 3 minutes; everyone else gets 30000 ms,
                // which is 30 seconds.
                if (vip != null && vip.equals("1")) {
                    /**3分钟*/
                    seconds = 180000;
                }
                intent.putExtra("record_config_max_duration", seconds);
                // These extras fix the aspect ratio, the quality and the home orientation, and set
                // go_editer to false.
                intent.putExtra("record_config_aspect_ratio", 0);
                intent.putExtra("record_config_recommend_quality", 3);
                intent.putExtra("record_config_home_orientation", 1);
                intent.putExtra("record_config_go_editer", false);
                startActivity(intent);

                // The activity is registered with AppContext only after the recorder has been
                // started, and each click registers it again.
                AppContext.getInstance().addActivity(TaskPublishActivity.this);
            }
        });

    }

    /**
     * 初始化控件
     */
    private void initView(){
        // Appends one flipper page for each array element on every successful load, and leaves
        // existing pages in place.
        for (int i=0;i<jsonArray.length();i++){
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.filpper_layout_custom,null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            try {
                // Removes a surrounding JSON-array wrapper, so ["Tip"] is shown as Tip, while a
                // plain string passes through unchanged.
                tv_text.setText(jsonArray.get(i).toString().replace("[\"","").replace("\"]",""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            filpper.addView(view);
        }
    }

    private void loadData(){
        int randoms = MySign.Randoms();
        // The signature covers only rand_str and key. For example, n = 42 signs
        // "rand_str=42&key=<key>", and the URL carries n and the sign but not the key.
        final String sign = MySign.Sign("rand_str=" + randoms + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.taskvideoFilpper +
                "&rand_str=" + randoms + "&sign=" + sign;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status "1" fills the flipper; a malformed body raises a JSONException,
                    // which is caught, and nothing is shown.
                    if (jsonObject.getString("status").equals("1")){
                        jsonArray = jsonObject.getJSONArray("data");
                        initView(); //初始化控件
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are swallowed, so a failed load leaves the flipper empty without telling the
            // user.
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
