/*
 * Runs the login screen, where users sign in with a phone number and SMS code or through QQ or
 * WeChat authorization; on success it saves the server's session data to the "settings"
 * preferences, logs in to JMessage and opens BottomActivity. A signing key is fetched from the
 * server into preferences at startup and read back before each signed request; every request body
 * carries a random number and a signature built from its parameters, in alphabetical order, plus
 * that key. Phone login uses one button twice: first to send a code, which starts a countdown and
 * swaps in the code-entry views, then to submit, which also fires by itself once four characters
 * are typed. Login requests wait, retrying every second, until the JPush registration ID is
 * available. The on-screen login buttons do nothing until the agreement checkbox is ticked, and a
 * consent dialog keeps appearing on each start until the user agrees, which stores that choice and
 * requests permissions.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.github.library.ZLog;
import com.google.gson.Gson;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.AppContext;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityLoginBinding;
import com.syvefen.jiangtaigong.databinding.IncludeThirdLogin2Binding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.im.ToastUtil;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.tool.PermissionUtils;
import com.syvefen.jiangtaigong.view.CustomDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginActivity extends BaseActivity {
    /**
     * Storage and location permissions, requested together with request code 1 by setPermissions,
     * and only after the user has agreed in the consent dialog or on an earlier launch.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Set in onCreate before any listener is attached; every view on this screen, including the
     * included title bar and third-party login row, is reached through it.
     */
    private ActivityLoginBinding binding;

    /**
     * Returns -1 because onCreate inflates the view binding and calls setContentView itself
     * instead of using a layout id.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    /**
     * The "settings" preferences file, which holds the signing key, the "agree" flag and, after a
     * login, the session fields; all writes go through the single editor field and are committed
     * synchronously.
     */
    private SharedPreferences settings;
    /**
     * Local copy of the server signing key; it is re-read from settings before each login attempt
     * because getKey only writes the preference, and does so asynchronously.
     */
    private String key;
    /**
     * Trimmed phone text, refreshed by the phone watcher after every edit; it stays null until the
     * field is first edited, which getvadCode checks for.
     */
    private String phoneNum;
    /**
     * Code text read from etCode just before PhoneLogin is called, either by the button or by the
     * four-character watcher.
     */
    private String code;
    /**
     * JPush registration ID; both login requests block on it being non-empty and include it in
     * their signature and body.
     */
    private String registrationID;
    /**
     * Set by goQQ or goWX just before authorization starts; onComplete reads it to decide which
     * third_type to send.
     */
    private SHARE_MEDIA platform;
    private SharedPreferences.Editor editor;
    /**
     * Obtained in onCreate and used by goQQ and goWX to start platform authorization, whose result
     * arrives at umAuthListener.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Receives the QQ or WeChat authorization result and turns the returned profile map into a
     * third-party login request; failure and cancel only show a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 注意: data中的key的字母都为小写
            String openid = data.get("openid");
            String thirdUnionId = data.get("unionid");
            String uid = data.get("uid");
            String icon_url = data.get("iconurl");
            // A missing or empty avatar URL is sent as an empty string instead of null.
            String url = "";
            if (!TextUtils.isEmpty(icon_url)) {
                url = icon_url;
            }
            String nickname = data.get("name");
            // Maps the platform's gender text to the server code, for example "男" gives "1", "女"
            // gives "2", and any other value, null included, gives "3".
            String gender = "";
            if ("男".equals(data.get("gender"))) {
                gender = "1";
            } else if ("女".equals(data.get("gender"))) {
                gender = "2";
            } else {
                gender = "3";
            }

            // QQ sends third_type "2" and WeChat "1"; any other platform sends nothing, so the
            // screen simply stays open.
            if (LoginActivity.this.platform.equals(SHARE_MEDIA.QQ)) {
                getJsonThirdLogin("2", openid, url, gender, nickname, thirdUnionId);
            } else if (LoginActivity.this.platform.equals(SHARE_MEDIA.WEIXIN)) {
                getJsonThirdLogin("1", openid, url, gender, nickname, thirdUnionId);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failure only shows a toast; no request is sent and the user stays on
            // this screen.
            Toast.makeText(getApplicationContext(), "登陆失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "取消登录", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content here because getLayoutId returns -1.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);

        binding.title.ivBack.setOnClickListener(v -> finish());

        // getKey starts an asynchronous fetch, so the key read from settings a few lines below may
        // still be the cached one, or empty on a first launch.
        initHtml();
        getKey();
        mShareAPI = UMShareAPI.get(this);
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = settings.edit();
        key = settings.getString("key", "");
        // The checkbox is restored from the stored "agree" flag, which only the consent dialog's
        // agree button sets to "1".
        binding.cbXieyi.setChecked(settings.getString("agree", "").equals("1"));
        /**QQ登录*/
        binding.third.loginQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every login entry point on this screen checks the agreement box first and
                // returns with a toast if it is unticked.
                if (!binding.cbXieyi.isChecked()) {
                    ToastUtil.shortToast(getContext(), "请先同意用户协议");
                    return;
                }
                // Umeng is initialised right before authorization starts, and only once the
                // agreement check has passed.
                AppContext.getInstance().initUmeng();
                goQQ();

            }
        });
        binding.third.loginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.cbXieyi.isChecked()) {
                    ToastUtil.shortToast(getContext(), "请先同意用户协议");
                    return;
                }
                AppContext.getInstance().initUmeng();
                goWX();

            }
        });
        /**手机号输入监听*/
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the trimmed text on every change so the button handler, the code watcher
                // and the requests all see the current number.
                phoneNum = binding.etPhone.getText().toString().trim();
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.cbXieyi.isChecked()) {
                    ToastUtil.shortToast(getContext(), "请先同意用户协议");
                    return;
                }
                AppContext.getInstance().initUmeng();
                // Chooses between the two phone steps: while the phone-entry row is visible, or
                // the phone field is empty, a tap sends a code; otherwise it submits the code, for
                // example a visible phone row with "13800000000" typed means send code.
                if (binding.llPhone.getVisibility() == View.VISIBLE || TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    // The key is re-read here because a getKey call started earlier may have
                    // stored it after this activity first read it.
                    key = settings.getString("key", "");
                    if (TextUtils.isEmpty(key)) {
                        // With no key yet, a new fetch starts and the user is told to try again;
                        // no code is requested on this tap.
                        getKey();
                        Toast.makeText(getBaseContext(), "key未及时获取，请重新发送验证码..", Toast.LENGTH_SHORT).show();
                    } else {
                        getvadCode();
                    }
                } else {
                    key = settings.getString("key", "");
                    code = binding.etCode.getText().toString().trim();
                    // phoneNum comes from the phone watcher, so a number that was never typed in
                    // counts as empty here.
                    if (TextUtils.isEmpty(phoneNum)) {
                        Toast.makeText(getBaseContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(code)) {
                        Toast.makeText(getBaseContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        PhoneLogin();
                    }
                }
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits automatically once exactly four trimmed characters are entered; the
                // button path accepts any non-empty code.
                if (s.toString().trim().length() == 4) {
                    // The keyboard is hidden before submitting so the progress dialog and result
                    // are not covered.
                    KeyboardUtils.hideSoftInput(getActivity());
                    key = settings.getString("key", "");
                    code = binding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNum)) {
                        Toast.makeText(getBaseContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(code)) {
                        Toast.makeText(getBaseContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        PhoneLogin();
                    }
                }
            }
        });
        // Until the user has agreed, the consent dialog opens on each start and permissions are
        // requested only from its agree button.
        String isAgree = settings.getString("agree", "");
        ZLog.eee("agreeStatus=" + isAgree);
        if (!isAgree.equals("1")) {
            dialogService();
        } else {
            setPermissions();
        }
    }

    /**
     * Reads the latest key into the field that getJsonThirdLogin signs with, and sets platform
     * before authorization because onComplete reads it.
     */
    private void goWX() {
        key = settings.getString("key", "");
        platform = SHARE_MEDIA.WEIXIN;
        mShareAPI.getPlatformInfo(LoginActivity.this, platform, umAuthListener);
    }

    /**
     * Same flow as goWX, but for QQ, so onComplete will send third_type "2".
     */
    private void goQQ() {
        key = settings.getString("key", "");
        platform = SHARE_MEDIA.QQ;
        mShareAPI.getPlatformInfo(LoginActivity.this, platform, umAuthListener);
    }

    /**
     * Created in handlerUMVerify; the token listener defined there calls back into it, so it must
     * be assigned before any token result arrives.
     */
    private UMVerifyHelper umVerifyHelper;

    /**
     * Sets up the one-click login page: a token listener, an environment check, a pre-fetch, the
     * page's look, and a custom view holding QQ and WeChat buttons that reuse goQQ and goWX.
     */
    private void handlerUMVerify() {
        UMTokenResultListener umTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                ZLog.eee(s);
                // The token JSON is parsed into UMToken, and its code string selects the next
                // step.
                UMToken umToken = new Gson().fromJson(s, UMToken.class);
                // On code "600024" a login token is requested with a 5000 timeout; on "600000" the
                // custom view is detached and the page is closed.
                if (umToken.getCode().equals("600024")) {
                    umVerifyHelper.getLoginToken(getContext(), 5000);
                } else if (umToken.getCode().equals("600000")) {
                    // Detaching the custom view from builder2 happens before the page closes;
                    // builder2 is a field so this callback can reach it.
                    builder2.setView(null);
                    umVerifyHelper.hideLoginLoading();
                    umVerifyHelper.quitLoginPage();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                ZLog.eee(s);
            }
        };
        // The helper is created with the token listener, so every token result from the calls
        // below arrives in onTokenSuccess or onTokenFailed.
        umVerifyHelper = UMVerifyHelper.getInstance(getContext(), umTokenResultListener);
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_SDK_INFO");
        //检查当前环境是否支持一键登录
        umVerifyHelper.checkEnvAvailable(2);
        //预取号操作
        umVerifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                ZLog.eee(vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                ZLog.eee(vendor);
                ZLog.eee(ret);
            }
        });

        /** 沉浸式状态栏 */
        UMAuthUIConfig.Builder uiConfigBuilder = new UMAuthUIConfig.Builder();
        // Status bar and navigation bar are white with black text, and a light status bar is
        // enabled so its icons stay visible on white.
        uiConfigBuilder.setStatusBarColor(Color.WHITE);
        uiConfigBuilder.setWebViewStatusBarColor(Color.WHITE);

        /** 导航栏 */
        uiConfigBuilder.setNavColor(Color.WHITE);
        uiConfigBuilder.setWebNavColor(Color.WHITE);

        uiConfigBuilder.setNavTextColor(Color.BLACK);
        uiConfigBuilder.setWebNavTextColor(Color.BLACK);

        uiConfigBuilder.setLightColor(true);
        /** 自定义返回键 */
        uiConfigBuilder.setNavReturnImgPath("title_back_black");

        // Title text shown in the navigation bar of the one-click page.
        uiConfigBuilder.setNavText("欢迎登录今日工匠");

        /** logo */
        uiConfigBuilder.setLogoHidden(true);
        uiConfigBuilder.setLogoImgDrawable(getResources().getDrawable(R.mipmap.logo_new));
        /** 自定义slogan */
        uiConfigBuilder.setSloganText("未注册的手机号验证后默认为今日工匠账户");

        /** 自定义登录按钮 */
        uiConfigBuilder.setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.btn_bg));

        //显示切换其他方式登录
        uiConfigBuilder.setSwitchAccHidden(false);

        /** 隐私协议 */
        uiConfigBuilder.setAppPrivacyOne("《用户协议》", ShowApi.API_BASE_URL + "/register-protocol");
        // The agreement link reuses the same server path that initHtml opens in WebViewActivity.
        uiConfigBuilder.setAppPrivacyColor(ColorUtils.string2Int("#999999"), ColorUtils.getColor(R.color.theme));
        uiConfigBuilder.setVendorPrivacyPrefix("《");
        uiConfigBuilder.setVendorPrivacySuffix("》");


        // 复选框选中时的图片
        uiConfigBuilder.setCheckedImgDrawable(getResources().getDrawable(R.mipmap
                .test_error));

        // Builds the custom view added to the one-click page from the third-party login layout,
        // wiring its QQ and WeChat buttons.
        builder2 = new UMAuthRegisterViewConfig.Builder();
        IncludeThirdLogin2Binding viewBinding = IncludeThirdLogin2Binding.inflate(getLayoutInflater());
        builder2.setView(viewBinding.getRoot());
        builder2.setRootViewId(0);
        //设置自定义回调
        builder2.setCustomInterface(new UMCustomInterface() {
            @Override
            public void onClick(Context context) {
            }
        });
        // Debounced listeners ignore rapid repeat taps, so one tap starts a single authorization.
        viewBinding.loginQq.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                goQQ();
            }
        });
        viewBinding.loginWx.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                goWX();
            }
        });

        // The UI config must be applied before the custom view is registered under the id "third".
        umVerifyHelper.setAuthUIConfig(uiConfigBuilder.create());
        //添加自定义view到授权页
        umVerifyHelper.addAuthRegistViewConfig("third", builder2.build());
    }

    /**
     * Kept as a field so the token listener can detach its view when the login page closes.
     */
    private UMAuthRegisterViewConfig.Builder builder2;

    /**
     * Forwards results to UMShareAPI so the QQ or WeChat authorization can finish and reach
     * umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //用户协议与隐私政策链接
    private void initHtml() {
        // Both links open WebViewActivity, passing the page address as "h5Url" and the header text
        // as "topTitle".
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String h5Url = ShowApi.API_BASE_URL + "/register-protocol";
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("h5Url", h5Url).putExtra("topTitle", "用户协议"));
            }
        });
        binding.tvYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String h5Url = ShowApi.API_BASE_URL + "/app/register-privacy";
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("h5Url", h5Url).putExtra("topTitle", "隐私政策"));
            }
        });
    }

    /**
     * Validates the number, starts the resend countdown and requests an SMS code; nothing is sent
     * for an empty or malformed number.
     */
    private void getvadCode() {
        if (phoneNum == null || "".equals(phoneNum)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only 11-character numbers starting with "1" pass, for example "13800000000" passes,
        // while "2380000000" or a 10-digit number gets the error toast.
        if (phoneNum.length() == 11 && phoneNum.startsWith("1")) {
            // Starts the countdown at once, before the request returns, so the button is disabled
            // even if sending fails.
            mhandler.postDelayed(timeRunnable, 0);
            String url = ShowApi.API_BASE_URL + ShowApi.MobileVcode;
            // Clearing the code field drops any earlier code; its watcher then sees length 0 and
            // does not submit.
            binding.etCode.setText("");
            getJsonCode(url);
        } else {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * QQ微信第三方登录
     */
    private void getJsonThirdLogin(final String type, final String id, final String icon, String gender, final String nickname, final String thirdUnionId) {
        // Without a registration ID the whole call is retried every 1000 ms with the same
        // arguments, and only while getActivity still returns the activity.
        registrationID = JPushInterface.getRegistrationID(this);
        if (TextUtils.isEmpty(registrationID)) {
            AppContext.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getActivity() != null) {
                            getJsonThirdLogin(type, id, icon, gender, nickname, thirdUnionId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000, TimeUnit.MILLISECONDS);
        } else {
            ZLog.eee("registrationID=" + registrationID);
            // With no key, a fetch starts and the user is asked to retry; no login request is
            // sent.
            if (TextUtils.isEmpty(key)) {
                getKey();
                Toast.makeText(getBaseContext(), "key未及时获取，请重新登录..", Toast.LENGTH_SHORT).show();
            } else {
                int rand = MySign.Randoms();
                // Parameters are joined in alphabetical key order with "&key=" appended last; each
                // value must match what is added to the body below or the signature will not
                // match.
                String s = MySign.Sign("avatar=" + icon + "&client_type=" + "1" + "&gender=" + gender + "&jg_registration_id=" + registrationID + "&nickname=" + nickname + "&rand_str=" + rand + "&third_id=" + id + "&third_type=" + type + "&third_union_id=" + thirdUnionId + "&key=" + key);
                String thUrl = ShowApi.API_BASE_URL + ShowApi.ThirdLoginUrl;
                RequestParams params = new RequestParams(thUrl);
                params.addBodyParameter("third_type", type);
                params.addBodyParameter("third_id", id);
                params.addBodyParameter("avatar", icon);
                params.addBodyParameter("gender", gender);
                params.addBodyParameter("nickname", nickname);
                params.addBodyParameter("client_type", "1");
                params.addBodyParameter("jg_registration_id", registrationID);
                params.addBodyParameter("third_union_id", thirdUnionId);
                params.addBodyParameter("sign", s);
                // rand_str is sent as the same decimal number used inside the signature.
                params.addBodyParameter("rand_str", "" + rand);

                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // A missing status, data or field throws JSONException, which is only
                            // printed, so the user stays on this screen with no message.
                            String status = json.getString("status");
                            Log.i("===data===", status);
                            if (status.equals("1")) {
                                JSONObject data = json.getJSONObject("data");
                                String userId = data.getString("id");
                                String nickname = data.getString("nickname");
                                String avatar = data.getString("avatar");
                                String showReword = data.getString("show_reward");//是否显示打赏弹窗
                                String jim_account = data.getString("jim_username");
                                String jim_password = data.getString("jim_userpwd");

                                // Session fields are stored under fixed names that other screens
                                // read; loginStatus and isOncelogin are set to "1" on every
                                // successful login.
                                editor.putString("loginStatus", "1");
                                editor.putString("isOncelogin", "1");
                                editor.putString("userId", userId);
                                editor.putString("avatar", avatar);
                                editor.putString("nickname", nickname);
                                editor.putString("showReword", showReword);
                                editor.putString("nameAuthState", data.getString("is_real_name_auth"));
                                editor.putString("jim_account", jim_account);
                                editor.putString("jim_password", jim_password);

                                // An empty mobile marks the account as not bound, storing
                                // IsBindPhone "0" and phoneNumber "0"; otherwise the server's
                                // number is stored.
                                if (!TextUtils.isEmpty(data.getString("mobile"))) {
                                    editor.putString("IsBindPhone", "1");
                                    editor.putString("phoneNumber", data.getString("mobile"));
                                } else {
                                    editor.putString("IsBindPhone", "0");
                                    editor.putString("phoneNumber", "0");
                                }
                                // commit writes synchronously, so the values are saved before
                                // BottomActivity starts.
                                editor.commit();

                                // The JMessage login result is only logged; navigation goes ahead
                                // without waiting for it.
                                JMessageClient.login(jim_account, jim_password, new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        ZLog.eee("login:" + i + " " + s);
                                    }
                                });
                                startActivity(new Intent(LoginActivity.this, BottomActivity.class));
                                finish();

                            } else {
                                // Shows the server's msg, or "登录失败" when it has none.
                                Toast.makeText(getBaseContext(), json.optString("msg", "登录失败"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Toast.makeText(getBaseContext(), "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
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
    }

    //手机号验证登录
    private void PhoneLogin() {
        // Waits for the JPush registration ID like getJsonThirdLogin, retrying every 1000 ms while
        // the activity is alive, then sends the signed phone login.
        registrationID = JPushInterface.getRegistrationID(this);
        if (TextUtils.isEmpty(registrationID)) {
            AppContext.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getActivity() != null) {
                            PhoneLogin();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000, TimeUnit.MILLISECONDS);
        } else {
            ZLog.eee("registrationID=" + registrationID);
            int rand = MySign.Randoms();
            // Keys are in alphabetical order with key last; the code and mobile values must match
            // the body parameters exactly.
            String s = MySign.Sign("client_type=" + "1" + "&code=" + code + "&jg_registration_id=" + registrationID
                    + "&mobile=" + phoneNum + "&rand_str=" + rand + "&key=" + key);
            String thUrl = ShowApi.API_BASE_URL + ShowApi.LoginMobile;
            RequestParams params = new RequestParams(thUrl);
            params.addBodyParameter("mobile", phoneNum);
            params.addBodyParameter("code", code);
            params.addBodyParameter("client_type", "1");
            params.addBodyParameter("jg_registration_id", registrationID);
            params.addBodyParameter("sign", s);
            params.addBodyParameter("rand_str", "" + rand);
            // The progress dialog is dismissed in onFinished, which runs after success, error or
            // cancel alike.
            showProgressDialog();
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("status");
                        ZLog.eee(status);
                        if (status.equals("1")) {
                            JSONObject data = json.getJSONObject("data");
                            String userId = data.getString("id");
                            String nickname = data.getString("nickname");
                            String avatar = data.getString("avatar");
                            String showReword = data.getString("show_reward");//是否显示打赏弹窗
                            String jim_account = data.getString("jim_username");
                            String jim_password = data.getString("jim_userpwd");
                            editor.putString("loginStatus", "1");
                            editor.putString("isOncelogin", "1");
                            editor.putString("userId", userId);
                            editor.putString("avatar", avatar);
                            editor.putString("nickname", nickname);
                            editor.putString("showReword", showReword);
                            editor.putString("nameAuthState", data.getString("is_real_name_auth"));
                            editor.putString("jim_account", jim_account);
                            editor.putString("jim_password", jim_password);
                            if (!TextUtils.isEmpty(data.getString("mobile"))) {
                                editor.putString("IsBindPhone", "1");
                                editor.putString("phoneNumber", data.getString("mobile"));
                            } else {
                                editor.putString("IsBindPhone", "0");
                                editor.putString("phoneNumber", "0");
                            }
                            editor.commit();
                            // JMessage login runs with no callback, so its outcome is not observed
                            // here.
                            JMessageClient.login(jim_account, jim_password, null);
                            startActivity(new Intent(LoginActivity.this, BottomActivity.class));
                            finish();
                        } else {
                            // A failed login needs a msg field; without one JSONException is
                            // thrown and no toast appears.
                            String msg = json.getString("msg");
                            ToastUtil.shortToast(getContext(), msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Toast.makeText(getBaseContext(), "登录失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Requests an SMS code with type "2", signing mobile, rand_str and type in alphabetical order
     * followed by the key.
     */
    private void getJsonCode(String url) {
        int rand = MySign.Randoms();
        String s = MySign.Sign("mobile=" + phoneNum + "&rand_str=" + rand + "&type=2&key=" + key);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("mobile", phoneNum);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("sign", s);
        params.addBodyParameter("rand_str", "" + rand);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // The server message is shown whether or not sending succeeded; a missing msg
                    // throws and skips the view switch.
                    String msg = json.getString("msg");
                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                    // Only status "1" switches to the code-entry views; optString returns "" when
                    // status is missing, so that case also keeps the phone views.
                    if (json.optString("status").equals("1")) {
                        binding.llPhone.setVisibility(View.GONE);
                        binding.llCode.setVisibility(View.VISIBLE);
                        binding.llPhone2.setVisibility(View.GONE);
                        binding.llCode2.setVisibility(View.VISIBLE);
                        // Echoes the entered number above the code field so the user sees where
                        // the code went.
                        binding.tvCodePhone.setText(binding.etPhone.getText());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure leaves the countdown running, so the button stays disabled
                // until it ends.
                Toast.makeText(getBaseContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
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
     * Fetches the signing key and stores it in settings only; the key field is updated later, when
     * a caller re-reads the preference.
     */
    private void getKey() {
        String url = ShowApi.API_BASE_URL + ShowApi.getKey;
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("status").equals("1")) {
                        JSONObject data = json.getJSONObject("data");
                        // This local variable shadows the key field, so the field itself is not
                        // changed here.
                        String key = data.getString("key");
                        editor.putString("key", key);
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Fetch errors are ignored; callers find the key still empty and ask the user to
            // retry.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * Requests the permissions in PERMISSION with request code 1; granting them initialises Umeng
     * and preloads the registration ID, while denial does nothing.
     */
    private void setPermissions() {
        PermissionUtils.requestPermissions(this, 1, PERMISSION,
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ZLog.eee("onPermissionGranted");
                        AppContext.getInstance().initUmeng();
                        // Reading the ID early lets later login calls skip the one-second retry if
                        // JPush has already registered.
                        registrationID = JPushInterface.getRegistrationID(getActivity());
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });
    }

    /**
     * Created during activity construction, so timeRunnable runs on the main thread and may update
     * views.
     */
    private Handler mhandler = new Handler();
    /**
     * Seconds left in the countdown; it starts at 60 and is reset to 30 when a countdown ends, so
     * later countdowns are shorter.
     */
    private int time = 60;

    /**
     * Runs once a second while time is non-zero: for example, starting at 60 the labels show 59
     * down to 0, and the next run, about 60 seconds after the start, re-enables the button and
     * restores the phone views.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // 每一秒回调一次
            if (time != 0) {
                time--;
                if (binding.loginBtn != null) {
                    binding.loginBtn.setEnabled(false);
                    binding.loginBtn.setClickable(false);
                    binding.loginBtn.setText(time + "秒后重新发送");
                }

                mhandler.postDelayed(this, 1000);
            } else {
                // The next countdown starts from 30 and shows 29 down to 0.
                time = 30;

                if (binding.loginBtn != null) {
                    binding.loginBtn.setEnabled(true);
                    binding.loginBtn.setClickable(true);
                    binding.loginBtn.setText("重新获取验证码");
                    // Switches back to the phone-entry views, so the next tap on the button sends
                    // a new code.
                    binding.llPhone.setVisibility(View.VISIBLE);
                    binding.llCode.setVisibility(View.GONE);
                    binding.llPhone2.setVisibility(View.VISIBLE);
                    binding.llCode2.setVisibility(View.GONE);
                }
                // Stops this countdown; a new one starts only when getvadCode posts the runnable
                // again.
                mhandler.removeCallbacks(timeRunnable);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops it from touching views after the activity is
        // destroyed.
        mhandler.removeCallbacks(timeRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the focused EditText the keyboard is hidden, then the event is
        // passed on as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go through the usual window dispatch, falling back to onTouchEvent when no
        // view handles them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Shows the agreement and privacy dialog; agreeing stores the "agree" flag, ticks the checkbox
     * and requests permissions, while cancelling only closes it, so the dialog returns on the next
     * start.
     */
    private void dialogService() {
        SpannableString sp = new SpannableString("请您务必审慎阅读，充分理解\"用户协议\"和\"隐私政策\"各条款，包括但不限于:为了向你您供附近视频、拍摄视频等服务，我们需要您的定位信息以及相机等权限。您可阅读《用户协议》和《隐私政策》了解详细信息。如您点击\"同意\"开始接受我们的服务");
        // The span offsets are character positions in sp, so any change to this text needs new
        // offsets to keep the links on the right words.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getBaseContext(), R.color.f9));    //设置文字颜色
                // TextPaint sizes are in pixels, so the link text is 30 px on every screen
                // density.
                ds.setTextSize(30);
                ds.setUnderlineText(false);//不显示下划线
            }

            @Override
            public void onClick(View widget) {
                String h5Url = ShowApi.API_BASE_URL + "/register-protocol";
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("h5Url", h5Url).putExtra("topTitle", "用户协议"));
            }
        }, 78, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getBaseContext(), R.color.f9));    //设置文字颜色
                ds.setTextSize(30);
                ds.setUnderlineText(false);//不显示下划线
            }

            @Override
            public void onClick(View widget) {
                String h5Url = ShowApi.API_BASE_URL + "/app/register-privacy";
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("h5Url", h5Url).putExtra("topTitle", "隐私政策"));
            }
        }, 85, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("用户协议与隐私政策");
        // This plain message is replaced after showing by the spannable text set below.
        builder.setMessage("请您务必审慎阅读，充分理解\"用户协议\"和\"隐私政策\"各条款，包括但不限于:为了向你您供附近视频、拍摄视频等服务，我们需要您的定位信息以及相机等权限。您可阅读《用户协议》和《隐私政策》了解详细信息。如您点击\"同意\"开始接受我们的服务");
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permissions are requested first, then the flag is committed so later starts skip
                // this dialog.
                setPermissions();
                editor.putString("agree", "1");
                editor.commit();
                binding.cbXieyi.setChecked(true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling stores nothing, so logins stay blocked until the box is
                        // ticked by hand.
                        dialog.dismiss();
                    }
                });

        builder.create().show();
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the highlight color is
        // set from R.color.lucency, which is the color drawn when a link is pressed.
        builder.getView().setHighlightColor(getResources().getColor(R.color.lucency));
        builder.getView().setMovementMethod(LinkMovementMethod.getInstance());
        builder.getView().setText(sp);
    }


    /**
     * 判断是否应该隐藏输入法
     *
     * @param v     获得焦点的view
     * @param event 触摸事件
     * @return 是否需要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // on-screen bounds; any other focused view returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside; for example, a
            // field at (40, 200) sized 600 by 120 keeps the keyboard for (100, 250) but hides it
            // for (100, 400).
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
