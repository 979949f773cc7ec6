/*
 * Drives phone-number registration as a chain of requests through one presenter: a tap on the code
 * button sends ValidPhone, its success sends the SMS request, and that success starts a countdown
 * on the button. Results come back through the BaseView callbacks onStart, onSuccess and onError,
 * which branch on the request code to give back whichever button the request had disabled. mParams
 * is shared by every request and is cleared before each is filled. The countdown subscription is
 * kept so onDestroy can stop it.
 */
package com.lanvalor.hc.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lanvalor.hc.driver.View.NewPasswdEditText;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 注册. Opened from LoginActivity with no extras. The code button first checks the number with
 * ValidPhone (a success means the number is still free), then asks for the SMS code and counts
 * down. Register closes the screen on success. Request codes: 0 SMS code, 1 register, 3 ValidPhone.
 */
public class RegisterActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification)
    EditText et_verification;
    @BindView(R.id.tv_verification)
    TextView tv_verification;
    @BindView(R.id.et_password)
    NewPasswdEditText et_password;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * Reports back through this activity's BaseView callbacks, each tagged with the request code
     * passed to the call.
     */
    private BaseRequestModelImpl mPresenter;
    /**
     * The running countdown, stopped in onDestroy so it stops writing to tv_verification once the
     * screen is gone.
     */
    private Subscription mSubscribe;
    /**
     * Length of the code-button countdown, in seconds.
     */
    private int countdownSeconds = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        setTitle("注册");
    }

    @Override
    protected void onDestroy() {
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_verification, R.id.tv_register, R.id.tv_agreement, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        // Read once for every branch; the two link branches ignore it.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_verification:
                if (!Utils.isMobile(phone)) {
                    ToastShowShort("请输入正确手机号");
                    return;
                }
                // Disabled until the check, the SMS request or the countdown gives it back.
                tv_verification.setClickable(false);
                // mParams is shared with getSms and the register request, so clearing it first
                // drops fields left by an earlier request.
                mParams.clear();
                mParams.put("phone", phone);
                // Answers with code 3; success goes on to getSms, failure gives the button back in
                // onError.
                mPresenter.getRequestNoTost("ValidPhone", BaseUrl.ValidPhone, mParams, 3);
                break;
            case R.id.tv_register:
                Utils.hideKeyBord(this);
                // Checks run in this order and the first failure toasts and returns, so nothing is
                // sent until all of them pass.
                if (!checkbox.isChecked()) {
                    ToastShowShort("需要同意用户协议和隐私政策，才可注册");
                    return;
                }
                if (!Utils.isMobile(phone)) {
                    ToastShowShort("请输入正确手机号");
                    return;
                }
                String code = et_verification.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastShowShort("请输入验证码");
                    return;
                }
                String password = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastShowShort("请输入密码");
                    return;
                }
                // Counted after trim, so "  1234567 " has 7 characters and is refused, while 8
                // non-space characters pass.
                if (password.length() < 8) {
                    ToastShowShort("密码长度不能少于8位");
                    return;
                }
                mParams.clear();
                mParams.put("phone", phone);
                mParams.put("password", password);
                mParams.put("verifyCode", code);
                mParams.put("branchCode", Constant.getBranchCode());
                // onStart disables the register button and shows loading for this code; onSuccess
                // or onError undoes both.
                mPresenter.postRequest("Register", BaseUrl.Register, mParams, 1);
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url", BaseUrl.UserUseDriverAgreement);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                Intent intent1 = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent1.putExtra("url", BaseUrl.BaseBUrl + "/agreement/ctms/privacyAgreement.html");
                intent1.putExtra("flag", 5);
                startActivity(intent1);
                break;
        }
    }

    /**
     * The phone passed in is re-read from et_phone when ValidPhone succeeds, so text edited while
     * that check was pending is the number that gets the code.
     */
    private void getSms(String phone) {
        mParams.clear();
        mParams.put("partyGroupCode", Constant.getBranchCode());
        mParams.put("phone", phone);
        mPresenter.postRequest("GetMobileResetSms", BaseUrl.GetMobileResetSms, mParams, 0);
    }

    private void startCountdown() {
        // interval emits 0, 1, 2 and so on starting at once; take keeps 61 values, 0 to 60, and
        // the map turns them into 60 down to 0, so the button counts from 60 to 0 and then
        // onCompleted restores it.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long increaseTime) {
                        return countdownSeconds - increaseTime;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // The button becomes clickable again only here or in onError, since the
                        // tap that started the chain disabled it.
                        tv_verification.setClickable(true);
                        tv_verification.setText("验证码");
                    }

                    @Override
                    public void onError(Throwable e) {
                        tv_verification.setClickable(true);
                        tv_verification.setText("验证码");
                    }

                    @Override
                    public void onNext(Long second) {
                        // Runs on the main thread because of the observeOn above, while interval
                        // itself ticks off the main thread.
                        tv_verification.setText(second + "");
                    }
                });
    }

    @Override
    public void onStart(int mWhat) {
        // Only the register request shows loading; the ValidPhone and SMS requests leave the
        // screen usable.
        if (mWhat == 1) {
            loading(true);
            tv_register.setClickable(false);
        }
    }

    @Override
    public void onSuccess(String json, int mWhat) {
        switch (mWhat) {
            case 0:
                ToastShowShort(JsonUtils.GsonToBean(json, StatusValues.class).getMsg());
                // The code button stays unclickable through the countdown and is given back when
                // it ends.
                startCountdown();
                break;
            case 1:
                loading(false);
                tv_register.setClickable(true);
                ToastShowShort(JsonUtils.GsonToBean(json, StatusValues.class).getMsg());
                // Closes the screen, returning to the one that started it.
                finish();
                break;
            // The number is not registered yet, so the code can be sent.
            case 3:
                getSms(et_phone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onError(StatusValues msg, int mWhat) {
        // Runs for every request code, including those that never showed loading.
        loading(false);
        switch (mWhat) {
            case 1:
                tv_register.setClickable(true);
                break;
            case 3:
                tv_verification.setClickable(true);
                // ValidPhone answers 400 for a number that already has an account.
                if ("400".equals(msg.getStatus())) {
                    ToastShowShort("手机号已被注册");
                } else if (!TextUtils.isEmpty(msg.getMsg())) {
                    ToastShowShort(msg.getMsg());
                }
                break;
            // Reached by a failed SMS request (code 0), which gives the button back without a
            // countdown.
            default:
                tv_verification.setClickable(true);
                break;
        }
    }
}
