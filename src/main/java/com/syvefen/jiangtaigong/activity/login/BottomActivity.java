/*
 * Hosts the app's main screen: five tab pages in a ViewPager kept in step with a bottom navigation
 * view. onCreate checks the saved login state (sending the user to LoginActivity when it is not
 * "1"), requests storage and location permissions, clears the video cache, shows a red-packet
 * dialog when AppContext holds an amount, and fetches a key when none is saved. Navigation taps
 * and page swipes both go through selectBottomItem, which moves the page, checks the menu item and
 * switches the bar between a dark and a light style. The dark style is used only on tab 1 with
 * square sub-tab 0, which arrives as an EventBus "square_tab" message. String events update the
 * unread badge on tab 3, and two back presses within 2000 ms clear caches and end the process.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.library.ZLog;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityBottomBinding;
import com.syvefen.jiangtaigong.fragment.extend.ExtendFragment;
import com.syvefen.jiangtaigong.fragment.first.FirstFragment;
import com.syvefen.jiangtaigong.fragment.message.MessageCenterFragment;
import com.syvefen.jiangtaigong.fragment.mine.MineFragment;
import com.syvefen.jiangtaigong.fragment.square.SquareFragment;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.AnimationsContainer;
import com.syvefen.jiangtaigong.tool.BottomNavigationBadgeUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BottomActivity extends BaseActivity {
    /**
     * Inflated in onCreate, which sets the content view from it itself; getLayoutId returns -1
     * here.
     */
    private ActivityBottomBinding binding;
    
    /**
     * List index is the tab position 0..4 and must match the menu order used by the navigation
     * listener and selectBottomItem; index 3 is the message tab that carries the unread badge.
     */
    private List<Fragment> fragmentsList;
    private int mAspectRatio;
    private int mRecommendQuality;
    /**
     * Static, so its value is shared by every instance and outlives this one; written by
     * selectBottomItem and finishUpdate, read by finishUpdate and onMessageBean.
     */
    public static int currentItem = 0;
    /**
     * Last square sub-tab reported through a "square_tab" MessageBean; value 0 together with
     * currentItem 1 selects the dark bar style.
     */
    public int currentItem_square = 0;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    /**
     * Loaded from preferences by isLogin; changeUserInfo returns early while it is empty, and
     * getKey writes its result only to preferences, not to this field.
     */
    private String key;
    private String userId;
    private String loginStatus;
    /**
     * Holds whichever red-packet dialog is current; initRedPacket2 replaces the first dialog after
     * dismissing it.
     */
    private Dialog redPacketDialog;
    /**
     * Built lazily in initRedPacket2 and set back to null after 3500 ms, so each opening of the
     * second dialog starts with a new animation.
     */
    private AnimationsContainer.FramesSequenceAnimation animation;
    private String redBacketNum;

    /**
     * Registered in onCreate for "progress.broadcast.action" and unregistered in onDestroy; only
     * intents whose "type" extra is "publish" reach the progress read.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getStringExtra("type");

            if ("publish".equals(action)) {
                intent.getExtras().getInt("progress");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBottomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pre-built instances are added in tab order; the adapter hands these same objects back
        // instead of creating new fragments.
        fragmentsList = new ArrayList<>();
        fragmentsList.add(FirstFragment.newInstance());
        fragmentsList.add(SquareFragment.newInstance());
        fragmentsList.add(ExtendFragment.newInstance());
        fragmentsList.add(MessageCenterFragment.newInstance());
        fragmentsList.add(MineFragment.newInstance());

        binding.vpContent.addOnPageChangeListener(new MyOnPageChangeListener());
        binding.vpContent.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager()));
        // A limit of 6 is larger than the 5 pages, so every page stays created whichever tab is
        // shown.
        binding.vpContent.setOffscreenPageLimit(6);

        // A null tint list keeps the drawables' own colours, which the white and normal icon sets
        // in selectBottomItem rely on.
        binding.navView.setItemIconTintList(null);
        //解决item多于三个时字体变为...
        binding.navView.setLabelVisibilityMode(1);
        // Returning false leaves the view's own selection alone; selectBottomItem marks the item
        // checked itself through getItem(position).setChecked(true).
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    selectBottomItem(0);
                    break;
                case R.id.navigation_square:
                    selectBottomItem(1);
                    break;
                case R.id.navigation_extend:
                    selectBottomItem(2);
                    break;
                case R.id.navigation_message:
                    selectBottomItem(3);
                    break;
                case R.id.navigation_mine:
                    selectBottomItem(4);
                    break;
            }
            return false;
        });


        // Must run before the key check and setPermissions because it loads key and userId and
        // creates the editor that getKey uses. When it starts LoginActivity and calls finish(),
        // the remaining steps of onCreate still run.
        isLogin();
        setPermissions();
        //清除缓存
        cleanCache();

        IntentFilter intentFilter = new IntentFilter("progress.broadcast.action");
        registerReceiver(broadcastReceiver, intentFilter);

        //红包弹出
        redBacketNum = AppContext.getInstance().getRedBacketNum();
        if (!TextUtils.isEmpty(redBacketNum)) {
            initRedPacket(redBacketNum);
        }

        if (TextUtils.isEmpty(key)) {
            //获取key
            getKey();
        }

        //初始化分享，统计
        AppContext.getInstance().initUmeng();
    }

    /**
     * 调整屏幕亮度
     */
    private void updateCurrentLight() {
        // Reads the system brightness (0..255) and applies it to this window as a 0..1 fraction; a
        // reading of 0 is treated as 1 so the window is never set to 0, e.g. 128 gives 0.50 and 0
        // gives 1/255 ≈ 0.004. When the setting cannot be read the default -1 is returned and the
        // window falls back to system control. mContext must be an Activity for the window lookup;
        // any exception is only printed.
        ZLog.eee("亮度调整-亮");
        try {
            //屏幕亮度值
            float nowLight = Settings.System.getInt(mContext.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, -1);
            //获取WindowManager.LayoutParams属性
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置当前亮度
            if (nowLight == -1) {
                //未取到亮度值时，交由系统控制亮度
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                //0-1 (全暗 - 全亮)
                float a = (nowLight > 0 ? nowLight : 1) / 255;
                lp.screenBrightness = a;
            }
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调整屏幕亮度
     */
    private void updateCurrentLightNom() {
        // Same reading as updateCurrentLight, but 0 is kept as 0.0 and -1 is passed straight
        // through, which equals BRIGHTNESS_OVERRIDE_NONE; e.g. 255 gives 1.0.
        ZLog.eee("亮度调整-正常");
        try {
            //屏幕亮度值
            float nowLight = Settings.System.getInt(mContext.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, -1);
            //获取WindowManager.LayoutParams属性
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置当前亮度
            lp.screenBrightness = nowLight == -1 ? nowLight : nowLight / 255;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state
     * while the others stay created.
     */
    class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            // After each adapter update, if the pager's page differs from the static currentItem,
            // it records the pager's page and sets it again with a smooth scroll. Example:
            // currentItem 0 and pager at 2 gives currentItem 2 and setCurrentItem(2, true); equal
            // values return at once.
            int position = binding.vpContent.getCurrentItem();
            if (position == currentItem) {
                return;
            }
            currentItem = binding.vpContent.getCurrentItem();
            binding.vpContent.setCurrentItem(position, true);
        }
    }

    /**
     * Routes swipes into selectBottomItem so the checked menu item, bar style, brightness and the
     * "bottom_tab" event follow the page as they do for taps.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // 如果当前vp不可见
            if (!binding.vpContent.isShown())
                // 就设置vp可见
                binding.vpContent.setVisibility(View.VISIBLE);

            selectBottomItem(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The video cache is also cleared whenever state is saved, not only at start-up and on
        // exit.
        cleanCache();
    }

    /**
     * Empties the pdf directory when its path is set; the size is read before deletion and any
     * failure is only printed.
     */
    private void cleanCache2() {
        if (FileFunction.pdfFilePath != null) {
            try {
                long size = FileCacheUtil.getFolderSize(new File(FileFunction.pdfFilePath));
                long sizeMb = size / 1024 / 1024;
                FileCacheUtil.deleteFilesByDirectory(new File(FileFunction.pdfFilePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // Empties the video cache directory; a null path skips the work and any exception is only
        // printed.
        if (FileFunction.VideoPathCache != null) {
            try {
                long size = FileCacheUtil.getFolderSize(new File(FileFunction.VideoPathCache));
                long sizeMb = size / 1024 / 1024;
                FileCacheUtil.deleteFilesByDirectory(new File(FileFunction.VideoPathCache));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts video recording with a 3000 ms minimum; the maximum is 180000 ms (3 min) when
     * AppContext reports VIP "1", otherwise 30000 ms; a null VIP value takes the 30000 ms branch.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_photo:
                String isVip = AppContext.getInstance().getIsVip();
                mAspectRatio = 0;
                mRecommendQuality = 3;

                Intent intent = new Intent(this, TCVideoRecordActivity.class);
                //录制配置项
                intent.putExtra("record_config_min_duration", 3 * 1000);
                if (isVip != null && isVip.equals("1")) {
                    intent.putExtra("record_config_max_duration", 3 * 60 * 1000);
                } else {
                    intent.putExtra("record_config_max_duration", 30 * 1000);
                }
                intent.putExtra("record_config_aspect_ratio", mAspectRatio);
                intent.putExtra("record_config_recommend_quality", mRecommendQuality);
                intent.putExtra("record_config_home_orientation", 1);
                intent.putExtra("record_config_go_editer", false);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the exact string "1" counts as logged in; a missing value reads as "" and leads to
     * LoginActivity.
     */
    private void isLogin() {
        settings = getSharedPreferences("settings",
                android.content.Context.MODE_PRIVATE);
        editor = settings.edit();
        loginStatus = settings.getString("loginStatus", "");
        if (loginStatus.equals("1")) {
            userId = settings.getString("userId", "");
            key = settings.getString("key", "");
        } else {
            //跳转到登录页面
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Receives every String event. "msg" adds 1 to the global count first; then the tab-3 badge is
     * removed at 0 or below, shows the number from 1 to 98, and shows "99+" from 99 up (e.g. 98
     * shows "98", 99 shows "99+"). The exists check chooses between adding and modifying, so only
     * one badge is placed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgNums(String msg) {
        ZLog.eee("onMsgNums");
        if (msg.equals("msg")) {
            int allMsgNums = AppContext.getInstance().getAllMsgNums() + 1;
            AppContext.getInstance().setAllMsgNums(allMsgNums);
        }

        int allMsgNums = AppContext.getInstance().getAllMsgNums();
        if (allMsgNums <= 0) {
            BottomNavigationBadgeUtil.removeNotificationBadge(binding.navView, 3);
        } else if (allMsgNums < 99) {
            if (!BottomNavigationBadgeUtil.judgeBadgeExist(binding.navView, 3)) {
                BottomNavigationBadgeUtil.addNotificationBadge(binding.navView,
                        3, allMsgNums + "");
            } else {
                BottomNavigationBadgeUtil.modifyNotificationBadgeContent(binding.navView,
                        3, allMsgNums + "");
            }
        } else {
            if (!BottomNavigationBadgeUtil.judgeBadgeExist(binding.navView, 3)) {
                BottomNavigationBadgeUtil.addNotificationBadge(binding.navView,
                        3, "99+");
            } else {
                BottomNavigationBadgeUtil
                        .modifyNotificationBadgeContent(binding.navView,
                                3, "99+");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * 再按一次退出--双击退出
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the recorded one shows the prompt and records the time;
        // a second press within 2000 ms clears both caches, finishes and ends the process with
        // System.exit(0). Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();

                firstTime = System.currentTimeMillis();

            } else {
                cleanCache();
                cleanCache2();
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
        // Passes activity results on to the Umeng share SDK so flows it started receive their
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionUtils can complete the request made in setPermissions with
        // request code 1.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    static final String[] PERMISSION =
            new String[]{
                    //存储权限
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    //定位权限
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };

    private void setPermissions() {
        // Location is read and uploaded only when granted and a location is available; storage
        // directories are initialised only in the granted branch, so a denial leaves them
        // uninitialised.
        PermissionUtils.requestPermissions(BottomActivity.this, 1, PERMISSION, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                LocationUtils mLocationUtils = LocationUtils.getInstance(BottomActivity.this);
                //获取经纬度
                Location location = mLocationUtils.showLocation();
                String lat;
                String lon;
                if (location != null) {
                    //地理位置保存，用于请求数据
                    lat = String.valueOf(location.getLatitude());
                    lon = String.valueOf(location.getLongitude());

                    changeUserInfo(lat, lon);//上传经纬度
                }
                //初始化文件目录
                FileFunction.InitStorage(getApplication());
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }

    /**
     * 红包弹出
     */
    private void initRedPacket(String msgRedBacket) {
        // The first dialog ignores outside touches; tapping the image is the way forward and opens
        // the second dialog with the same amount.
        redPacketDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        redPacketDialog.setContentView(R.layout.red_packet_dialog);
        ImageView iv_openRedPacket = redPacketDialog.findViewById(R.id.iv_openRedPacket);
        redPacketDialog.setCanceledOnTouchOutside(false);
        Window window = redPacketDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        redPacketDialog.onWindowAttributesChanged(lp);
        iv_openRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击拆开红包
                redPacketDialog.dismiss();
                //红包数目
                initRedPacket2(msgRedBacket);
            }
        });
        redPacketDialog.show();
    }

    /**
     * 红包弹出--拆开红包
     */
    private void initRedPacket2(String msgRedBacket) {
        // Shows the amount followed by "元" and plays the frame animation; this dialog can be
        // closed by an outside touch, and after 3500 ms the posted runnable stops the animation,
        // clears the field and dismisses the dialog.
        redPacketDialog = new Dialog(this, R.style.edit_AlertDialog_style);
        redPacketDialog.setContentView(R.layout.red_packet_dialog2);
        ImageView iv_redPacket2 = redPacketDialog.findViewById(R.id.iv_redPacket2);
        TextView tv_red_packet = redPacketDialog.findViewById(R.id.tv_red_packet);
        tv_red_packet.setText(msgRedBacket + "元");

        if (animation == null) {
            animation = AnimationsContainer
                    .getInstance(R.array.loading_anim,
                            58).createProgressDialogAnim(iv_redPacket2);
        }
        animation.start();


        redPacketDialog.setCanceledOnTouchOutside(true);
        Window window = redPacketDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        redPacketDialog.onWindowAttributesChanged(lp);
        redPacketDialog.show();

        // The no-argument Handler uses the calling thread's looper, here the main thread, so the
        // delayed dismissal runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //关闭动画
                animation.stop();
                animation = null;
                redPacketDialog.dismiss();
            }
        }, 3500);

    }

    /**
     * 切换用户信息--经纬度
     */
    private void changeUserInfo(String lat, String lon) {
        // Does nothing until a key is loaded. The signature covers lat, lng, rand_str, user_id and
        // key in that fixed order, e.g. "lat=30.1&lng=120.2&rand_str=1234&user_id=5&key=k"; the
        // key is part of the signed string but is not sent in the form map.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //验证码
        int rand_str = MySign.Randoms();
        String str = "lat=" + lat + "&lng=" + lon + "&rand_str=" + rand_str + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(str);
        String url = ShowApi.API_BASE_URL + ShowApi.ChangeInfo;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("lat", lat);
        map.put("lng", lon);
        map.put("rand_str", rand_str + "");
        map.put("sign", sign);

        Xutils.getInstance().post(url, map, Model.ChangeInfoModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                if (result.status.equals("1")) {//成功

                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * 获取key
     */
    private void getKey() {
        // Needs the editor created by isLogin, which onCreate calls first. On status "1" the
        // returned data.key is written to preferences with commit(), which writes synchronously;
        // JSON errors are printed, and network errors and cancellation are ignored.
        String url = ShowApi.API_BASE_URL + ShowApi.getKey;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        String key = jsonObjectData.getString("key");
                        editor.putString("key", key);
                        editor.commit();//提交修改
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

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

    /**
     * 选择tab
     *
     * @param position
     */
    public void selectBottomItem(int position) {
        // Sets the static currentItem first because the style choice here and onMessageBean read
        // it; position must be 0..4 to match the menu and the fragment list. Light navigation-bar
        // mode is used only for tab 2. The page changes without animation, then the bar style and
        // brightness are chosen by the same rule as onMessageBean, and finally a "bottom_tab"
        // MessageBean with the position is posted.
        currentItem = position;

        BarUtils.setNavBarLightMode(getActivity(), currentItem == 2);

        binding.vpContent.setCurrentItem(position, false);
        binding.navView.getMenu().getItem(position).setChecked(true);

        if (position == 1 && currentItem_square == 0) {
            binding.navView.setElevation(SizeUtils.dp2px(0));
            binding.navView.setBackgroundColor(ColorUtils.string2Int("#000000"));
            binding.navView.getMenu().getItem(0).setIcon(R.drawable.main_home_w);
            binding.navView.getMenu().getItem(1).setIcon(R.drawable.main_square_w);
            binding.navView.getMenu().getItem(2).setIcon(R.drawable.main_extend_w);
            binding.navView.getMenu().getItem(3).setIcon(R.drawable.main_message_w);
            binding.navView.getMenu().getItem(4).setIcon(R.drawable.main_mine_w);
            binding.navView.setItemTextColor(ActivityCompat.getColorStateList(getContext(), R.color.tab_white));
            updateCurrentLight();
        } else {
            binding.navView.setElevation(SizeUtils.dp2px(10));
            binding.navView.setBackgroundColor(ColorUtils.string2Int("#FFFFFF"));
            binding.navView.getMenu().getItem(0).setIcon(R.drawable.main_home);
            binding.navView.getMenu().getItem(1).setIcon(R.drawable.main_square);
            binding.navView.getMenu().getItem(2).setIcon(R.drawable.main_extend);
            binding.navView.getMenu().getItem(3).setIcon(R.drawable.main_message);
            binding.navView.getMenu().getItem(4).setIcon(R.drawable.main_mine);
            binding.navView.setItemTextColor(ActivityCompat.getColorStateList(getContext(), R.color.tab_gray));
            updateCurrentLightNom();
        }

        //发事件
        EventBus.getDefault().post(new MessageBean("bottom_tab", position));
    }

    //广场OR最新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBean(MessageBean bean) {
        // Only "square_tab" messages change anything; the "bottom_tab" messages that
        // selectBottomItem posts fail this tag check. The dark-style rule matches selectBottomItem
        // so both paths leave the bar in the same state.
        if (bean.tag.equals("square_tab")) {
            currentItem_square = bean.id;
            if (bean.id == 0 && currentItem == 1) {
                binding.navView.setElevation(SizeUtils.dp2px(0));
                binding.navView.setBackgroundColor(ColorUtils.string2Int("#000000"));
                binding.navView.getMenu().getItem(0).setIcon(R.drawable.main_home_w);
                binding.navView.getMenu().getItem(1).setIcon(R.drawable.main_square_w);
                binding.navView.getMenu().getItem(2).setIcon(R.drawable.main_extend_w);
                binding.navView.getMenu().getItem(3).setIcon(R.drawable.main_message_w);
                binding.navView.getMenu().getItem(4).setIcon(R.drawable.main_mine_w);
                binding.navView.setItemTextColor(ActivityCompat.getColorStateList(getContext(), R.color.tab_white));
                updateCurrentLight();
            } else {
                binding.navView.setElevation(SizeUtils.dp2px(10));
                binding.navView.setBackgroundColor(ColorUtils.string2Int("#FFFFFF"));
                binding.navView.getMenu().getItem(0).setIcon(R.drawable.main_home);
                binding.navView.getMenu().getItem(1).setIcon(R.drawable.main_square);
                binding.navView.getMenu().getItem(2).setIcon(R.drawable.main_extend);
                binding.navView.getMenu().getItem(3).setIcon(R.drawable.main_message);
                binding.navView.getMenu().getItem(4).setIcon(R.drawable.main_mine);
                binding.navView.setItemTextColor(ActivityCompat.getColorStateList(getContext(), R.color.tab_gray));
                updateCurrentLightNom();
            }
        }
    }
}
