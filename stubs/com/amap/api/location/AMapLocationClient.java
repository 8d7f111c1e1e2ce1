// Stand-in for the AMap location SDK (not served by the registry): each startLocation() delivers one
// fix on the main thread, at the point set by the system properties "amap.lat", "amap.lng",
// "amap.city" (default 39.9087, 116.3975, 北京市).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        started = true;
        main.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(deviceLocation());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return deviceLocation();
    }

    /** This device's location from the system properties (or the default point). */
    public static AMapLocation deviceLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.9087")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.3975")));
        location.setCity(System.getProperty("amap.city", "北京市"));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
