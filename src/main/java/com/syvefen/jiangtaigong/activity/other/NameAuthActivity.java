/*
 * Collects a real name, an ID card number, front and back ID photos and an SMS code, then submits
 * them in one signed POST. The masked phone number comes from the starting intent, and userId and
 * key come from the "settings" preferences. Each photo button stores its side in cardTag and opens
 * an image picker. The picked image is uploaded, and the returned object_key is kept as
 * cardZIconUrl or cardFIconUrl. The code button starts a 30-second countdown and requests a code;
 * confirm checks the fields and posts them with both stored keys.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @描述: 实名认证
 */
public class NameAuthActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cardId)
    EditText etCardId;
    @BindView(R.id.tv_upload_card_z)
    TextView tvUploadCard_Z;
    @BindView(R.id.iv_icon1)
    ImageView ivCardId_Z;
    @BindView(R.id.tv_upload_card_f)
    TextView tvUploadCard_F;
    @BindView(R.id.iv_icon2)
    ImageView ivCardId_F;
    @BindView(R.id.tv_tel_phone)
    TextView tvTelPhone;
    @BindView(R.id.tv_yzm)
    TextView btnYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_confirm)
    TextView btnConfim;

    private SharedPreferences settings;
    private String userId;
    private String key;
    private String phoneNum;//手机号
    /**
     * These hold the object_key values returned by the photo uploads; confirm stays blocked until
     * both are set.
     */
    private String cardZIconUrl;
    private String cardFIconUrl;

    /**
     * Seconds left on the code button; it is 30 whenever no countdown is running.
     */
    private int time = 30;
    private Handler mhandler = new Handler();

    /**
     * Each run takes off one second and reposts itself, so the first run shows 29秒. After 30 runs
     * time is 0, and the next run puts back 30, re-enables the button and restores its text.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (time != 0) {
                time--;
                if (btnYzm != null) {
                    btnYzm.setClickable(false);
                    btnYzm.setText(time + "秒");
                }
                mhandler.postDelayed(timeRunnable, 1000);
            } else {
                time = 30;
                if (btnYzm != null) {
                    btnYzm.setClickable(true);
                    btnYzm.setText("发送验证码");
                }
                // This also removes any other queued copy, such as one posted by a second call to
                // getvadCode.
                mhandler.removeCallbacks(timeRunnable);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tv_topTitle.setText("实名认证");
        //顶部栏下移，留出状态栏的位置
        if (Build.VERSION.SDK_INT > 19) {//版本号4.4以上
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }
        phoneNum = getIntent().getStringExtra("phoneNum");
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Unlike the notice list, the user id here comes from preferences, not the intent.
        userId = settings.getString("userId", "");
        key = settings.getString("key", "");

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (phoneNum != null) {
            // Keeps the first three and last four digits of an 11-digit number; the substring
            // bounds need at least 11 characters.
            String mobilePhone = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
            tvTelPhone.setText(mobilePhone);
        }
    }

    @OnClick({R.id.tv_upload_card_z, R.id.tv_upload_card_f, R.id.tv_yzm, R.id.tv_confirm})
    public void Onclick(View view) {
        // On confirm the checks run in this order and only the first missing item is reported;
        // nothing is sent until all four pass.
        switch (view.getId()) {
            case R.id.tv_confirm://确认提交
                if (TextUtils.isEmpty(etCardId.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "身份证号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "名字不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(cardZIconUrl) || TextUtils.isEmpty(cardFIconUrl)) {
                    Toast.makeText(getBaseContext(), "身份证正反面不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etYzm.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    getConfim();
                }
                break;
            case R.id.tv_upload_card_z:
                // cardTag doubles as the picker's request code, which onActivityResult uses to
                // choose the preview view.
                cardTag = 1;
                ImageSelect();
                break;
            case R.id.tv_upload_card_f:
                cardTag = 2;
                ImageSelect();
                break;
            case R.id.tv_yzm://获取验证码
                getvadCode();
                break;
        }
    }

    private void getvadCode() {
        // The countdown starts at once, before the request answers; onError below stops it.
        mhandler.postDelayed(timeRunnable, 0);
        getJsonCode();
    }

    private void getJsonCode() {
        //-----获取签名
        //获取随机数
        int rand = MySign.Randoms();
        //生成签名
        String signStr = "mobile=" + phoneNum + "&rand_str=" + rand + "&type=6" + "&key=" + key;
        // Fields are signed in alphabetical order with key last, and the same mobile, type and
        // rand_str values go in the body.
        String sign = MySign.Sign(signStr);

        //请求接口
        String BASE_URL = ShowApi.API_BASE_URL + ShowApi.MobileVcode;
        RequestParams params = new RequestParams(BASE_URL);
        params.addBodyParameter("mobile", phoneNum);
        params.addBodyParameter("type", 6 + "");
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String msg;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    msg = jsonObject.getString("msg");
                    // The server's msg is shown whatever the status; a reply that is not JSON or
                    // lacks msg is only logged.
                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getBaseContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
                // Setting time to 0 and posting once makes the next tick take the reset branch, so
                // the button is usable again at once.
                mhandler.removeCallbacks(timeRunnable);
                time = 0;
                mhandler.post(timeRunnable);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //提交实名认证信息
    private void getConfim() {
        //-----获取签名
        //获取随机数
        int rand = MySign.Randoms();
        //生成签名
        String signStr = "code=" + etYzm.getText().toString().trim() + "&idcard=" + etCardId.getText().toString().trim()
                + "&idcard_img_1=" + cardZIconUrl + "&idcard_img_2=" + cardFIconUrl + "&mobile=" + phoneNum
                + "&rand_str=" + rand + "&truename=" + etName.getText().toString().trim() + "&user_id=" + userId
                + "&key=" + key;
        // The eight fields are signed alphabetically with key last, and each must match its body
        // value below, so edit both together.
        String sign = MySign.Sign(signStr);

        //请求接口
        String BASE_URL = ShowApi.API_BASE_URL + ShowApi.nameCardId;
        RequestParams params = new RequestParams(BASE_URL);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("truename", etName.getText().toString().trim());
        params.addBodyParameter("idcard", etCardId.getText().toString().trim());
        params.addBodyParameter("idcard_img_1", cardZIconUrl);
        params.addBodyParameter("idcard_img_2", cardFIconUrl);
        params.addBodyParameter("code", etYzm.getText().toString().trim());
        params.addBodyParameter("mobile", phoneNum);
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);
        Log.i("==confim========", "" + params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String status = null;
                String msg;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    status = jsonObject.getString("status");
                    msg = jsonObject.getString("msg");

                    // Only status "1" closes the screen; any other status keeps the form and shows
                    // the server's msg.
                    if (status.equals("1")) {
                        Toast.makeText(getBaseContext(), "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("==confimErr========", "" + ex.toString());
                Toast.makeText(getBaseContext(), "提交失败", Toast.LENGTH_SHORT).show();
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
     * Stays 0 until a side is picked. An upload started while it is 0 stores nothing.
     */
    private int cardTag;

    /**
     * 更换身份证照
     *
     * @param url
     */
    private void getJsonReplaceIcon(String url) {
        final int side = cardTag;
        //-----获取签名
        //获取随机数
        int rand = MySign.Randoms();
        //生成签名
        String signStr = "rand_str=" + rand + "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(signStr);
        //请求接口
        String BASE_URL = ShowApi.API_BASE_URL + ShowApi.UpdateIdCard;
        RequestParams params = new RequestParams(BASE_URL);
        // Multipart so the picked file goes as the upload_file part; the signature covers only
        // rand_str and user_id, not the file.
        params.setMultipart(true);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("upload_file", new File(url));
        params.addBodyParameter("rand_str", rand + "");
        params.addBodyParameter("sign", sign);
        Log.i("==cardUrl========", "" + params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String status;
                JSONObject data = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    status = jsonObject.getString("status");
                    data = jsonObject.getJSONObject("data");
                    // Success needs status "1" and a non-null url, but the value kept is
                    // object_key, which getConfim later sends as idcard_img_1 or idcard_img_2.
                    if (status.equals("1") && !data.isNull("url")) {
                        // cardTag is read when the upload starts, so the result goes to the
                        // side the photo was picked for.
                        if (side == 1) {
                            cardZIconUrl = data.getString("object_key");
                        } else if (side == 2) {
                            cardFIconUrl = data.getString("object_key");
                        }
                        Toast.makeText(getBaseContext(), "图片上传成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getBaseContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed upload leaves any earlier key for that side in place, so a previous
                // successful photo still counts.
                Toast.makeText(getBaseContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void ImageSelect() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), cardTag);
    }

    /** The picked photo is copied to the cache and uploaded; the side is the request code (cardTag). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 previews in ivCardId_Z and any other code in ivCardId_F; when pickedImage
        // returns null no upload starts.
        File file = pickedImage(requestCode, resultCode, data, requestCode == 1 ? ivCardId_Z : ivCardId_F);
        if (file != null) {
            getJsonReplaceIcon(file.getPath());
        }
    }
}
