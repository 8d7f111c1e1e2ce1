// Stand-in for Umeng U-Verify one-tap login (not served by the registry): token result callback.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
