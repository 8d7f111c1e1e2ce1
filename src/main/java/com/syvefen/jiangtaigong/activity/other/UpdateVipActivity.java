/*
 * Edit screen for an existing member record. It is filled in from the serializable "info" extra
 * and sends the edited fields back to the server in a signed POST. Tapping either ID-card image
 * stores 1 or 2 in cardTag, opens an image picker with that request code, and uploads the picked
 * file straight away. The returned object key goes into cardZIconUrl for slot 1 or cardFIconUrl
 * for slot 2. Tapping the top-right text sends name, ID number, phone, membership type and both
 * keys. A reply with status "1" sets result code 2 and closes the screen.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateVipActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
    @BindView(R.id.rg_vip_type)
    RadioGroup rgVipType;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_six)
    RadioButton rb_six;
    @BindView(R.id.rb_years)
    RadioButton rb_years;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cardId)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    /**
     * Holds "1", "2" or "3" once a radio button is chosen. Before that it holds the raw type from
     * the extra.
     */
    private String vipTypeId;
    private SharedPreferences settings;
    private String userId;
    private String key;
    private String infoId;
    private String trueName;
    private String cardId;
    private String mobilePhone;
    private String vipTypeId_older;

    /**
     * Holds 1 or 2 and doubles as the picker request code, which selects the image slot.
     */
    private int cardTag;
    /**
     * Set only by a successful upload for slot 2. Until then it stays null.
     */
    private String cardFIconUrl;
    /**
     * Set only by a successful upload for slot 1. Until then it stays null.
     */
    private String cardZIconUrl;
    /**
     * The initial object is replaced in onCreate by the "info" extra, which can make this field
     * null.
     */
    private Define.toVipContact infoVip = new Define.toVipContact();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vip;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            rlTop.setLayoutParams(params);
        }

        tv_topTitle.setText("编辑会员");
        tv_TopRight.setText("完成");
        userId = getIntent().getStringExtra("userId");
        settings = getSharedPreferences("settings", MODE_PRIVATE);
        key = settings.getString("key", "");
        // If the extra is absent, infoVip becomes null, updateInfo returns early and the form
        // stays blank.
        infoVip = (Define.toVipContact) getIntent().getSerializableExtra("info");
        // 更新页面
        updateInfo();

        // The listener is registered after updateInfo has checked a button, so that setChecked
        // call does not fire it. vipTypeId was already set directly in updateInfo for that reason.
        // An id other than the three buttons leaves vipTypeId unchanged.
        rgVipType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_three:
                        vipTypeId = "1";
                        break;
                    case R.id.rb_six:
                        vipTypeId = "2";
                        break;
                    case R.id.rb_years:
                        vipTypeId = "3";
                        break;
                }
            }
        });
    }

    /**
     * Copies the record into the fields and views. It requires truename and vip_type_id to be
     * non-null, since length() and equals() are called on them.
     */
    private void updateInfo() {
        if (infoVip == null) {
            return;
        }

        infoId = infoVip.id;
        trueName = infoVip.truename;
        cardId = infoVip.idcard;
        mobilePhone = infoVip.mobile;

        etName.setText(infoVip.truename);
        // Puts the cursor at the end of the name, e.g. index 3 for a three-character name.
        etName.setSelection(infoVip.truename.length());
        etIdCard.setText(infoVip.idcard);
        etPhone.setText(infoVip.mobile);
        vipTypeId_older = infoVip.vip_type_id;
        vipTypeId = infoVip.vip_type_id;
        // Any type other than "1" or "2" checks the yearly button. For example "7" checks
        // rb_years, while vipTypeId keeps "7" until the user picks a button.
        if (infoVip.vip_type_id.equals("1")) {
            rb_three.setChecked(true);
        } else if (infoVip.vip_type_id.equals("2")) {
            rb_six.setChecked(true);
        } else {
            rb_years.setChecked(true);
        }


        // The existing images are only displayed from their URLs. No object key is copied into
        // cardZIconUrl or cardFIconUrl.
        Xutils.getInstance().bindCommonImage(ivIcon1, infoVip.idcard_img_1, false);
        Xutils.getInstance().bindCommonImage(ivIcon2, infoVip.idcard_img_2, false);
    }

    /**
     * Reached through the listeners installed by the binding class, and the view id selects the
     * action.
     */
    @OnClick({R.id.iv_icon2, R.id.iv_icon1, R.id.layout_topLeft,R.id.tv_TopRight})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon1:
                // cardTag has to be set before ImageSelect because it becomes the request code.
                cardTag = 1;
                ImageSelect();
                break;
            case R.id.iv_icon2:
                cardTag = 2;
                ImageSelect();
                break;
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.tv_TopRight:
                getConfim();
                break;
        }
    }

    private void getConfim() {
        int randomStr = MySign.Randoms();
        // Parameters are signed in alphabetical order with key last. An image slot that was never
        // uploaded adds the text "null" here, because a null String is concatenated.
        String signOld = "id=" + infoId +
                "&idcard=" + etIdCard.getText().toString().trim() +
                "&idcard_img_1=" + cardZIconUrl +
                "&idcard_img_2=" + cardFIconUrl +
                "&mobile=" + etPhone.getText().toString().trim() +
                "&rand_str=" + randomStr +
                "&truename=" + etName.getText().toString().trim() +
                "&user_id=" + userId +
                "&vip_type_id=" + vipTypeId +
                "&key=" + key;
        String sign = MySign.Sign(signOld);
        String url = ShowApi.API_BASE_URL + ShowApi.updateVipUser;
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id", infoId);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("truename", etName.getText().toString().trim());
        params.addBodyParameter("idcard", etIdCard.getText().toString().trim());
        params.addBodyParameter("mobile", etPhone.getText().toString().trim());
        params.addBodyParameter("vip_type_id", vipTypeId);
        params.addBodyParameter("idcard_img_1", cardZIconUrl);
        params.addBodyParameter("idcard_img_2", cardFIconUrl);
        params.addBodyParameter("rand_str", randomStr + "");
        params.addBodyParameter("sign", sign);
        Log.i("==confim========", "" + params);
        // The body carries the same values as the signed text except key, plus rand_str and sign.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");
                    String msg = json.getString("msg");
                    // On status "1" the result code is 2 and the original intent is returned. Any
                    // other status shows the server's msg. If the reply cannot be parsed, only a
                    // stack trace is printed and the user sees nothing.
                    if (status.equals("1")) {
                        setResult(2, getIntent());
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
                Log.i("==confimErr========", ex.toString() + "");
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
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
     * Uploads one picked file as multipart form data. The signature covers only rand_str and
     * user_id plus key, not the file.
     */
    private void getJsonReplaceIcon(String path) {
        int randomStr = MySign.Randoms();
        String signOld = "rand_str=" + randomStr +
                "&user_id=" + userId + "&key=" + key;
        String sign = MySign.Sign(signOld);
        String url = ShowApi.API_BASE_URL + ShowApi.UpdateIdCard;
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("upload_file", new File(path));
        params.addBodyParameter("rand_str", randomStr + "");
        params.addBodyParameter("sign", sign);
        Log.i("==cardUrl========", params + "==" + path);
        // cardTag is copied now because a later pick can change it while this upload is still in
        // flight.
        final int slot = cardTag;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String status = json.getString("status");
                    JSONObject data = json.getJSONObject("data");
                    // A successful upload needs status "1" and a non-null "url" in data, but the
                    // value stored is "object_key". A reply without a "data" object throws
                    // JSONException, which is only printed.
                    if (status.equals("1") && !data.isNull("url")) {
                        // The slot captured when this upload started decides which of the two image
                        // fields it fills. Any other value stores nothing but still shows the success toast.
                        if (slot == 1) {
                            cardZIconUrl = data.getString("object_key");
                        } else if (slot == 2) {
                            cardFIconUrl = data.getString("object_key");
                        }
                        Toast.makeText(getBaseContext(), "图片上传成功！", Toast.LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(getBaseContext(), "上传图片失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(getBaseContext(), "上传图片失败", Toast.LENGTH_SHORT).show();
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
     * Opens any app that can return an image, using request code 1 or 2 from cardTag.
     */
    private void ImageSelect() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), cardTag);
    }

    /** The picked photo is copied to the cache and uploaded; the side is the request code (cardTag). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 targets ivIcon1 and any other code targets ivIcon2. A null file means
        // nothing is uploaded.
        File file = pickedImage(requestCode, resultCode, data, requestCode == 1 ? ivIcon1 : ivIcon2);
        if (file != null) {
            // cardTag is reset from the request code so the upload slot matches the request that
            // produced this image.
            cardTag = requestCode;
            getJsonReplaceIcon(file.getPath());
        }
    }
}
