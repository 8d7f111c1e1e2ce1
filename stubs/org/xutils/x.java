// Stand-in for xUtils3 (not served by the registry): entry point; x.http() is a real HTTP client
// over OkHttp, x.Ext.init keeps the application.
package org.xutils;

import android.app.Application;

public final class x {

    private static final HttpManager HTTP = new HttpManager();
    private static Application app;
    private static boolean debug;

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static Application app() {
        return app;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application app) {
            x.app = app;
        }

        public static void setDebug(boolean debug) {
            x.debug = debug;
        }
    }
}
