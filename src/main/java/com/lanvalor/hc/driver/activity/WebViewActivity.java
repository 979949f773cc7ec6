/*
 * Shows a web page in a WebView whose title and source come from the launching intent's "flag",
 * "url" and "title" extras. Flags 1, 4 and 5, and any unknown flag, load the intent's url
 * directly. Flags 2 and 3 first ask the server for a config value through the presenter, and
 * onSuccess takes the returned "data" string as the url before loading it. Page start and finish
 * events toggle the base activity's loading indicator.
 */
package com.lanvalor.hc.driver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements BaseView {

    @BindView(R.id.activity_txt)
    WebView activity_web;
    private BaseRequestModelImpl mPresenter;
    String url, title;
    /**
     * Defaults to 0, which falls to the last branch and uses the intent's title and url.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        flag = getIntent().getIntExtra("flag", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (flag == 1) {
            setTitle("用户使用协议");
            intdataWebview();
        } else if (flag == 2) {
            setTitle("在线油气");
            intdataUrl();
        } else if (flag == 3) {
            setTitle("服务标准及守则");
            intdataUrl();
        } else if (flag == 4) {
            setTitle(title);
            intdataWebview();
        } else if (flag == 5) {
            setTitle("隐私政策");
            intdataWebview();
        } else {
            setTitle(title);
            intdataWebview();
        }
    }

    /**
     * Configures the WebView and loads the current url field, so url must be set before the call.
     * It is reached both from onCreate and from onSuccess after a config fetch.
     */
    private void intdataWebview() {
        WebSettings settings = activity_web.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http resources on https pages on API 21 and up; older releases keep their
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 大视图模式
        settings.setUseWideViewPort(true);
        //设置在加载html时缩小至屏幕可显示的大小
        settings.setLoadWithOverviewMode(true);
        //启用缓存
        settings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, so the cache enabled above is not read
        // for page loads.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用存储
        settings.setDomStorageEnabled(true);
        // 启用内置缩放控件
        settings.setBuiltInZoomControls(true);
        // web page 允许加载js
        settings.setJavaScriptEnabled(true);
        // 支持缩放
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(false);
        activity_web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // tel: links are handed to the system as a VIEW intent with NEW_TASK set, and
                // every other link is loaded in this same WebView. Returning true in both cases
                // tells the WebView the link was handled here.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else {
                    webView.loadUrl(url);
                    return true;
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading(false);
            }
        });
        activity_web.loadUrl(url);
    }


    /**
     * Flags 2 and 3 both send the same type and configKey pair, so they fetch the same value.
     * mParams is an inherited map reused across requests, so it is cleared first.
     */
    private void intdataUrl() {
        mParams.clear();
        mParams.put("type", "serviceAgreement");
        mParams.put("configKey", "driver");
        mPresenter.getRequest("PartyGroupConfigGetValue", BaseUrl.PartyGroupConfigGetValue, mParams, 0);
    }

    @Override
    public void onSuccess(String result, int flag) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            url = jsonObject.getString("data");
            intdataWebview();
        } catch (JSONException e) {
            loading(false);
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(int flag) {

    }

    @Override
    public void onError(StatusValues error, int flag) {

    }
}
