// Stand-in for Umeng U-Verify one-tap login (not served by the registry): no carrier gateway here, so
// the environment check says "not available" and the app keeps its SMS-code login; the rest does nothing.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {

    private UMVerifyHelper() {
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper();
    }

    public void setAuthSDKInfo(String info) {
    }

    public boolean checkEnvAvailable(int type) {
        return false;
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
    }
}
