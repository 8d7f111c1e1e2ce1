/*
 * Drives the welcome screen under Robolectric and checks how it gets its key. With no key in
 * settings, it has the server issue one, saves that newest key under "key" and moves on to the
 * login screen. With a key already stored, it issues nothing and keeps the stored value. The last
 * test checks signing on the server's side: a call made through the app's Retrofit client is
 * accepted, while a hand-built query signed over another key gets status 0 and a message.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.content.Intent;

import com.syvefen.jiangtaigong.AppTest;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.tool.MySign;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

import static com.syvefen.jiangtaigong.Host.follow;
import static com.syvefen.jiangtaigong.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void freshInstallFetchesKeyAndOpensLogin() {
        // Counting keys before the screen starts lets the test find the key this run issues at
        // index issued, whatever earlier tests left in Store.
        int issued = Store.keys().size();
        Intent next = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(issued + 1, Store.keys().size());
        // The saved key must be exactly the newly issued one, not any older entry.
        assertEquals(Store.keys().get(issued), settings().getString("key", ""));
    }

    @Test
    public void storedKeyMakesNoRequest() {
        // commit, unlike apply, writes synchronously, so the screen built on the next lines
        // already finds the key.
        settings().edit().putString("key", "stored").commit();
        int issued = Store.keys().size();
        Intent next = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(issued, Store.keys().size());
        assertEquals("stored", settings().getString("key", ""));
    }

    @Test
    public void serverAcceptsTheAppsSignAndRefusesAWrongOne() throws Exception {
        // Starting the welcome screen first gets a key issued and stored, which the signed
        // Retrofit call below depends on.
        follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        BaseBean<?> signed = RetrofitUtils.getInstance().create().getCityList().execute().body();
        assertEquals(1, signed.status);

        // The sign is computed with the app's MySign but over a key the server did not issue, so
        // the server must reject it.
        String forged = "rand_str=7&sign=" + MySign.Sign("rand_str=7&key=not-the-key");
        // A plain OkHttpClient sends only the forged query, without going through RetrofitUtils.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(ShowApi.API_BASE_URL + "/api/v3.0/city?" + forged).build()).execute().body().string();
        JSONObject refused = new JSONObject(body);
        assertEquals(0, refused.getInt("status"));
        // A refusal must carry a message, not just status 0.
        assertFalse(refused.isNull("msg"));
    }
}
