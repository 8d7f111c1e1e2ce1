/*
 * Shows the splash screen, makes sure a key is saved in the "settings" preferences, then routes to
 * the main or login screen. onCreate reads the stored key. If it is empty, getKey fetches one over
 * HTTP, and goMain runs from that request's success or error callback; otherwise goMain runs at
 * once. goMain waits 600 ms and picks the next screen from the saved loginStatus.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.http.ShowApi;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WelcomeActivity extends Activity {

    Handler handler =new Handler();
    private String key;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, //禁止截屏
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_welcome);

        settings = getSharedPreferences("settings", 0);
        // Falls back to an empty string when no key was saved, which sends a first launch through
        // getKey.
        key = settings.getString("key", "");
        editor = settings.edit();
        if (TextUtils.isEmpty(key)) {

            getKey();

        }else goMain();

    }

    private void goMain(){

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Only the exact string "1" counts as logged in; a missing value reads as "" and
                // goes to LoginActivity.
                if (settings.getString("loginStatus", "").equals("1")) {

                    //登录过了
                    startActivity(new Intent(WelcomeActivity.this, BottomActivity.class));
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();

                } else {

                    //没登录过
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }
            }
        },600L);

    }

    private void getKey(){

        String url = ShowApi.API_BASE_URL + ShowApi.getKey;
        RequestParams params = new RequestParams(url);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Only a status of "1" stores data.key; any other status leaves the preference
                    // untouched, and the flow still continues to goMain below.
                    if (status.equals("1")){

                        JSONObject data = jsonObject.getJSONObject("data");
                        String key = data.getString("key");
                        editor.putString("key",key);
                        // commit writes synchronously, so the key is saved before goMain moves on.
                        editor.commit();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                goMain();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                // A failed request still moves on to the next screen; the key stays empty and is
                // requested again on the next launch.
                goMain();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });

    }



}
