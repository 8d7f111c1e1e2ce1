/*
 * Collects a feedback message with an optional name and contact, signs it, and posts it as form
 * fields to the feedback endpoint. onCreate reads the user id and key from the "settings"
 * preferences. The submit click checks the message and calls getJsonSubmit. Its callback shows the
 * server result and closes the screen on success.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityFeedBackBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.MySign;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;

    private SharedPreferences setting;
    /**
     * Loaded once in onCreate. userId is null if none is stored, and key defaults to an empty
     * string.
     */
    private String userId, key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("反馈留言");
        binding.title.ivBack.setOnClickListener(this::onClick);
        binding.btnSubmit.setOnClickListener(this::onClick);

        setting = getSharedPreferences("settings", Context.MODE_PRIVATE);
        userId = setting.getString("userId", null);
        key = setting.getString("key", "");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //提交
            case R.id.btn_submit:
                String leaveWords = binding.etLeaveWorks.getText().toString().trim();
                String name = binding.etName.getText().toString().trim();
                String contact = binding.etContact.getText().toString().trim();

                // Only the message is required. Name and contact may be empty strings and are
                // still sent.
                if (TextUtils.isEmpty(leaveWords)) {
                    Toast.makeText(FeedBackActivity.this.getBaseContext(), "留言不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    getJsonSubmit(leaveWords, name, contact);
                }
                break;
        }
    }

    /**
     * Builds the signed string from the same values sent in the body, named in alphabetical order
     * (contact, content, rand_str, true_name, user_id), with key appended last. The key goes only
     * into the signature and is never added as a body field. The random number appears both in the
     * signed string and as the rand_str field.
     */
    private void getJsonSubmit(String leaveWords, String name, String contact) {
        int randomInt = MySign.Randoms();
        String str = "contact=" + contact + "&content=" + leaveWords
                + "&rand_str=" + randomInt + "&true_name=" + name
                + "&user_id=" + userId + "&key=" + key;
        String Sign = MySign.Sign(str);

        String path = ShowApi.API_BASE_URL + ShowApi.PostFeedback;
        RequestParams params = new RequestParams(path);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("content", leaveWords);
        params.addBodyParameter("true_name", name);
        params.addBodyParameter("contact", contact);
        params.addBodyParameter("rand_str", "" + randomInt);
        params.addBodyParameter("sign", Sign);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject respone = new JSONObject(s);
                    // A status of 1 means success: confirm and close the screen. Any other status
                    // shows the server's msg. A body that is not JSON, or that lacks these keys,
                    // only logs the exception and leaves the screen open.
                    int apiStatus = respone.getInt("status");
                    if (apiStatus == 1) {
                        Toast.makeText(FeedBackActivity.this.getBaseContext(), "你的留言提交成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(FeedBackActivity.this.getBaseContext(), respone.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network and HTTP errors end here with a generic retry message, and the screen
                // stays open.
                Toast.makeText(FeedBackActivity.this.getBaseContext(), "留言提交失败，请稍后重试", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The layout is inflated through the view binding in onCreate, so no layout id is supplied
     * here.
     */
    @Override
    protected int getLayoutId() {
        return -1;
    }

}
