/*
 * Lets the user bind a phone number to the account, or unbind the current one, by confirming a
 * verification code requested for that number. onCreate picks the mode from the "mobile" extra.
 * With no number the screen binds (type "1"); otherwise it unbinds (type "2") and shows the old
 * number masked. The phone field's watcher keeps phoneNum current. The send-code button requests a
 * code and starts a 60-second countdown, and the confirm button posts a signed request to the bind
 * or unbind endpoint. On success the bind state goes into the "settings" preferences, which also
 * supply userId and key.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.other.NameAuthActivity;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.MessageBean;
import com.syvefen.jiangtaigong.databinding.ActivityPhoneBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.retrofit.RetrofitUtils;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.tool.MySign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneActivity extends BaseActivity {

    private ActivityPhoneBinding binding;
    private String phoneNum;
    /**
     * isForce stays "2" in this class; it is both signed and sent as is_force, but only in bind
     * requests.
     */
    private String code, isForce = "2";
    private SharedPreferences.Editor editor;
    private SharedPreferences setting;
    private String userId, key;
    /**
     * type is the screen mode ("1" bind, "2" unbind), mobile is the masked old number, and
     * nameAuth holds the caller's "type" extra.
     */
    private String type, mobile, nameAuth;

    @Override
    protected int getLayoutId() {
        // The view comes from the binding inflated in onCreate rather than from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> finish());
        mobile = getIntent().getStringExtra("mobile");
        // The "type" extra goes into nameAuth, not into type; type is derived below from whether
        // "mobile" is empty.
        nameAuth = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(mobile)) {
            binding.title.tvTitle.setText("绑定手机号");
            binding.tvConfirm.setText("确定绑定");
            binding.tvBindPhone.setVisibility(View.GONE);
            type = "1";
        } else {
            if (mobile != null) {
                // Masks the middle four digits, e.g. 13812345678 becomes 138****5678; the extra
                // needs at least 11 characters for substring(7, 11).
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            }
            binding.title.tvTitle.setText("解绑手机号");
            binding.tvConfirm.setText("解除绑定");
            binding.tvBindPhone.setVisibility(View.VISIBLE);
            binding.tvBindPhone.setText("你已绑定手机号：" + mobile);
            type = "2";
        }
        setting = getSharedPreferences("settings", MODE_PRIVATE);
        editor = setting.edit();
        userId = setting.getString("userId", null);
        key = setting.getString("key", "");
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = binding.etCode.getText().toString().trim();
                // The button is disabled at once and re-enabled by the delayed runnable 2 seconds
                // later, whether validation failed or a request is still running, so quick double
                // taps send at most one request.
                binding.tvConfirm.setClickable(false);
                // phoneNum is set only by the text watcher, so it stays null until the user first
                // edits the field.
                if (!TextUtils.isEmpty(phoneNum)) {
                    if (!TextUtils.isEmpty(code)) {
                        if (type.equals("1")) {
                            getBindPhone();
                        } else {
                            getUnBindPhone();
                        }
                    } else {
                        Toast.makeText(getBaseContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getBaseContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != binding.tvConfirm) {
                            binding.tvConfirm.setClickable(true);
                        }
                    }
                }, 2000);
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 11 characters the send button becomes clickable only while it shows
                // one of its idle labels. Typing during a countdown therefore cannot re-enable it.
                // Other lengths leave its clickable state unchanged.
                if (s.toString().length() == 11) {
                    String sendLabel = binding.tvSendCode.getText().toString().trim();
                    if (sendLabel.equals("发送验证码") || sendLabel.equals("获取验证码")) {
                        binding.tvSendCode.setClickable(true);
                    } else {
                        binding.tvSendCode.setClickable(false);
                    }
                }
                // Updated on every edit, so the confirm and send handlers always see the current
                // trimmed field text.
                phoneNum = binding.etPhone.getText().toString().trim();
            }
        });
        binding.tvSendCode.setOnClickListener(this::Onclick);
    }

    private void getUnBindPhone() {
        int rand_str = MySign.Randoms();
        // The signed string lists the sent parameters in alphabetical key order and ends with the
        // stored key; the key itself is not among the posted params.
        String sign = MySign.Sign("code=" + code + "&mobile=" + phoneNum + "&rand_str=" + rand_str
                + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.UnBindMobile;
        Map<String, String> params_login = new HashMap<>();
        params_login.put("user_id", userId);
        params_login.put("mobile", phoneNum);
        params_login.put("code", code);
        params_login.put("rand_str", rand_str + "");
        params_login.put("sign", sign);
        // The reply is parsed as BindMobileModel; status "1" means success, and any other status
        // shows the server's msg.
        Xutils.getInstance().post(url, params_login, Model.BindMobileModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> object) {
                if (object.status.equals("1")) {
                    Toast.makeText(getBaseContext(), "解绑成功", Toast.LENGTH_SHORT).show();
                    // commit writes synchronously, so the flag is stored before the screen closes.
                    editor.putString("IsBindPhone", "0").commit();
                    finish();
                } else {
                    Toast.makeText(getBaseContext(), object.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void getBindPhone() {
        int rand_str = MySign.Randoms();
        // Same signing scheme as unbinding, with is_force added in its alphabetical place between
        // code and mobile.
        String sign = MySign.Sign("code=" + code + "&is_force=" + isForce + "&mobile=" + phoneNum + "&rand_str=" + rand_str
                + "&user_id=" + userId + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.BindMobile;
        Map<String, String> params_login = new HashMap<>();
        params_login.put("user_id", userId);
        params_login.put("mobile", phoneNum);
        params_login.put("code", code);
        params_login.put("rand_str", rand_str + "");
        params_login.put("sign", sign);
        params_login.put("is_force", isForce);
        Xutils.getInstance().post(url, params_login, Model.BindMobileModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> object) {
                if (object.status.equals("1")) {
                    // A caller that passed "nameAuth" as its "type" extra continues into
                    // NameAuthActivity with the new number. Any other caller is told through an
                    // EventBus "bind_phone" message carrying the number.
                    if (nameAuth != null && nameAuth.equals("nameAuth")) {
                        Toast.makeText(getBaseContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getBaseContext(), NameAuthActivity.class).putExtra("phoneNum", phoneNum));
                        finish();
                    } else {
                        Toast.makeText(getBaseContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new MessageBean("bind_phone").setName(phoneNum));
                        finish();
                    }
                    // These writes still run although finish() came first, because finish only
                    // schedules the activity to close.
                    editor.putString("IsBindPhone", "1").commit();
                    editor.putString("phoneNumber", phoneNum).commit();
                } else {
                    Toast.makeText(getBaseContext(), object.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Wired only to the send-code button here; the top-left id just finishes the screen.
     */
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_sendCode:
                getvadCode();
                break;
            case R.id.layout_topLeft:
                finish();
                break;
            default:
                break;
        }
    }

    private void getvadCode() {
        if (phoneNum == null || "".equals(phoneNum)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (phoneNum.length() == 11 && phoneNum.startsWith("1")) {
            if (type.equals("1")) {
                getJsonCode("4"); // 获取验证码
            } else {
                getJsonCode("5");
            }
        } else {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    private int remainTime = 60;
    private Future<?> timeThread;

    private void getJsonCode(String type) {
        // Re-reads the field rather than phoneNum and repeats the checks, so the request always
        // uses the text shown right now.
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("手机号不能为空");
            return;
        }
        if (phone.length() != 11 || !phone.startsWith("1")) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }

        showProgressDialog();
        // The progress dialog stays up until either callback dismisses it.
        apiService.postPhoneCode(phone, type).enqueue(new Callback<BaseBean<List>>() {
            @Override
            public void onResponse(Call<BaseBean<List>> call, Response<BaseBean<List>> response) {
                if (RetrofitUtils.isSuccessful(response, true)) {
                    ToastUtils.showLong(response.body().msg);
                    // Initial delay 0 and a period of 1000 ms: the first tick runs at once and
                    // shows "59秒". The count reaches 0 about 59 seconds later, which restores the
                    // idle label.
                    remainTime = 60;
                    timeThread = AppContext.getInstance().scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The counter changes on the scheduler thread; view updates are
                                // posted to the UI thread.
                                remainTime--;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (remainTime <= 0) {
                                            binding.tvSendCode.setClickable(true);
                                            binding.tvSendCode.setText("获取验证码");
                                            if (timeThread != null) {
                                                // The task cancels its own schedule. timeThread is
                                                // assigned right after scheduling, long before the
                                                // count reaches 0.
                                                timeThread.cancel(true);
                                            }
                                        } else {
                                            binding.tvSendCode.setClickable(false);
                                            binding.tvSendCode.setText(remainTime + "秒");
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0, 1000, TimeUnit.MILLISECONDS);
                }
                // Dismissed on both success and server-reported failure.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseBean<List>> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer post updates to this screen's views after it is
        // destroyed.
        if (timeThread != null) {
            timeThread.cancel(true);
        }
    }
}
