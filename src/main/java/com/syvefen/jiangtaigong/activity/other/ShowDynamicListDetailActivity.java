/*
 * Shows one dynamic item's detail in a WebView. onCreate reads the id extra and the stored key,
 * initView configures the WebView, and initData requests the detail with a signed query and loads
 * the returned content. If the request fails nothing is loaded, and the WebView keeps its
 * background colour.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;

/**
 * 动态详情
 */
public class ShowDynamicListDetailActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    private SharedPreferences settings;
    private String key;

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_dynamic_list_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Versions newer than KitKat push the top bar down 50 pixels; rlTop must sit directly in a
        // RelativeLayout for the cast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams mParm = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            mParm.topMargin = 50;
            rlTop.setLayoutParams(mParm);
        }

        tv_topTitle.setText("动态详情");

        // Read before initData, which puts it in both signature and URL; a missing extra is null
        // and concatenates as the text "null".
        id = getIntent().getStringExtra("id");

        settings = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");

        initView();
        initData();


        layoutTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // JavaScript and DOM storage are enabled so the loaded page's scripts and web storage
        // work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setBackgroundColor(getResources().getColor(R.color.bg_161824));
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to a browser app; both overrides only call super.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void initData() {
        int nonceStr = MySign.Randoms();
        // Signs news_id, rand_str and key in that order; key is not sent, and
        // ShowApi.showDynamicDetail must end where a parameter can follow, since "news_id=" is
        // appended directly.
        String sign = MySign.Sign("news_id=" + id + "&rand_str=" + nonceStr + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.showDynamicDetail + "news_id=" + id + "&rand_str=" + nonceStr + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.toDynamicDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showDynamictDetail data = (Define.showDynamictDetail) result.data;
                // content is treated by loadUrl as an address to open, not rendered as HTML
                // markup.
                mWebView.loadUrl(data.content);
            }

            @Override
            public void onFail(String ex) {

            }
        });

    }


}
