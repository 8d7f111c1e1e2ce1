// Stand-in for JPush/JCore (not served by the registry): the SDK's background service the app
// subclasses; here an empty Service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
