/*
 * Collects a new member's name, ID card number, phone, membership period and two ID card photos,
 * then submits them in one signed POST. Tapping a photo slot sets cardTag to 1 or 2 and opens an
 * image picker with that tag as the request code. A returned file is uploaded right away, and the
 * object_key from the reply is kept in cardZIconUrl or cardFIconUrl for that slot. The radio group
 * keeps vipTypeId in step with the chosen period. Tapping 完成 sends all fields plus both stored
 * keys: status 1 closes the screen with result code 2, and any other status shows the server
 * message.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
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
import com.syvefen.jiangtaigong.tool.MySign;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 添加会员页面
 */
public class AddVipActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.tv_TopRight)
    TextView tv_TopRight;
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
     * Taken from the launching intent's userId extra. It is both signed and sent as user_id in the
     * upload and the submit requests.
     */
    private String userId;
    /**
     * Starts at 1, the code the listener gives rb_three, so a submit made without touching the
     * group sends 1.
     */
    private String vipTypeId="1";
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_six)
    RadioButton rb_six;
    @BindView(R.id.rb_years)
    RadioButton rb_years;

    @BindView(R.id.rg_vip_type)
    RadioGroup rgVipType;
    /**
     * 1 for the first photo slot and 2 for the second. It is set just before the picker opens and
     * read again when that slot's upload starts.
     */
    private int cardTag;
    /**
     * Holds the object_key from a successful upload of the first slot and stays null until then.
     * Java string concatenation writes a null as the text null in the submit signature.
     */
    private String cardZIconUrl;
    private String cardFIconUrl;
    /**
     * Read from the settings preferences with an empty default. It is appended last to every
     * string that is signed, but it is never sent as a parameter itself.
     */
    private String key;
    private SharedPreferences settings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API levels above 19 the top bar is pushed down by a 50 pixel top margin. LayoutParams
        // margins are in pixels, not dp.
        if (Build.VERSION.SDK_INT > 19) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)rlTop.getLayoutParams();
            layoutParams.topMargin=50;
            rlTop.setLayoutParams(layoutParams);
        }
        tv_topTitle.setText("添加会员");
        tv_TopRight.setText("完成");
        userId = getIntent().getStringExtra("userId");
        settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key","");

        rgVipType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Maps the checked button to the code sent as vip_type_id: rb_three gives 1,
                // rb_six gives 2 and rb_years gives 3. Any other id leaves the previous value.
                switch (checkId){
                    case R.id.rb_three:
                        vipTypeId="1";
                        break;
                    case R.id.rb_six:
                        vipTypeId="2";
                        break;
                    case R.id.rb_years:
                        vipTypeId="3";
                        break;
                }
            }
        });
    }
    private void ImageSelect() {
        // cardTag becomes the request code, so the result reaches onActivityResult with 1 or 2.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), cardTag);
    }

    /** The picked photo is copied to the cache and uploaded; the side is the request code (cardTag). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 selects ivIcon1 and any other code selects ivIcon2. When pickedImage
        // gives no file, nothing is uploaded.
        File file = pickedImage(requestCode, resultCode, data, requestCode == 1 ? ivIcon1 : ivIcon2);
        if (file != null) {
            getJsonReplaceIcon(file.getPath());
        }
    }
    /**
     * Butterknife routes taps on the back area, the 完成 text and both photo slots here. Back simply
     * finishes without setting a result.
     */
    @OnClick({R.id.layout_topLeft,R.id.iv_icon1,R.id.iv_icon2,R.id.tv_TopRight})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.tv_TopRight:
                getConfim();
                break;
            case R.id.iv_icon1:
                cardTag=1;
                ImageSelect();
                break;
            case R.id.iv_icon2:
                cardTag=2;
                ImageSelect();
                break;
        }
    }

    /**
     * Builds the signature string with parameters in alphabetical order and key last, then sends
     * the same values, minus key, as the POST body. For example, with vipTypeId 2 and rand_str
     * 4711 the tail reads ...&rand_str=4711&truename=...&user_id=...&vip_type_id=2&key=...
     */
    private void getConfim(){
        // A fresh random value for each request. It goes into both the signature and the body so
        // the two match.
        int rand_str = MySign.Randoms();
        String mysign = "";
        mysign += ("idcard=" + etIdCard.getText().toString().trim());
        mysign += ("&idcard_img_1=" + cardZIconUrl);
        mysign += ("&idcard_img_2=" + cardFIconUrl);
        mysign += ("&mobile=" + etPhone.getText().toString().trim());
        mysign += ("&rand_str=" + rand_str);
        mysign += ("&truename=" + etName.getText().toString().trim());
        mysign += ("&user_id=" + userId);
        mysign += ("&vip_type_id=" + vipTypeId);
        mysign += ("&key=" + key);

        String sign = MySign.Sign(mysign);
        String API = ShowApi.addVipContacts;
        String url = ShowApi.API_BASE_URL + API;

        RequestParams params = new RequestParams(url);
        params.addBodyParameter("user_id",userId);
        params.addBodyParameter("truename",etName.getText().toString().trim());
        params.addBodyParameter("idcard",etIdCard.getText().toString().trim());
        params.addBodyParameter("mobile",etPhone.getText().toString().trim());
        params.addBodyParameter("vip_type_id",vipTypeId);
        params.addBodyParameter("idcard_img_1",cardZIconUrl);
        params.addBodyParameter("idcard_img_2",cardFIconUrl);
        params.addBodyParameter("rand_str",""+rand_str);

        params.addBodyParameter("sign", sign);
        Log.i("==confim========",""+params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String s) {

                try {
                    JSONObject jsObj = new JSONObject(s);
                    String status = jsObj.getString("status");
                    String msg = jsObj.getString("msg");

                    // Only status 1 counts as success: result code 2 and the unchanged launching
                    // intent go back to the caller before the screen closes.
                    if (status.equals("1")) {
                        setResult(2, getIntent());
                        AddVipActivity.this.finish();
                    } else {
                        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    // A reply without status or msg lands here and is only printed, so the screen
                    // stays open without any message.
                    e.printStackTrace();
                }
            }
            // Network failures are logged only, and nothing is shown to the user.
            @Override public void onError(Throwable throwable, boolean b) {
                Log.i("==confimErr========",""+throwable.toString());
            }

            @Override public void onCancelled(CancelledException e) {
            }

            @Override public void onFinished() {
            }
        });

    }
    //    上传身份证图片
    private void getJsonReplaceIcon(String cardUrl){

        // Captured now because the reply arrives later, so the key is stored for the slot chosen
        // when the upload began even if cardTag changes meanwhile.
        final int tag = cardTag;
        int rand_str = MySign.Randoms();
        String mysign = "";
        // Only rand_str and user_id, plus key, are signed; the file itself is not part of the
        // signature.
        mysign += ("rand_str=" + rand_str);
        mysign += ("&user_id=" + userId);
        mysign += ("&key=" + key);

        String sign = MySign.Sign(mysign);
        String API = ShowApi.UpdateIdCard;
        String url = ShowApi.API_BASE_URL + API;
        RequestParams params = new RequestParams(url);
        // Multipart is needed so that the File body parameter is sent as a file part named
        // upload_file.
        params.setMultipart(true);
        params.addBodyParameter("user_id",userId);
        params.addBodyParameter("upload_file",new File(cardUrl));
        params.addBodyParameter("rand_str",""+rand_str);
        params.addBodyParameter("sign", sign);
        Log.i("==cardUrl========",params+"=="+cardUrl);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                try {
                    JSONObject jsObj = new JSONObject(s);
                    String status = jsObj.getString("status");

                    JSONObject dataObj = jsObj.optJSONObject("data");

                    // The response must carry status "1" and a non-null data.url, but the stored
                    // value is object_key. The side is taken from cardTag when the upload starts.
                    if (status.equals("1")&& dataObj != null && !dataObj.isNull("url")) {
                        if(tag==1){
                            cardZIconUrl=dataObj.getString("object_key");
                        }else if(tag==2){
                            cardFIconUrl=dataObj.getString("object_key");
                        }

                        Toast.makeText(getBaseContext(),"图片上传成功！",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getBaseContext(), "上传图片失败", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    // A malformed reply is printed only, so no toast appears and neither stored
                    // key changes.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // A failed upload leaves the slot's stored key as it was and shows no message.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
