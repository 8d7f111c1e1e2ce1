// Stand-in for Umeng U-Verify one-tap login (not served by the registry): pre-fetch result callback.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
