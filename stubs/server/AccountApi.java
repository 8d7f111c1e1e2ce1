// Stand-in server, account area (part of the stand-in for the app's REST server): signing keys.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountApi {
    static void register() {
        ApiServer.route("/sign/key", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", Store.newKey());
            return data;
        });
        ApiServer.route("/city", req -> Store.table("city"));
    }
}
