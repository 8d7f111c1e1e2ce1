// Stand-in for Umeng U-Verify one-tap login (not served by the registry): click on a custom view of the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
