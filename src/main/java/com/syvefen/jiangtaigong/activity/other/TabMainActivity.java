/*
 * Hosts the app's main screen: a four-page ViewPager (home, integrate, message, mine) driven by a
 * bottom bar whose labels track the selected page, plus a photo button that launches video
 * recording. onCreate checks the stored login state first. It then requests permissions, registers
 * a receiver for publish progress and builds the pages. It may also show a two-step red-packet
 * dialog, and it fetches a key when none is stored. The private "settings" preferences read in
 * isLogin supply userId and key, which changeUserInfo signs into a location update after
 * permissions are granted.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.LoginActivity;
import com.syvefen.jiangtaigong.adapter.other.HomePageFragmentPagerAdapter;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.fragment.mine.MineFragment;
import com.syvefen.jiangtaigong.fragment.other.HomeFragment;
import com.syvefen.jiangtaigong.fragment.other.IntegrateFragment;
import com.syvefen.jiangtaigong.fragment.other.MessageFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.AnimationsContainer;
import com.syvefen.jiangtaigong.tool.CustomToast;
import com.syvefen.jiangtaigong.tool.FileCacheUtil;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.tool.LocationUtils;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.PermissionUtils;
import com.syvefen.jiangtaigong.txvideo.TCVideoRecordActivity;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own ViewPager.OnPageChangeListener; only onPageSelected does any work, restyling the
 * bottom bar and its tab labels.
 */
