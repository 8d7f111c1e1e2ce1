/*
 * Shows an office product's detail in a WebView. onCreate reads the id extra and the stored key,
 * initView sets up the WebView, and initData requests the product detail with a signed query and
 * loads the returned content. A failed request leaves the WebView empty over its background
 * colour.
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
 * 办公用品详情
 */

public class ShowOfficeProductActivity extends BaseActivity {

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
        return R.layout.activity_office_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Newer than KitKat only: the top bar moves down 50 pixels, and the cast needs rlTop's
        // parent to be a RelativeLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams mParm = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            mParm.topMargin = 50;
            rlTop.setLayoutParams(mParm);
        }

        tv_topTitle.setText("产品详情");

        // initData uses this id in the signature and URL; if the extra is absent it is null and
        // appears as the text "null".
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
        // Enables JavaScript and DOM storage so scripts and web storage on the loaded product page
        // can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setBackgroundColor(getResources().getColor(R.color.bg_161824));
        // Any WebViewClient keeps link clicks loading in this WebView rather than in a browser
        // app; the override here only calls super.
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
        // The signature covers product_id, rand_str and key in that order; key is not sent, and
        // ShowApi.showOfficeProductDetail must end where "product_id=" can follow directly.
        String sign = MySign.Sign("product_id=" + id + "&rand_str=" + nonceStr + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.showOfficeProductDetail + "product_id=" + id + "&rand_str=" + nonceStr + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.toOfficeProductDetailModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                Define.showOfficeProductDetail data = (Define.showOfficeProductDetail) result.data;
                // loadUrl opens content as an address rather than rendering it as markup.
                mWebView.loadUrl(data.content);
            }

            // Failure is ignored, so the screen stays blank with no message.
            @Override
            public void onFail(String ex) {

            }
        });

    }


}
