// Stand-in for Huawei HMS ScanKit (not served by the registry): no camera; after onStart, while
// resumed, it "scans" the text of the system property "hms.scan.text" (nothing when unset) and hands
// it to the OnResultCallback on the main thread. The torch is a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final int format;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean light;

    RemoteView(Context context, int format) {
        super(context);
        this.format = format;
    }

    public static class Builder {
        private Activity context;
        private int format = HmsScan.QRCODE_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            this.format = type;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, format);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        String text = System.getProperty("hms.scan.text");
        if (text == null || text.isEmpty()) {
            return;
        }
        main.post(() -> {
            if (resumed && callback != null) {
                callback.onResult(new HmsScan[]{new HmsScan(text, format)});
            }
        });
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }
}