public class TabMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.homepage_viewpager)
    ViewPager viewPager;

    @BindView(R.id.layout_home)
    RelativeLayout layoutHome;
    @BindView(R.id.layout_integrate)
    RelativeLayout layoutIntegrate;
    @BindView(R.id.layout_photo)
    RelativeLayout layoutPhoto;
    @BindView(R.id.layout_msg)
    RelativeLayout layoutMsg;
    @BindView(R.id.layout_mine)
    RelativeLayout layoutMine;
    @BindView(R.id.tv_home_text)
    TextView tvHomeText;
    @BindView(R.id.tv_integrate_text)
    TextView tvIntegrateText;
    @BindView(R.id.tv_msg_text)
    TextView tvMsgText;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_mine_text)
    TextView tvMineText;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Not bound through an annotation; it is looked up in onCreate with findViewById and
     * recoloured in onPageSelected.
     */
    LinearLayout bottomLl;

    /**
     * Tab labels in page order 0..3, so an index in this list equals a ViewPager position; the
     * photo button has neither a label here nor a page.
     */
    private List<TextView> tabTxtList = new ArrayList<>();
    /**
     * Fragments in the same order as tabTxtList; onPageSelected relies on the two lists pairing by
     * index.
     */
    private List<Fragment> mTabs = new ArrayList<>();
    private HomePageFragmentPagerAdapter mAdapter;
    /**
     * Static, so it is shared by every instance of this activity; it is set only by bottom-bar
     * clicks in onClick, not by swiping between pages.
     */
    public static int currentItem;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private String userId, loginStatus;
    /**
     * Signing key loaded in isLogin for a logged-in user; changeUserInfo sends nothing while it is
     * empty.
     */
    private String key;

    /**
     * A broadcast must carry this action to reach broadcastReceiver.
     */
    private final static String mAction = "progress.broadcast.action";
    /**
     * Created and registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver broadcastReceiver;

    /**
     * 点击打开红包动画
     */
    private Dialog redPacketDialog;
    /**
     * 用户现金现金红包数
     */
    private String redBacketNum;
    /**
     * Frame animation for the second red-packet dialog; it is built lazily and cleared after each
     * 3500 ms run.
     */
    private AnimationsContainer.FramesSequenceAnimation animation;
    /**
     * Kept apart from mTabs so the photo button can call pauseVideo on it directly.
     */
    private HomeFragment homeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLogin may start LoginActivity and call finish(); the shell is then not set up.
        isLogin();
        if (isFinishing()) {
            return;
        }
        setPermissions();
        // Reads the "type" extra and, for "publish", the integer "progress": values up to 100 show
        // the bar at that value, 101 shows a success toast and hides the bar, and any other value
        // is ignored.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("type");
                if (action.equals("publish")) { //获取进度
                    int progress = intent.getExtras().getInt("progress");
                    if (progress <= 100) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progress);
                    } else if (progress == 101) {
                        CustomToast.getInstance().showToast(getBaseContext(), "发布成功");
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Empties the video cache folder on each start, before the pages are built.
        cleanCache();
        bottomLl = findViewById(R.id.bottomLl);
        tabTxtList.add(tvHomeText);
        tabTxtList.add(tvIntegrateText);
        tabTxtList.add(tvMsgText);
        tabTxtList.add(tvMineText);
        homeFragment = new HomeFragment();
        IntegrateFragment integrateFragment = new IntegrateFragment();
        MessageFragment messageFragment = new MessageFragment();
        MineFragment mineFragment = new MineFragment();

        mTabs.add(homeFragment);
        mTabs.add(integrateFragment);
        mTabs.add(messageFragment);
        mTabs.add(mineFragment);

        mAdapter = new HomePageFragmentPagerAdapter(getSupportFragmentManager(), mTabs);
        viewPager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every fragment alive while switching, so none is
        // recreated when it goes off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        // Page 0 is set before the listener is attached, so onPageSelected does not run for it and
        // the Home label is selected here instead.
        tvHomeText.setSelected(true);
        viewPager.addOnPageChangeListener(this);
        IntentFilter intentFilter = new IntentFilter(mAction);
        registerReceiver(broadcastReceiver, intentFilter);
        redBacketNum = AppContext.getInstance().getRedBacketNum();
        // A non-empty red-packet amount from AppContext opens the first of the two red-packet
        // dialogs.
        if (!TextUtils.isEmpty(redBacketNum)) {
            initRedPacket(redBacketNum);
        }
        //获取token
        if (TextUtils.isEmpty(key)) {
            // The key loaded by isLogin is empty, so one is requested and written to preferences.
            getKey();
        }
    }

    /**
     * Recording settings passed to TCVideoRecordActivity; onClick assigns them just before the
     * launch.
     */
    private int mAspectRatio; //尺寸
    private int mRecommendQuality; //质量

    /**
     * Copies the system brightness setting onto this window's attributes. A raw value of 0..255
     * maps onto 0..1, so 128 gives about 0.50. Values at or below 0 become 1, which is 1/255. A
     * setting that cannot be read returns the -1 default, and the window then hands brightness
     * back to the system. Any exception is only printed.
     */
    private void updateCurrentLight() {
        try {
            int defVal = -1;
            int lightVal = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, defVal);
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            if (lightVal == -1) {
                //如果获取不到亮度那么就设为自动亮度
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                if (lightVal <= 0) {
                    lightVal = 1;
                }
                lp.screenBrightness = lightVal / 255f;
            }
            ((Activity) mContext).getWindow().setAttributes(lp);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so that brightness changed while the activity was away is applied
        // again.
        updateCurrentLight();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The video cache is also emptied whenever instance state is saved, not only at start and
        // exit.
        cleanCache();
    }

    /**
     * Deletes the files under FileFunction.VideoPathCache and does nothing while that path is
     * null. Failures are printed and not rethrown.
     */
    private void cleanCache() {
        if (FileFunction.VideoPathCache != null) {
            try {
                long size = FileCacheUtil.getFolderSize(new File(FileFunction.VideoPathCache)) / 1024 / 1024;
                FileCacheUtil.deleteFilesByDirectory(new File(FileFunction.VideoPathCache));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.layout_home, R.id.layout_integrate, R.id.layout_msg, R.id.layout_mine, R.id.layout_photo})
    public void onClick(View v) {
        // The four text tabs switch to pages 0..3 and record the index in currentItem. The photo
        // button opens the recorder and changes no page.
        switch (v.getId()) {
            case R.id.layout_home:
                viewPager.setCurrentItem(0);
                currentItem = 0;
                break;
            case R.id.layout_integrate:
                viewPager.setCurrentItem(1);
                currentItem = 1;
                break;
            case R.id.layout_photo:
                String isVip = AppContext.getInstance().getIsVip();
                mAspectRatio = 0;
                mRecommendQuality = 3;
                Intent intent = new Intent(this, TCVideoRecordActivity.class);
                intent.putExtra("record_config_min_duration", 3 * 1000);
                // VIP users (flag "1") may record up to 180 000 ms, everyone else up to 30 000 ms,
                // and that includes a null flag. The minimum is 3000 ms either way.
                if (isVip != null && isVip.equals("1")) {
                    intent.putExtra("record_config_max_duration", 180 * 1000);
                } else {
                    intent.putExtra("record_config_max_duration", 30 * 1000); //普通用户录制30秒视频
                }
                intent.putExtra("record_config_aspect_ratio", mAspectRatio);
                intent.putExtra("record_config_recommend_quality", mRecommendQuality);
                intent.putExtra("record_config_home_orientation", 1);
                intent.putExtra("record_config_go_editer", false);
                startActivity(intent);
                // The home page is asked to pause its video once the recorder has been started.
                homeFragment.pauseVideo(1);
                break;
            case R.id.layout_msg:
                viewPager.setCurrentItem(2);
                currentItem = 2;
                break;
            case R.id.layout_mine:
                viewPager.setCurrentItem(3);
                currentItem = 3;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 gets the lucency colour for the bar and every other page gets no_0f0f1b.
        if (i == 0) {
            bottomLl.setBackgroundColor(getResources().getColor(R.color.lucency));
        } else {
            bottomLl.setBackgroundColor(getResources().getColor(R.color.no_0f0f1b));
        }
        // Only the label at index i is selected and bold. For example, i = 2 selects and bolds
        // tvMsgText and resets the other three labels to normal.
        for (int j = 0; j < tabTxtList.size(); j++) {
            if (j == i) {
                tabTxtList.get(j).setSelected(true);
                tabTxtList.get(j).setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabTxtList.get(j).setSelected(false);
                tabTxtList.get(j).setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Reads "loginStatus" from the private "settings" preferences. Only "1" counts as logged in,
     * and it loads userId and key. Any other value, including an absent one read as empty, opens
     * LoginActivity and finishes this activity. The editor created here is reused later by getKey.
     */
    private void isLogin() {
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = settings.edit();
        loginStatus = settings.getString("loginStatus", "");
        if (loginStatus.equals("1")) {
            userId = settings.getString("userId", "");
            key = settings.getString("key", "");
        } else {
            Intent intent = new Intent(TabMainActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * EventBus handler run on the main thread. The exact string "msg" first adds one to the global
     * unread count, and any other string only refreshes the badge. A count of 0 or less hides the
     * badge, 1..98 shows the number, and 99 or more shows "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgNums(String msg) {
        if (msg.equals("msg")) {
            int nums = AppContext.getInstance().getAllMsgNums() + 1;
            AppContext.getInstance().setAllMsgNums(nums);
        }
        int num = AppContext.getInstance().getAllMsgNums();
        if (num <= 0) {
            tvMark.setVisibility(View.GONE);
        } else if (num < 99) {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText(num + "");
        } else {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText("99+");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an onCreate that returned early after the login check, when no receiver
        // was created or registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Time of the last Back press that showed the exit toast; 0 means no such press yet.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed. A press more than 2000 ms after the recorded one shows the
            // toast and records the new time, while a press within 2000 ms clears the video cache
            // and ends the process. For example, presses at 10 000 and 11 500 ms exit, but presses
            // at 10 000 and 12 500 ms only show the toast again.
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                cleanCache();
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result also goes to UMShareAPI, after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on to PermissionUtils, which received request code 1 and the listener
        // in setPermissions.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Requested together at start-up with request code 1.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,  //存儲
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //寫入
            Manifest.permission.CAMERA,                 //相機
            Manifest.permission.ACCESS_COARSE_LOCATION, //定位1
            Manifest.permission.ACCESS_FINE_LOCATION,   //定位2
            Manifest.permission.RECORD_AUDIO,           //麥克風
            Manifest.permission.READ_PHONE_STATE,

    };

    private void setPermissions() {
        // On grant, it sends the current location to the server when LocationUtils returns one,
        // then initialises storage. On denial, it opens this app's page in the system settings and
        // ends the process, so the app does not keep running without these permissions.
        PermissionUtils.requestPermissions(this, 1, PERMISSION, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Location location = LocationUtils.getInstance(TabMainActivity.this).showLocation();
                if (location != null) {
                    String lat = String.valueOf(location.getLatitude());
                    String lng = String.valueOf(location.getLongitude());
                    changeUserInfo(lat, lng);
                }
                FileFunction.InitStorage(getApplication());
            }

            @Override
            public void onPermissionDenied() {
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getBaseContext().getPackageName(), null));
                startActivity(localIntent);
                System.exit(0);
            }
        });
    }

    /**
     * 现金红包弹窗，点击打开红包
     */
    private void initRedPacket(final String msgRedBacket) {
        // The first dialog cannot be closed by touching outside it, so the user must tap the
        // image. That tap closes this dialog and opens the second one with the same amount.
        redPacketDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        redPacketDialog.setContentView(R.layout.red_packet_dialog);
        ImageView redPacket = redPacketDialog.findViewById(R.id.iv_openRedPacket);
        redPacketDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = redPacketDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        redPacketDialog.onWindowAttributesChanged(lp);
        redPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redPacketDialog.dismiss();
                initRedPacket2(msgRedBacket);
            }
        });
        redPacketDialog.show();
    }

    private void initRedPacket2(String redBacketNum) {
        // The redPacketDialog field is reused, so from here on it refers to the second dialog,
        // which the delayed task later dismisses.
        redPacketDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        redPacketDialog.setContentView(R.layout.red_packet_dialog2);
        ImageView redPacket2 = redPacketDialog.findViewById(R.id.iv_redPacket2);
        TextView redPacketNum = redPacketDialog.findViewById(R.id.tv_red_packet);
        // The amount gets the 元 suffix, so "5" is shown as "5元".
        redPacketNum.setText(redBacketNum + "元");
        // The animation is built only when none exists; the delayed task stops it and sets it back
        // to null so the next call builds a fresh one.
        if (animation == null) {
            animation = AnimationsContainer.getInstance(R.array.loading_anim, 58).createProgressDialogAnim(redPacket2);
        }
        animation.start();
        redPacketDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = redPacketDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        redPacketDialog.onWindowAttributesChanged(lp);
        redPacketDialog.show();
        // After 3500 ms the animation stops and the dialog closes, unless a touch outside has
        // already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.stop();
                animation = null;
                redPacketDialog.dismiss();
            }
        }, 3500);
    }

    /**
     * Sends nothing while no key is stored. The signed string lists lat, lng, rand_str, user_id
     * and key in that fixed order, and the key appears only in the signature, never in the posted
     * params. For example, lat 30.5, lng 114.3, rand_str 42 and user 7 give
     * "lat=30.5&lng=114.3&rand_str=42&user_id=7&key=" followed by the key, and that string goes to
     * MySign.Sign.
     */
    private void changeUserInfo(String lat, String lng) {
        if (TextUtils.isEmpty(key)) return;
        int rand_str = MySign.Randoms();
        String sb = ("lat=" + lat + "&lng=" + lng + "&rand_str=" + rand_str + "&user_id=" + userId + "&key=" + key);
        String sign = MySign.Sign(sb);
        String url = ShowApi.API_BASE_URL + ShowApi.ChangeInfo;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("rand_str", rand_str + "");
        params.put("sign", sign);
        Xutils.getInstance().post(url, params, Model.ChangeInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> baseModel) {
                String status = baseModel.status;
                if (status.equals("1")) {

                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void getKey() {
        // Makes a GET request with no parameters. When "status" is "1", it stores data.key under
        // "key" through the editor that isLogin created, and commit writes it synchronously.
        // Malformed JSON is printed.
        String url = ShowApi.API_BASE_URL + ShowApi.getKey;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    String re = jsonObject1.getString("status");
                    if (re.equals("1")) {
                        JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                        // This local key shadows the field, so only the stored preference changes;
                        // the field keeps its value until isLogin reads it again on a later
                        // creation.
                        String key = jsonObject2.getString("key");
                        editor.putString("key", key);
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
