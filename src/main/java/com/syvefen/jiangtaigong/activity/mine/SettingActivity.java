/*
 * Settings hub whose rows are all routed by view id through OnClick. They open the about page and
 * the register-protocol page in WebViewActivity, the feedback screen and ZhuXiaoLoginActivity, or
 * run cache clearing and logout. Cache clearing asks for confirmation and then deletes the files
 * under FileFunction.VideoPathCache. Logout wipes the "settings" preferences except key, returns
 * to LoginActivity, then drops the WeChat authorization through UMeng and signs out of JMessage.
 */
package com.syvefen.jiangtaigong.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.LoginActivity;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivitySettingBinding;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.tool.FileCacheUtil;
import com.syvefen.jiangtaigong.tool.FileFunction;
import com.syvefen.jiangtaigong.view.MyAlertDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class SettingActivity extends BaseActivity {

    private UMShareAPI mShareAPI = null;

    /**
     * Reassigned to the current activity on every onCreate.
     */
    private static Context context;

    private SharedPreferences setting;
    private SharedPreferences.Editor editor;

    private String key;

    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutId() {
        // The view comes from the binding inflated in onCreate rather than from a layout id.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeight(binding.title);
        binding.title.tvTitle.setText("设置");
        binding.title.ivBack.setOnClickListener(v -> finish());
        context = this;
        mShareAPI = UMShareAPI.get(this);
        setting = getSharedPreferences("settings", MODE_PRIVATE);
        editor = setting.edit();
        // The cache folder is measured only when its path is set; any error while measuring is
        // logged and skipped.
        if (null != FileFunction.VideoPathCache) {
            try {
                FileCacheUtil.getFolderSize(new File(FileFunction.VideoPathCache));
                binding.tvCacheSize.setText("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.rlAboutUs.setOnClickListener(this::OnClick);
        binding.rlCleanCache.setOnClickListener(this::OnClick);
        binding.rlContactUs.setOnClickListener(this::OnClick);
        binding.rlLeaveWorks.setOnClickListener(this::OnClick);
        binding.rlZhuxiaoLogin.setOnClickListener(this::OnClick);
        binding.buttonExit.setOnClickListener(this::OnClick);
    }

    // 单击事件
    public void OnClick(View v) {
        String result;
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.rl_about_us:
                // Both web rows pass the page URL as "h5Url" and the screen title as "topTitle" to
                // WebViewActivity.
                result = ShowApi.API_BASE_URL + "/about-us";
                intent = new Intent(this, WebViewActivity.class).putExtra("h5Url", result)
                        .putExtra("topTitle", "关于我们");
                startActivity(intent);
                break;
            case R.id.rl_clean_cache:
                alertDialog();
                break;
            case R.id.rl_contact_us:
                result = ShowApi.API_BASE_URL + "/register-protocol";
                intent = new Intent(this, WebViewActivity.class).putExtra("h5Url", result)
                        .putExtra("topTitle", "用户协议");
                startActivity(intent);
                break;
            case R.id.rl_leave_works:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.button_exit:
                // key is read before clear() so that it survives. agree is rewritten as "1", and
                // commit stores both synchronously before LoginActivity starts.
                key = setting.getString("key", "");
                editor.clear();
                editor.putString("key", key);
                editor.putString("agree", "1");
                editor.commit();
                Intent intent1 = new Intent(this, LoginActivity.class);
                startActivity(intent1);
                finish();
                //关闭微信授权
                mShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
                JMessageClient.logout();
                break;
            case R.id.rl_zhuxiao_login:
                startActivity(new Intent(getBaseContext(), ZhuXiaoLoginActivity.class));
                // This screen closes as ZhuXiaoLoginActivity opens.
                finish();
                break;
            default:
                break;
        }
    }

    private void alertDialog() {
        MyAlertDialog.Builder dialog = new MyAlertDialog.Builder(this);
        dialog.setMessage("是否清除数据缓存？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes the files under the video cache directory. The label is then set to a
                // fixed zero value rather than measured again.
                FileCacheUtil.deleteFilesByDirectory(new File(FileFunction.VideoPathCache));
                binding.tvCacheSize.setText("0.00M");
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("放弃", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog closes itself from either button's handler.
        dialog.create().show();
    }
}
