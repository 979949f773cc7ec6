/*
 * Receives WeChat Pay results: the activity passes each launch intent to the WeChat API, which
 * calls back onResp, and the result is posted as a WxPayRefresh event before the screen closes.
 */
package com.lanvalor.hc.driver.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.bean.WxPayRefresh;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    TextView text_show;
    ImageView zhifu_image;
    private IWXAPI api;
    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when this activity instance is reused for a new
        // result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 (success) posts a bare WxPayRefresh; -1 (general error) and -2 (user cancel)
        // set count to 999 and 888 so subscribers can tell the cases apart. Any other code posts
        // nothing and leaves the activity open.
        if (baseResp.errCode == 0) {
            WxPayRefresh eventBean = new WxPayRefresh();
            EventBus.getDefault().post(eventBean);
            finish();
        } else if (baseResp.errCode == -1) {
            WxPayRefresh eventBean = new WxPayRefresh();
            eventBean.setCount(999);
            EventBus.getDefault().post(eventBean);
            finish();
        } else if (baseResp.errCode == -2) {
            WxPayRefresh eventBean = new WxPayRefresh();
            eventBean.setCount(888);
            EventBus.getDefault().post(eventBean);
            finish();
        }
    }
}
