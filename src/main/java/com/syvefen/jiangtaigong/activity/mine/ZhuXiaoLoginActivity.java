/*
 * Account cancellation screen: the user enters a phone number and an SMS code, can request a code,
 * then submits both to the zhuxiaoLogin endpoint. Both requests are posted through xUtils and
 * signed with MySign.Sign over a parameter string ending in the "key" stored in the "settings"
 * preferences. A 30-second countdown runnable on mhandler keeps the send-code view unclickable
 * while it runs. The countdown is cut short when the code request errors and removed on destroy. A
 * status of "1" restarts the app at LoginActivity in a cleared task.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.LoginActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityZhuxiaoLoginBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhuXiaoLoginActivity extends BaseActivity {

    private SharedPreferences setting;
    private String userId;
    /**
     * phoneNum changes only in the phone field's TextWatcher, so it stays null until the user
     * types. code is read when confirm is tapped.
     */
    private String code,phoneNum;
    /**
     * Seconds left on the send-code countdown. It is reset to 30 each time it reaches 0.
     */
    private int time = 30;
    private Handler mhandler = new Handler();
    private String key;
    private SharedPreferences.Editor editor;
    private ActivityZhuxiaoLoginBinding binding;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZhuxiaoLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.ivBack.setOnClickListener(view -> {finish();});

        // userId falls back to null and key to "" when the preference is absent.
        setting = getSharedPreferences("settings", MODE_PRIVATE);
        editor = setting.edit();
        userId = setting.getString("userId", null);
        key=setting.getString("key","");

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = binding.etCode.getText().toString().trim();
                // Validation checks phoneNum from the watcher, but getZhuxiao re-reads both text
                // fields itself.
                if (TextUtils.isEmpty(phoneNum)){
                    Toast.makeText(getBaseContext(),"手机号不能为空",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(code)){
                    Toast.makeText(getBaseContext(),"请输入验证码",Toast.LENGTH_SHORT).show();
                }else {
                    //调用注销登录的接口
                    getZhuxiao();
                }
            }
        });
        //给文本框设置监听事件
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 11 characters, the send-code view is clickable only while it shows
                // the idle "发送验证码" label, meaning no countdown is running. Other lengths leave
                // clickability as it was.
                if (s.toString().length() == 11) {
                    String trim = binding.tvSendCode.getText()
                            .toString().trim();
                    if (trim.equals("发送验证码")){
                        binding.tvSendCode.setClickable(true);
                    }else {
                        binding.tvSendCode.setClickable(false);
                    }
                }
                phoneNum = binding.etPhone.getText().toString().trim();
            }
        });
    }
    private void getZhuxiao(){
        //注销登录
        int randStr = MySign.Randoms();
        // The signed string covers the same values as the body parameters below, in alphabetical
        // name order, with key appended last. The key itself is not sent.
        String sign = MySign.Sign("code="+binding.etCode.getText().toString().trim()+"&mobile="+
                binding.etPhone.getText().toString().trim()+"&rand_str="+randStr+
                "&user_id="+userId+"&key="+key);
        String url = ShowApi.API_BASE_URL + ShowApi.zhuxiaoLogin;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("code", binding.etCode.getText().toString().trim());
        params.addBodyParameter("mobile", binding.etPhone.getText().toString().trim());
        params.addBodyParameter("rand_str", randStr +"");
        params.addBodyParameter("sign", sign);
        Log.i("=======zhuxiaoLogin===",url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String status = object.getString("status");
                    String msg = object.getString("msg");
                    // Both fields are read with getString. A missing one throws JSONException,
                    // which is only printed, so the user sees nothing.
                    if (status.equals("1")){
                        //调用成功
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }else {
                        Toast.makeText(getBaseContext(),msg,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("==confimErr========",ex.toString()+"");
                Toast.makeText(getBaseContext(),"注销失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Click targets wired by ZhuXiaoLoginActivity_ViewBinding. layout_topLeft closes the screen,
     * as ivBack does.
     */
    @OnClick({R.id.tv_sendCode, R.id.layout_topLeft})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.tv_sendCode:
                getvadCode();
                break;
            case R.id.layout_topLeft:
                finish();
                break;
        }
    }
    /**
     * 获取验证码
     */
    private void getvadCode() {
        // Needs an 11-character value starting with "1". Anything else stops here with a toast,
        // and no countdown or request is started.
        if (phoneNum==null || "".equals(phoneNum)){
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!(phoneNum.length() == 11 && phoneNum.startsWith("1"))) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts at once, before the request returns. The first tick runs
        // immediately and shows "29秒".
        mhandler.postDelayed(timeRunnable, 0);
        getJsonCode();
    }
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 30, ticks show 29秒 down to 0秒 one second apart. The next tick restores
            // the label, makes the view clickable and resets time to 30.
            if (time != 0) {
                time--;
                if (binding.tvSendCode!=null) {
                    binding.tvSendCode.setClickable(false);
                    binding.tvSendCode.setText(time + "秒");
                }
                mhandler.postDelayed(timeRunnable, 1000);
            } else {
                time = 30;
                if (binding.tvSendCode!=null) {
                    binding.tvSendCode.setClickable(true);
                    binding.tvSendCode.setText("发送验证码");
                }
                mhandler.removeCallbacks(timeRunnable);
            }
        }
    };
    private void getJsonCode() {
        int randStr = MySign.Randoms();
        // The sign covers mobile, rand_str and type in alphabetical order, then key. type is fixed
        // at "7" in both the sign and the body.
        String sign = MySign.Sign("mobile=" + phoneNum+"&rand_str="+ randStr+"&type="+"7"+"&key="+key);
        String url = ShowApi.API_BASE_URL + ShowApi.MobileVcode;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("mobile", phoneNum);
        params.addBodyParameter("type", "7");
        params.addBodyParameter("rand_str", randStr + "");
        params.addBodyParameter("sign", sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String msg = object.getString("msg");
                    // Shows the server's msg whatever the status is.
                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getBaseContext(), "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
                // Cancels the pending tick and forces time to 0. The one synchronous run then
                // takes the reset branch, so the button is usable again at once and time is back
                // at 30.
                mhandler.removeCallbacks(timeRunnable);
                time = 0;
                timeRunnable.run();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending ticks stops the runnable from touching binding after the activity is
        // destroyed.
        mhandler.removeCallbacks(timeRunnable);
    }
}
