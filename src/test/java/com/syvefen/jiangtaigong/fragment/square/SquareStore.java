package com.syvefen.jiangtaigong.fragment.square;

import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.Store;

/** Reads of the server's tables for the square tests. */
public class SquareStore {
    /**
     * Whether the server takes a query that starts with an empty pair ("reason?&rand_str=..."),
     * as the report screens send it; the stand-in's sign check counts the empty pair for now.
     */
    public static boolean takesEmptyQueryPair() throws Exception {
        String key = Store.newKey();
        String url = ShowApi.API_BASE_URL + ShowApi.reportUser + "&rand_str=7&sign=" + MySign.Sign("rand_str=7&key=" + key);
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        return new JSONObject(body).getInt("status") == 1;
    }

    /** How many rows of the table match both fields (compared as text). */
    public static int count(String table, String f1, Object v1, String f2, Object v2) {
        int n = 0;
        for (Map<String, Object> r : Store.where(table, f1, v1)) {
            if (String.valueOf(r.get(f2)).equals(String.valueOf(v2))) {
                n++;
            }
        }
        return n;
    }
}
