// Stand-in for ZLog (com.kgd.tools:ZLog, not served by the registry): eee/iii write the message to Logcat at error/info level.
package com.github.library;

import android.util.Log;

public final class ZLog {

    private static final String DEFAULT_TAG = "ZLog";

    private ZLog() {
    }

    public static void eee(Object msg, String... tag) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void iii(Object msg, String... tag) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    private static String tag(String[] tag) {
        return tag != null && tag.length > 0 && tag[0] != null ? tag[0] : DEFAULT_TAG;
    }
}
