package com.lanvalor.hc.driver.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.ZXingUtils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AliScanBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.WxPayRefresh;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保证金充值. Started by MainActivity and UserAccountInformationActivity with the "money" extra
 * (String) for request 7788. WeChat asks PaymentreCharge for the pay parameters and opens WeChat
 * Pay; its result comes back from WXPayEntryActivity as a WxPayRefresh event, and a paid result
 * closes the screen with RESULT_OK. Alipay asks AliPay for a precreated order and shows its QR
 * code. Request codes: 0 WeChat, 1 Alipay.
 */
public class TopUpActivity extends BaseActivity implements BaseView {
    @BindView(R.id.et_money)
    TextView et_money;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    private ImageView iv_qr_code;
    private TextView tv_qr_text;
    private BaseRequestModelImpl mPresenter;
    private IWXAPI api;
    String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("保证金充值");
        iv_qr_code = findViewById(R.id.iv_qr_code);
        tv_qr_text = findViewById(R.id.tv_qr_text);
        money = getIntent().getStringExtra("money");
        et_money.setText(money);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * WXPayEntryActivity leaves the count at 0 when paid, 999 on an error and 888 when the user
     * cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayRefresh refresh) {
        if (refresh.getCount() == 999) {
            ToastShowShort("支付失败");
        } else if (refresh.getCount() == 888) {
            ToastShowShort("已取消支付");
        } else {
            ToastShowShort("支付成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.tv_affirm)
    public void onViewClicked() {
        if (TextUtils.isEmpty(money)) {
            ToastShowShort("充值金额有误");
            return;
        }
        int checked = radio_group.getCheckedRadioButtonId();
        if (checked == R.id.rb_weixin) {
            mParams.clear();
            mParams.put("money", money);
            // 1 Alipay, 2 WeChat, as on the other payment screens.
            mParams.put("payType", "2");
            mPresenter.postRequest("PaymentreCharge", BaseUrl.PaymentreCharge, mParams, 0);
        } else if (checked == R.id.rb_zhifubao) {
            mParams.clear();
            mParams.put("money", money);
            mPresenter.postRequest("AliPay", BaseUrl.AliPay, mParams, 1);
        } else {
            ToastShowShort("请选择支付方式");
        }
    }

    @Override
    public void onStart(int requestCode) {
        loading(true);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        loading(false);
        switch (requestCode) {
            case 0:
                payByWeChat(result);
                break;
            case 1:
                showAliPayCode(result);
                break;
        }
    }

    /**
     * The reply's data (an object, or the same object as a JSON string) carries the WeChat Pay
     * request fields under their WeChat names.
     */
    private void payByWeChat(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject data = jsonObject.optJSONObject("data");
            if (data == null) {
                data = new JSONObject(jsonObject.getString("data"));
            }
            if (!api.isWXAppInstalled()) {
                ToastShowShort("请先安装微信");
                return;
            }
            PayReq req = new PayReq();
            req.appId = data.optString("appid", Constant.WX_APP_ID);
            req.partnerId = data.optString("partnerid");
            req.prepayId = data.optString("prepayid");
            req.nonceStr = data.optString("noncestr");
            req.timeStamp = data.optString("timestamp");
            req.packageValue = data.optString("package", "Sign=WXPay");
            req.sign = data.optString("sign");
            api.registerApp(req.appId);
            if (!api.sendReq(req)) {
                ToastShowShort("请重试或更换支付方式");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastShowShort("请重试或更换支付方式");
        }
    }

    /**
     * Read like PayQrCodeActivity's Alipay code: data is a JSON string holding the precreate
     * response, whose code "10000" means the QR code can be shown.
     */
    private void showAliPayCode(String result) {
        AliScanBean.QrCode qrCode;
        try {
            AliScanBean bean = JsonUtils.GsonToBean(result, AliScanBean.class);
            qrCode = JsonUtils.GsonToBean(bean.data, AliScanBean.QrCode.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastShowShort("请重试或更换支付方式");
            return;
        }
        if (qrCode == null || qrCode.alipay_trade_precreate_response == null
                || !"10000".equals(qrCode.alipay_trade_precreate_response.code)) {
            ToastShowShort("请重试或更换支付方式");
            return;
        }
        Bitmap bitmap = ZXingUtils.createQRImage(qrCode.alipay_trade_precreate_response.qr_code, 260, 260);
        iv_qr_code.setImageBitmap(bitmap);
        iv_qr_code.setVisibility(View.VISIBLE);
        tv_qr_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(StatusValues values, int requestCode) {
        loading(false);
    }
}
