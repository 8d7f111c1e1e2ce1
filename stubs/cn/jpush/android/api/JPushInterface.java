// Stand-in for JPush (JIGUANG push, not served by the registry): only the device's registration id,
// taken from the system property "jpush.registration.id" or else derived from the package name.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Locale;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        String id = System.getProperty("jpush.registration.id");
        if (id != null && !id.isEmpty()) {
            return id;
        }
        // Same shape as a real id (hex digits): a fixed prefix plus the package name's hash.
        return String.format(Locale.ROOT, "1a0018970a%08x", context.getPackageName().hashCode());
    }
}
