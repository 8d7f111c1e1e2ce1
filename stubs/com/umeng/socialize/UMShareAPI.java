// Stand-in for Umeng U-Share (not served by the registry): platform sign-in answers with the account
// set for this device by the system property "umeng.account" ("openid,name,gender,iconurl[,unionid]");
// without it the sign-in fails. Platform apps count as installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Answers on the main looper from the property read at call time and never calls onCancel,
     * whereas the real SDK opens the platform's app to sign in.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String account = System.getProperty("umeng.account");
        main.post(() -> {
            listener.onStart(platform);
            if (account == null || account.trim().isEmpty()) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("no " + platform + " account on this device"));
                return;
            }
            String[] f = account.split(",", -1);
            Map<String, String> data = new HashMap<>();
            data.put("openid", f[0]);
            data.put("uid", f[0]);
            data.put("unionid", f.length > 4 ? f[4] : f[0]);
            data.put("name", f.length > 1 ? f[1] : "");
            data.put("gender", f.length > 2 ? f[2] : "");
            data.put("iconurl", f.length > 3 ? f[3] : "");
            synchronized (authorized) {
                authorized.add(platform);
            }
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (authorized) {
            return authorized.contains(platform);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        synchronized (authorized) {
            authorized.remove(platform);
        }
        if (listener != null) {
            main.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /**
     * Empty here; the real SDK needs this call to receive the platform's sign-in result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
