/*
 * Shows the transport track of one order: it fills the start and end addresses from the launching
 * intent and loads a web page for that order's code into an embedded web view. onCreate binds
 * views, reads the extras, then configures and loads the web view. The page-start callback shows
 * the loading indicator, and progress reaching 100 hides it. The list half is driven by onSuccess,
 * which refills dataList from a parsed response and switches between the record list and the
 * no-data layout.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.adapter.WaybillTrajectoryAdapter;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WaybillTrajectortyBean;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查看运输轨迹
 */
public class WayCheckbillTrajectoryActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Order code from the intent extra "code"; appended to the track page URL as orderCode.
     */
    String code;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.txt_order_detail_start_address)
    TextView txtOrderDetailStartAddress;
    @BindView(R.id.txt_order_detail_end_address)
    TextView txtOrderDetailEndAddress;
    @BindView(R.id.webview)
    BridgeWebView webview;
    WaybillTrajectoryAdapter waybillTrajectoryAdapter;

    /**
     * Backing list for the trajectory adapter; cleared and refilled on every successful response.
     */
    private List<WaybillTrajectortyBean.DataBean.OrderTraceListBean> dataList = new ArrayList<>();
    private BaseRequestModelImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill_trajectory);
        ButterKnife.bind(this);
        setTitle("运输轨迹");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        String loadingAddress = intent.getStringExtra("loadingAddress");
        String loadingAddressName = intent.getStringExtra("loadingAddressName");
        String deliveryAddress = intent.getStringExtra("deliveryAddress");
        String deliveryAddressName = intent.getStringExtra("deliveryAddressName");
        // When the place name is present it goes on its own line above the address, so name Depot
        // and address No. 5 Road give Depot, a line break, then No. 5 Road; an empty name gives
        // just the address.
        txtOrderDetailStartAddress.setText((TextUtils.isEmpty(loadingAddressName) ? "" : loadingAddressName + "\n") + loadingAddress);
        txtOrderDetailEndAddress.setText((TextUtils.isEmpty(deliveryAddressName) ? "" : deliveryAddressName + "\n") + deliveryAddress);
        intdataWebview();
    }

    private void intdataWebview() {


        WebSettings websettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置混合内容，安全和方便的作用权衡，方便，可以全部支持加载,安全选项：MIXED_CONTENT_NEVER_ALLOW
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);

        websettings.setUseWideViewPort(true);//调整到适合webview大小

        websettings.setLoadWithOverviewMode(true);// 缩放至屏幕大小

        websettings.setAppCacheEnabled(true);//是否支持Application Caches缓存
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据Cache-Control决定是否从网络和本地加载

        websettings.setDomStorageEnabled(true);//启动本地缓存
        websettings.setBuiltInZoomControls(true);//启用请放大功能

        // Every link the page follows is loaded in this same web view and reported as handled, so
        // navigation never leaves the screen.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with the progress callback below: the indicator shown here is hidden only
                // when progress reaches 100.
                loading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    loading(false);
                }
            }
        });
        //允许通过js交互
        websettings.setJavaScriptEnabled(true);
        websettings.setSupportZoom(true);
        websettings.setAllowFileAccess(true);
        // All settings and both clients are applied before this load, so the first page already
        // runs with JavaScript, DOM storage and the link handling above.
        String webUrl = BaseUrl.CtmsTrackMape+"?orderCode="+code;
        Log.e("TAG", "webUrl"+webUrl);
        webview.loadUrl(webUrl);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        loading(false);
        // Cleared before parsing, so a response with no records leaves the list empty and shows
        // the no-data layout rather than stale rows.
        dataList.clear();
        WaybillTrajectortyBean bean = JsonUtils.GsonToBean(response, WaybillTrajectortyBean.class);
        if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
            dataList.addAll(bean.getData().getRecords());
        }

        // Exactly one of the two views is visible: the list when at least one record arrived,
        // otherwise the no-data placeholder.
        if (dataList.size() > 0) {
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        waybillTrajectoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(StatusValues statusInfo, int requestCode) {
        // Only hides the indicator; the list and empty-state views keep whatever they showed
        // before.
        loading(false);
    }

    @Override
    public void onStart(int requestCode) {
    }
}
