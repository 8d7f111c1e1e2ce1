package com.syvefen.jiangtaigong.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.syvefen.jiangtaigong.http.Constants;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.JMessageClient;

/**
 * The Application: library set-up, a shared thread pool, AMap location, Umeng (after consent),
 * the open activities of the publish flow, and a few app-wide values.
 */
public class AppContext extends Application {
    private static AppContext instance;
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(5);
    private final List<Activity> activities = new ArrayList<>();
    private AMapLocationClient locationClient;
    private String isVip;
    private String redBacketNum;
    private String musicId;
    private int allMsgNums;

    static {
        // Every SmartRefreshLayout of the app gets a refresh header and a load-more footer (a layout
        // without them never refreshes nor loads more). Plain views: the classic header's drawable
        // module is not among the served libraries.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Retrofit answers on the main thread only on a VM it knows as Android's (on a device the
        // name already is "Dalvik"; on a desktop VM, as under the tests, it answered on its own
        // threads).
        System.setProperty("java.vm.name", "Dalvik");
        // A setting (system property api.base.url) points the app at another server.
        String base = System.getProperty("api.base.url");
        if (!TextUtils.isEmpty(base)) {
            ShowApi.API_BASE_URL = base;
        }
        Utils.init(this);
        x.Ext.init(this);
        JMessageClient.init(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public Future<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        return pool.schedule(runnable, delay, unit);
    }

    public Future<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        return pool.scheduleAtFixedRate(runnable, initialDelay, period, unit);
    }

    public Future<?> submit(Runnable runnable) {
        return pool.submit(runnable);
    }

    public void startLocation(AMapLocationListener listener) {
        stopLocation();
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }

    /**
     * Umeng share and statistics start only after the user has agreed to the privacy terms.
     */
    public void initUmeng() {
        UMConfigure.init(this, "umeng_app_key", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(Constants.WX_APPID, "wx_app_secret");
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void closeActivitys() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public String getIsVip() {
        return isVip;
    }

    public String getRedBacketNum() {
        return redBacketNum;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public int getAllMsgNums() {
        return allMsgNums;
    }

    public void setAllMsgNums(int allMsgNums) {
        this.allMsgNums = allMsgNums;
    }
}
