/*
 * Lets a user confirm account cancellation either with an SMS code sent to the stored phone number
 * or with the login password, and txt_qiehuan switches between the two. The flag field records
 * which panel is visible, and it decides both the input checks and the parameters that are sent.
 * Requests go through mPresenter with request code 0 for cancellation and 1 for the SMS code, and
 * onSuccess branches on that code. A sent code starts a 60-second CountdownThread that shows the
 * seconds left and blocks resending through isRun. A confirmed cancellation sets result 7777 and
 * closes the screen.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

public class DoCancellationActivity extends BaseActivity implements BaseView{
    @BindView(R.id.lay_yanzheng1)
    LinearLayout layYanzheng1;
    @BindView(R.id.txt_qiehuan)
    TextView txtQiehuan;
    @BindView(R.id.btn_save)
    Button btnSave;
    int flag = 0;//0  手机验证模块 1是登陆密码验证模块
    @BindView(R.id.yanzheng_code)
    TextView yanzhengCode;
    @BindView(R.id.txt_log_password)
    EditText txtLogPassword;
    @BindView(R.id.lay_yanzheng2)
    LinearLayout layYanzheng2;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_code)
    EditText txtCode;
    private BaseRequestModelImpl mPresenter;
    CountdownThread countdownThread;
    /**
     * True from a successful code request until the countdown's onFinish; while it is true, taps
     * on yanzheng_code send nothing.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_do_cancellation);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("验证中心");
        // The phone number comes from Constant, not from typing, and both the code request and the
        // empty check on save read it from this TextView.
        txtPhone.setText(Constant.getPhone());
    }

    @OnClick({R.id.txt_qiehuan, R.id.btn_save, R.id.yanzheng_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_qiehuan:
                // Flag and the two panels are flipped together so that flag always names the
                // visible panel, which Data() relies on to pick the verification type.
                if (flag == 0) {
                    flag = 1;
                    layYanzheng1.setVisibility(View.GONE);
                    layYanzheng2.setVisibility(View.VISIBLE);
                } else {
                    flag = 0;
                    layYanzheng1.setVisibility(View.VISIBLE);
                    layYanzheng2.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_save:
                // Only the active mode's input is checked. For example, with flag 1, a filled code
                // box and an empty password still shows the password toast and returns.
                if (flag == 0) {
                    if (TextUtils.isEmpty(txtPhone.getText().toString())) {
                        ToastShowShort("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(txtCode.getText().toString())) {
                        ToastShowShort("请输入验证码");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(txtLogPassword.getText().toString())) {
                        ToastShowShort("请输入登陆密码");
                        return;
                    }
                }
                Data();
                break;
            case R.id.yanzheng_code:
                // This check comes first, so a tap during the countdown neither validates the
                // number nor shows a toast.
                if (isRun) {
                    return;
                }
                if (Utils.isMobile(txtPhone.getText().toString().trim())) {
                    getMobileResetSms(txtPhone.getText().toString());
                } else {
                    ToastShowShort("请输入正确的手机号");
                }
                break;
        }
    }

    private void Data() {
        // mParams is the base class's shared map; clearing it keeps partyGroupCode and phone from
        // an earlier code request out of the cancellation request.
        mParams.clear();
        if (flag == 0) {
            mParams.put("type", "phone");
            mParams.put("verifyCode", txtCode.getText().toString());
        } else {
            mParams.put("type", "passwd");
            mParams.put("passwd", txtLogPassword.getText().toString());
        }

        // Request code 0 routes the reply to the branch of onSuccess that closes the screen.
        mPresenter.DeleteRequest("PartyConfirmBye", BaseUrl.PartyConfirmBye, mParams, 0);
    }

    /**
     * 获取验证码
     */
    public void getMobileResetSms(String phone) {
        mParams.clear();
        mParams.put("partyGroupCode", Constant.getBranchCode());
        mParams.put("phone", phone);
        // Request code 1 routes the reply to the branch of onSuccess that starts the countdown.
        mPresenter.postRequest("GetMobileResetSms", BaseUrl.GetMobileResetSms, mParams, 1);
    }
    @Override
    public void onSuccess(String result, int requestCode) {
        switch (requestCode) {
            case 0:
                StatusValues statusValues = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(statusValues.getMsg());
                // 7777 is the result code that TheCancellationActivity checks in onActivityResult
                // so that it closes as well.
                setResult(7777);
                finish();
                break;
            case 1:
                ToastShowShort("验证码已发送");
                // 60000 ms in 1000 ms steps. The first tick reports just under 60000 ms, which
                // shows as "59S" because l / 1000 truncates.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                isRun = true;
                break;
        }
    }

    /**
     * Failures change nothing here, so isRun stays false and another code can be requested at
     * once.
     */
    @Override
    public void onError(StatusValues result, int requestCode) {

    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested; cancelling stops onTick and onFinish from writing
        // to views after the activity is destroyed.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
        super.onDestroy();
    }

    /**
     * CountDownTimer calls back on the thread that created it, here the main thread, so its
     * methods can set yanzhengCode directly.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程
        @Override
        public void onTick(long l) {

            yanzhengCode.setText(l / 1000 + "S");

        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            //重新设置文字

            yanzhengCode.setText("验证码");
            // Resetting isRun is what lets the next tap on yanzheng_code request a new code.
            isRun = false;
        }
    }

}
