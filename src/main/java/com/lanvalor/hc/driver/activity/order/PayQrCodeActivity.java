/*
 * Shows a payment QR code for one order and lets the driver confirm that the customer has paid.
 * onCreate requests a WeChat code (request id 0), and the Alipay button requests id 1. Each
 * successful reply is drawn as a 260×260 QR image, and the provider and trade number are recorded.
 * After a confirmation dialog, the charge button asks the server (id 2) whether that trade was
 * paid. Three things lead to goToZhuangH, which sets result 7654 and closes: a paid reply, the
 * EventBus string "3001", or a QR error whose message is 已支付.
 */
package com.lanvalor.hc.driver.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.AliScanBean;
import com.lanvalor.hc.driver.bean.ScanPayBean;
import com.lanvalor.hc.driver.bean.StatusValues;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayQrCodeActivity extends BaseActivity implements BaseView {
    /**
     * code is the order detail code and money is the amount string, both from the intent. money is
     * shown as given and sent in every QR request.
     */
    String code, money;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_text)
    TextView tvText;
    private BaseRequestModelImpl mPresenter;
    MyDialog myDialog;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    /**
     * Set to 2 after a WeChat code and to 1 after an Alipay code, so it names the provider of the
     * QR now on screen. It starts at 2 because the first request is for WeChat.
     */
    private int payType = 2; //1表示支付宝，2表示微信
    /**
     * Trade number of the QR now on screen, sent as transactionId in the payment check. It is null
     * until a QR request succeeds.
     */
    private String mMessage;
    /**
     * orderStage and paymentType come from the intent and are passed on to ZhuangHuoActivity.
     * ZhuangHuoActivity is opened only when paymentType is 0, which is also the default.
     */
    int orderStage, flag, paymentType;

    @Override
    protected void onStart() {
        super.onStart();
        // The guard is needed because onStart runs again each time the activity comes back to the
        // foreground, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        // Any other string on the bus is ignored here. "3001" ends the flow the same way a
        // confirmed payment does.
        if (s.equals("3001")) {
            goToZhuangH();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_pay_qr_code);
        ButterKnife.bind(this);
        setTitle("扫码支付");
        code = getIntent().getStringExtra("code");
        flag = getIntent().getIntExtra("flag", 0);
        paymentType = getIntent().getIntExtra("paymentType", 0);
        orderStage = getIntent().getIntExtra("orderStage", 0);
        money = getIntent().getStringExtra("money");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        tvFreight.setText(money + "元");
        tvMoney.setText("¥" + money);
        // The page opens straight onto a WeChat code, since type 1 with request id 0 is the same
        // request the WeChat button sends.
        loading(true);
        mParams.clear();
        mParams.put("orderDetailCode", code);
        mParams.put("driverUserCode", Constant.getCode());
        mParams.put("money", money);
        mParams.put("type", "1");
        mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
    }


    @OnClick({R.id.tv_zfb, R.id.tv_weixin, R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zfb:
                loading(true);
                mParams.clear();
                mParams.put("orderDetailCode", code);
                mParams.put("driverUserCode", Constant.getCode());
                mParams.put("money", money);
                // Both providers use the PayFaceToFace URL. The type value (0 here, 1 for WeChat)
                // and the request id decide which reply parser runs.
                mParams.put("type", "0");
                mPresenter.getRequest("AliPay", BaseUrl.PayFaceToFace, mParams, 1);
                break;
            case R.id.tv_weixin:
                loading(true);
                mParams.clear();
                mParams.put("orderDetailCode", code);
                mParams.put("driverUserCode", Constant.getCode());
                mParams.put("money", money);
                mParams.put("type", "1");
                mPresenter.getRequest("PayFaceToFace", BaseUrl.PayFaceToFace, mParams, 0);
                break;
            case R.id.tv_charge:
                myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "请确定客户已经支付完成，如产生利益损失，平台将无法帮你追回。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        loading(true);
                        mParams.clear();
                        mParams.put("detailCode", code);
                        mParams.put("transactionId", mMessage);
                        // payType picks the status URL: 1 uses the Alipay one, and any other value
                        // uses the WeChat one. Both replies come back as request id 2.
                        if (payType == 1) {
                            mPresenter.getRequest("weChatPayfindWeiDetailPayedStatus", BaseUrl.aliPayfindWeiDetailPayedStatus, mParams, 2);
                        } else {
                            mPresenter.getRequest("aliPayfindWeiDetailPayedStatus", BaseUrl.weChatPayfindWeiDetailPayedStatus, mParams, 2);
                        }

                    }
                });
                myDialog.show();
                break;
        }
    }

    @Override
    public void onSuccess(String s, int requestId) {
        switch (requestId) {
            case 0://微信支付
                loading(false);
                ScanPayBean bean = JsonUtils.GsonToBean(s, ScanPayBean.class);
                String url = bean.getData().getCode_url();
                // An empty code_url means there is no QR. The error description is shown in a
                // toast, and the previous image, payType and trade number stay as they were.
                if (TextUtils.isEmpty(url)) {
                    ToastShowShort(bean.getData().getErr_code_des());
                    return;
                }
                Bitmap mBitmap = ZXingUtils.createQRImage(url, 260, 260);
                payType = 2;
                mMessage = bean.getData().getOut_trade_no();
                ivQrCode.setImageBitmap(mBitmap);
                tvText.setText("微信扫码支付");
                break;
            case 1://支付宝支付
                loading(false);
                AliScanBean bean1 = JsonUtils.GsonToBean(s, AliScanBean.class);
                AliScanBean.QrCode bean2;
                try {
                    // The data field is parsed a second time into QrCode. A parse failure, a null
                    // result or a response code other than 10000 all end with the same retry toast
                    // and leave the shown QR unchanged.
                    bean2 = JsonUtils.GsonToBean(bean1.data, AliScanBean.QrCode.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastShowShort("请重试或更换支付方式");
                    return;
                }
                if (bean2 == null) {
                    ToastShowShort("请重试或更换支付方式");
                    return;
                }
                if (!bean2.alipay_trade_precreate_response.code.equals("10000")) {
                    ToastShowShort("请重试或更换支付方式");
                    return;
                }
                payType = 1;
                mMessage = bean2.alipay_trade_precreate_response.out_trade_no;
                Bitmap mBitmap2 = ZXingUtils.createQRImage(bean2.alipay_trade_precreate_response.qr_code, 260, 260);
                ivQrCode.setImageBitmap(mBitmap2);
                tvText.setText("支付宝扫码支付");
                break;
            case 2:
                loading(false);
                StatusValues bean3 = JsonUtils.GsonToBean(s, StatusValues.class);
                // Only the exact message 收款失败 counts as unpaid. Any other reply, including one
                // with a null message, is treated as received and closes the page.
                if (bean3.getMsg() != null && bean3.getMsg().equals("收款失败")) {
                    ToastShowShort("收款未到账无法完成收款");
                } else {
                    ToastShowShort("收款成功");
                    goToZhuangH();
                }

                break;
        }
    }

    private void goToZhuangH() {
        // Only paymentType 0 opens the next screen. In every case the page then sets result 7654
        // and finishes.
        if (paymentType == 0) {
            Intent intent = new Intent(this, ZhuangHuoActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("orderStage", orderStage);
            intent.putExtra("paymentType", 0);
            intent.putExtra("flag", 1);
            startActivityForResult(intent, 7788);
        }
        setResult(7654);
        finish();
    }

    @Override
    public void onError(StatusValues values, int requestId) {
        loading(false);
        switch (requestId) {
            case 0:
            case 1:
                // An already-paid error on either QR request counts as a confirmed payment, and
                // any other QR failure swaps the code for a placeholder image. A failed status
                // check (id 2) only hides the loading indicator.
                if ("已支付".equals(values.getMsg())) {
                    goToZhuangH();
                    break;
                }
                ivQrCode.setImageResource(R.mipmap.image_normal);
                break;

        }

    }

    @Override
    public void onStart(int requestId) {

    }
}
