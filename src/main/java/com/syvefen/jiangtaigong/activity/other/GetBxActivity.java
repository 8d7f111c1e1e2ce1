/*
 * Collects an insured person's name, ID number and phone for the order given in the "orderId"
 * extra, checks their shape locally, and posts them in a signed request. The status field of the
 * JSON reply decides between closing the screen and showing the server's msg. onCreate reads the
 * user ID and order ID from the intent and the signing key from the "settings" preferences; submit
 * uses all three later.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 领取会员赠送的保险（无忧福利）：填写参保人姓名、身份证号、手机号后提交。
 * 需要 "userId"、"orderId" 两个 extra。
 */
public class GetBxActivity extends BaseActivity {

    private RelativeLayout rlTop;
    private RelativeLayout layoutTopLeft;
    private TextView tv_topTitle;
    private EditText etName;
    private EditText etIdCard;
    private EditText etPhone;
    private TextView tvSubmit;

    /**
     * key falls back to an empty string when the preference is missing, and is still appended to
     * the signed string in that case.
     */
    private String userId, orderId, key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_bx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rlTop = findViewById(R.id.rl_top);
        layoutTopLeft = findViewById(R.id.layout_topLeft);
        tv_topTitle = findViewById(R.id.tv_topTitle);
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        etPhone = findViewById(R.id.et_phone);
        tvSubmit = findViewById(R.id.tv_submit);

        //顶部栏下移，为状态栏留出空间
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            // A fixed 50 pixels, not dp, so the gap varies with screen density; it is applied only
            // on API levels above KITKAT.
            rlp.topMargin = 50;
            rlTop.setLayoutParams(rlp);
        }
        tv_topTitle.setText("领取保险");

        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");
        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");

        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so only one toast shows per tap.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked: any 18 characters pass, while 17 or 19 fail.
        if (idCard.length() != 18) {
            Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires exactly 11 characters beginning with 1; 10 characters, or 11 starting with 0,
        // fail.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // The same rand value goes into the signed string and into the rand_str body field, so the
        // signature covers the value actually sent.
        int rand = MySign.Randoms();
        // 按参数名排序后签名，key 放在最后
        String sign = MySign.Sign("idcard=" + idCard + "&mobile=" + phone + "&order_id=" + orderId + "&rand_str=" + rand
                + "&truename=" + name + "&user_id=" + userId + "&key=" + key);
        // Each value in the signed string is sent below under the same name; adding, renaming or
        // changing a body field needs the same change in that string, keeping name order and key
        // last.
        RequestParams params = new RequestParams(ShowApi.API_BASE_URL + ShowApi.getBXWeal);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("order_id", orderId);
        params.addBodyParameter("truename", name);
        params.addBodyParameter("idcard", idCard);
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("rand_str", "" + rand);
        params.addBodyParameter("sign", sign);

        // Disabled while the request runs so repeated taps send no duplicate claims; onFinished
        // re-enables it after success, error or cancel.
        tvSubmit.setEnabled(false);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status "1" counts as success; any other status shows the server's msg
                    // and leaves the form filled for another try.
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getBaseContext(), "领取成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getBaseContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or lacks status or msg, is only logged and shows
                    // no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("==getBXWeal====", ex.toString());
                // Network or server errors show a generic toast; the entered values stay for a
                // retry.
                Toast.makeText(getBaseContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                tvSubmit.setEnabled(true);
            }
        });
    }
}
