// Stand-in for the Alipay SDK (not served by the registry): there is no Alipay app here, so every
// authorisation ends as cancelled by the user (resultStatus 6001), i.e. not authorised.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.cancelled();
    }
}
