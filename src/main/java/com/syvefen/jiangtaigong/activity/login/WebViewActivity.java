/*
 * Shows a web page whose address and title come from the "h5Url" and "topTitle" intent extras,
 * with the title bar's back button finishing the activity. JavaScript, DOM storage and, on API 21
 * and above, mixed-content compatibility are enabled before loading. http and https links stay
 * inside the same WebView; other schemes are handed to the system as ACTION_VIEW intents, with a
 * toast when no app can open them.
 */
package com.syvefen.jiangtaigong.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity {
    ActivityWebviewBinding binding;

    private String h5Url;
    private String topTitle;

    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before the layout is inflated; either is null when the caller did
        // not supply it.
        h5Url = getIntent().getStringExtra("h5Url");
        topTitle = getIntent().getStringExtra("topTitle");

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.tvTitle.setText(topTitle);
        setTitleHeight(binding.title);
        binding.title.ivBack.setOnClickListener(v -> finish());

        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets a secure page load some insecure content; the setting and
            // constant exist only from API 21, hence the version check.
            binding.wvContent.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 开启JavaScript支持
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        // 开启DOM storage API 功能
        binding.wvContent.getSettings().setDomStorageEnabled(true);
        // 如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，
        // 必须覆盖 WebViewClient 对象
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 该方法传回了字符串的URL，该URL就是用户想要点击的超链接
            // URL以http:或https:开头，则交给自己的WebView去加载，返回false
            // 如果不是，那么这个url需要激活其他的组件来处理，返回true，比如电话程序
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A null URL returns false, leaving the load to the WebView's default handling.
                if (url == null)
                    return false;

                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;

                }
                // Otherwise allow the OS to handle things like tel, mailto, etc.
                else {
                    // 处理非http和https开头的链接 比如tel等 防止程序崩溃
                    try {
                        // Schemes such as tel: or mailto: go to other apps; when none is installed
                        // the exception is caught and a toast shown, and true is returned in both
                        // cases so the WebView does not try to load the link itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                        // 会导致crash)
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), "还未安装此应用", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;

            }

        });
        binding.wvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // The URL is loaded only after both clients are set, so the first load already passes
        // through them.
        binding.wvContent.loadUrl(h5Url);
    }
}
