/*
 * Runs the password-recovery screen for a driver account. The user proves they own a phone number
 * with an SMS code and sets a new password, or, with the checkbox ticked, also moves the account
 * to a new number and attaches three ID-card photos. Clicks in onViewClicked start requests
 * through mPresenter, each tagged with an integer what code, and the results come back to
 * onSuccess or onError, which chain the next request, open an image-captcha dialog or start the
 * countdown. mParams is shared by every request and is cleared before each one is filled.
 * mSubscribe holds the running countdown that relabels both code buttons, and those buttons stay
 * unclickable while a request or countdown is pending.
 */
package com.lanvalor.hc.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lanvalor.hc.driver.View.GetVerificationCodeImageDialog;
import com.lanvalor.hc.driver.View.NewPasswdEditText;
import com.lanvalor.hc.driver.activity.user.UserForgetPasswordUpdatePhotoActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Acts as its own BaseView, so the presenter reports results back to onStart, onSuccess and
 * onError together with the what code given when the request was made.
 */
public class ForgetActivity extends BaseActivity implements BaseView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    NewPasswdEditText et_password;
    @BindView(R.id.et_verification)
    EditText et_verification;
    @BindView(R.id.tv_verification)
    TextView old_yanzheng;
    @BindView(R.id.et_password2)
    NewPasswdEditText et_password2;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.ll_yingcang)
    LinearLayout ll_yingcang;
    @BindView(R.id.new_tel)
    EditText new_tel;
    @BindView(R.id.new_yanzheng)
    TextView new_yanzheng;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.vv_xian)
    View vv_xian;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    /**
     * Countdown started after an SMS code is sent. It is kept here so it can be stopped on a mode
     * switch and in onDestroy, since otherwise it keeps writing to the views.
     */
    private Subscription mSubscribe;
    /**
     * Image-captcha dialog, held in a field so its own button listeners can dismiss it.
     */
    GetVerificationCodeImageDialog codeImageDialog;
    /**
     * "0" resets the password only and "1" also changes the phone number; the checkbox sets it and
     * the reset button reads it.
     */
    String resetMode = "0";
    private BaseRequestModelImpl mPresenter;
    /**
     * Length of the resend countdown in seconds; the label runs from this value down to 0.
     */
    private int countdownSeconds = 60;
    /**
     * Values returned by the photo screen for the front, back and hand-held ID images. Each is
     * null until picked, and mode 1 refuses to submit while any of them is empty.
     */
    String zheng_img,fan_img,shou_img;

    /**
     * Binds the views, creates the presenter that reports back to this activity, and wires the
     * checkbox that switches between the two reset modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        setTitle("找回密码");
        mPresenter = new BaseRequestModelImpl(mContext, this);
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mode 1 shows the new-number row and the photo section and hides the
                // original-number code button, so codes are requested only through the new-number
                // button.
                if (isChecked){
                    ll_yingcang.setVisibility(View.VISIBLE);
                    ll_new.setVisibility(View.VISIBLE);
                    vv_xian.setVisibility(View.VISIBLE);
                    old_yanzheng.setVisibility(View.GONE);
                    resetMode = "1";
                    old_yanzheng.setText("验证码");
                    new_yanzheng.setText("验证码");
                    old_yanzheng.setClickable(true);
                    new_yanzheng.setClickable(true);
                    // Unsubscribing does not call onCompleted, so the labels and clickability are
                    // reset by hand just above; without the unsubscribe, a running countdown would
                    // keep overwriting them.
                    if (mSubscribe!=null) {
                        if (!mSubscribe.isUnsubscribed()){
                            mSubscribe.unsubscribe();
                        }
                    }
                }else {
                    // Back to mode 0: the same reset as above, with the original-number code
                    // button shown again.
                    ll_yingcang.setVisibility(View.GONE);
                    ll_new.setVisibility(View.GONE);
                    vv_xian.setVisibility(View.GONE);
                    old_yanzheng.setVisibility(View.VISIBLE);
                    resetMode = "0";
                    old_yanzheng.setText("验证码");
                    new_yanzheng.setText("验证码");
                    old_yanzheng.setClickable(true);
                    new_yanzheng.setClickable(true);
                    if (mSubscribe!=null) {
                        if (!mSubscribe.isUnsubscribed()){
                            mSubscribe.unsubscribe();
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the countdown before the views go away, because its observer still holds and updates
     * them.
     */
    @Override
    protected void onDestroy() {
        if (mSubscribe!=null) {
            if (!mSubscribe.isUnsubscribed()){
                mSubscribe.unsubscribe();
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.new_yanzheng, R.id.tv_verification, R.id.tv_reset, R.id.ll_zheng, R.id.ll_shou, R.id.ll_fan})
    public void onViewClicked(View view) {
        // Both phone fields are read once up front, and each case below uses what it needs.
        String phone = et_phone.getText().toString().trim();
        String newPhone = new_tel.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_verification:
                if (!Utils.isMobile(phone)) {
                    ToastShowShort("请输入正确手机号");
                    return;
                }
                // The original number is checked with what 3, and the button stays unclickable
                // until onSuccess or onError for 3 re-enables it or a countdown ends.
                old_yanzheng.setClickable(false);
                mParams.clear();
                mParams.put("phone", phone);
                mPresenter.getRequestNoTost("ValidPhone", BaseUrl.ValidPhone, mParams, 3);
                break;
            case R.id.tv_reset:
                // Mode 0 checks in this order: phone format, non-empty code, both passwords
                // present, both at least 8 characters, then equal. For example, "abc12345" and
                // "abc1234" stop at the length check, because the second has 7 characters.
                if (resetMode.equals("0")) {
                    //忘记密码
                    if (Utils.isMobile(et_phone.getText().toString().trim())) {
                        if (TextUtils.isEmpty(et_verification.getText().toString().trim())) {
                            ToastShowShort("验证码不正确");
                            return;
                        }
                        String pw1 = et_password.getText().toString().trim();
                        String pw2 = et_password2.getText().toString().trim();
                        if (TextUtils.isEmpty(pw1)) {
                            ToastShowShort("请输入密码");
                            return;
                        }
                        if (TextUtils.isEmpty(pw2)) {
                            ToastShowShort("请确认密码");
                            return;
                        }
                        if (pw1.length() >= 8 && pw2.length() >= 8) {
                            if (pw1.equals(pw2)) {
                                // The loading indicator is hidden again in onSuccess for what 1 or
                                // at the top of onError.
                                loading(true);
                                mParams.clear();
                                mParams.put("phone", et_phone.getText().toString().trim());
                                mParams.put("newPwd", et_password.getText().toString());
                                mParams.put("verifyCode", et_verification.getText().toString().trim());
                                mParams.put("branchCode", Constant.getBranchCode());
                                // judge "0" marks a password-only reset; mode 1 sends "1" along
                                // with the new number and the photos.
                                mParams.put("judge", "0");
                                mPresenter.postRequest("ForgetPass", BaseUrl.ForgetPass, mParams, 1);
                            } else {
                                ToastShowShort("两次密码输入不一致");
                            }
                        } else {
                            ToastShowShort("密码长度不能少于8位");
                        }
                    } else {
                        ToastShowShort("请输入正确手机号");
                    }
                }else if (resetMode.equals("1")) {
                    // Both numbers must be valid before any other check, and here the password
                    // checks come before the code and photo checks, the reverse of mode 0.
                    if (!Utils.isMobile(new_tel.getText().toString().trim()) || !Utils.isMobile(et_phone.getText().toString().trim())) {
                        ToastShowShort("请输入正确手机号");
                        return;
                    }
                    String pw1 = et_password.getText().toString().trim();
                    String pw2 = et_password2.getText().toString().trim();
                        // Emptiness and length are tested in one condition, so an empty password
                        // and a short one show the same length message.
                        if (!TextUtils.isEmpty(pw1) && pw1.length() >= 8 && !TextUtils.isEmpty(pw2) && pw2.length() >= 8) {
                            if (pw1.equals(pw2)) {
                                if (TextUtils.isEmpty(et_verification.getText().toString().trim())) {
                                    ToastShowShort("验证码不正确");
                                    return;
                                }
                                // All three ID images must have been returned by the photo screen;
                                // see onActivityResult.
                                if (TextUtils.isEmpty(zheng_img)||TextUtils.isEmpty(fan_img)||TextUtils.isEmpty(shou_img)) {
                                    ToastShowShort("请上传相关图片");
                                    return;
                                }
                                loading(true);
                                mParams.clear();
                                mParams.put("phone", et_phone.getText().toString().trim());//原手机号
                                mParams.put("judge", "1");
                                mParams.put("newPhone", new_tel.getText().toString().trim());//新手机号
                                mParams.put("newPwd", et_password.getText().toString());
                                mParams.put("verifyCode", et_verification.getText().toString());//验证码
                                mParams.put("idImg", zheng_img);
                                mParams.put("idBackImg", fan_img);
                                mParams.put("idInhandImg", shou_img);
                                mPresenter.postRequest("ForgetPass", BaseUrl.ForgetPass, mParams, 1);
                            } else {
                                ToastShowShort("两次密码输入不一致");
                            }
                        } else {
                            ToastShowShort("密码长度不能少于8位");
                        }

                }
                break;
            // Starts a two-step check: the new number is validated with what 4, and only if that
            // succeeds is the original number validated with what 5. Both code buttons stay
            // disabled until one of those outcomes re-enables them.
            case R.id.new_yanzheng:
                if (!Utils.isMobile(newPhone)) {
                    ToastShowShort("请输入正确手机号");
                    return;
                }
                old_yanzheng.setClickable(false);
                new_yanzheng.setClickable(false);
                mParams.clear();
                mParams.put("phone", newPhone);
                mPresenter.getRequestNoTost("ValidPhone", BaseUrl.ValidPhone, mParams, 4);
                break;
            case R.id.ll_zheng:
                // Each photo row opens the same screen with request 1001. The CODE extra (1 front,
                // 2 back, 3 hand-held) says which image is meant, and the current value is passed
                // along under "image".
                Intent intent1 = new Intent(ForgetActivity.this, UserForgetPasswordUpdatePhotoActivity.class);
                intent1.putExtra("CODE", "1");
                intent1.putExtra("image", zheng_img);
                startActivityForResult(intent1, 1001);
                break;
            case R.id.ll_shou:
                Intent intent2 = new Intent(ForgetActivity.this, UserForgetPasswordUpdatePhotoActivity.class);
                intent2.putExtra("CODE", "3");
                intent2.putExtra("image", shou_img);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.ll_fan:
                Intent intent3 = new Intent(ForgetActivity.this, UserForgetPasswordUpdatePhotoActivity.class);
                intent3.putExtra("CODE", "2");
                intent3.putExtra("image", fan_img);
                startActivityForResult(intent3, 1001);
                break;
        }
    }
    /**
     * All three photo rows share request 1001, so the returned "code" extra decides which field
     * receives the returned "bean" value, and that row's label then turns green. A result other
     * than RESULT_OK leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001://1-正面2-反面3-手持
                if (resultCode == RESULT_OK) {
                    String str1 = data.getStringExtra("code");
                    String str2 = data.getStringExtra("bean");
                    if (str1.equals("1")) {
                        zheng_img = str2;
                        tv_zheng.setText(R.string.idcard_zheng);
                        tv_zheng.setTextColor(getResources().getColor(R.color.colorGreen));
                    } else if (str1.equals("2")) {
                        fan_img = str2;
                        tv_fan.setText(R.string.idcard_fan);
                        tv_fan.setTextColor(getResources().getColor(R.color.colorGreen));
                    } else if (str1.equals("3")) {
                        shou_img = str2;
                        tv_shou.setText(R.string.idcard_shou);
                        tv_shou.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                }
                break;
        }
    }
    /**
     * Nothing happens when a request starts; the loading indicator is toggled directly around the
     * reset request instead.
     */
    @Override
    public void onStart(int mWhat) {

    }

    /**
     * Dispatches on the what code given when the request was made: 0 means the SMS was sent, 1
     * means the reset is done, 3 and 5 mean a number is not registered, and 4 means the new number
     * passed, so the original is checked next.
     */
    @Override
    public void onSuccess(String json, int mWhat) {
        Log.e("TAG", "type：" + mWhat);
        switch (mWhat) {
            case 0:
                StatusValues info = JsonUtils.GsonToBean(json, StatusValues.class);
                ToastShowShort(info.getMsg());
                // Worked example with countdownSeconds 60: interval emits 0, 1, 2 and so on, one
                // second apart and starting at once, and take keeps 61 of them. map turns them
                // into 60, 59 down to 0, so the label reads 60 down to 0 and onCompleted then
                // restores the text and clickability. The buttons stay unclickable throughout,
                // because nothing re-enables them before onCompleted or onError.
                mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countdownSeconds + 1)
                        .map(new Func1<Long, Long>() {
                            @Override
                            public Long call(Long increaseTime) {
                                return countdownSeconds - increaseTime;
                            }
                        })
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                old_yanzheng.setClickable(true);
                                old_yanzheng.setText("验证码");
                                new_yanzheng.setClickable(true);
                                new_yanzheng.setText("验证码");
                            }

                            @Override
                            public void onError(Throwable e) {
                                old_yanzheng.setClickable(true);
                                new_yanzheng.setClickable(true);
                                old_yanzheng.setText("验证码");
                                new_yanzheng.setText("验证码");
                            }

                            @Override
                            public void onNext(Long integer) {
                                new_yanzheng.setText(integer + "");
                                old_yanzheng.setText(integer + "");
                            }
                        });
                break;
            // The reset succeeded, so the loading indicator is hidden and the screen is closed.
            case 1:
                StatusValues msg = JsonUtils.GsonToBean(json, StatusValues.class);
                ToastShowShort(msg.getMsg());
                loading(false);
                finish();
                break;
            case 2:
                // The same 60-to-0 countdown as case 0, but without a toast.
                mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countdownSeconds + 1)
                        .map(new Func1<Long, Long>() {
                            @Override
                            public Long call(Long increaseTime) {
                                return countdownSeconds - increaseTime;
                            }
                        })
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                old_yanzheng.setClickable(true);
                                new_yanzheng.setClickable(true);
                                old_yanzheng.setText("验证码");
                                new_yanzheng.setText("验证码");
                            }

                            @Override
                            public void onError(Throwable e) {
                                old_yanzheng.setClickable(true);
                                new_yanzheng.setClickable(true);
                                old_yanzheng.setText("验证码");
                                new_yanzheng.setText("验证码");
                            }

                            @Override
                            public void onNext(Long integer) {
                                old_yanzheng.setText(integer + "");
                                new_yanzheng.setText(integer + "");
                            }
                        });
                break;
            case 3:
                // A success answer for the original number is treated as not registered, so no
                // code is sent and the buttons are released.
                old_yanzheng.setClickable(true);
                new_yanzheng.setClickable(true);
                ToastShowShort("手机号未注册");
                break;
            case 4:
                // The new number passed, so the same check now runs on the original number with
                // what 5, refilling the shared mParams.
                mParams.clear();
                mParams.put("phone", et_phone.getText().toString().trim());
                mPresenter.getRequestNoTost("ValidPhone", BaseUrl.ValidPhone, mParams, 5);
                break;
            case 5:
                // The original number is reported as not registered, so the chain stops here.
                old_yanzheng.setClickable(true);
                new_yanzheng.setClickable(true);
                ToastShowShort("原手机号未注册");
                break;

        }
    }

    /**
     * Hides the loading indicator first for every error, then branches on the what code. Any code
     * without its own case just re-enables both code buttons, which covers a failed reset (what 1)
     * and a failed SMS request (what 0).
     */
    @Override
    public void onError(StatusValues msg, final int mWhat) {
        loading(false);
        switch (mWhat) {
            case 3:
                // Only status "400" goes on to sending a code, by showing the captcha dialog for
                // the original number; any other status just releases the buttons.
                if (msg.getStatus().equals("400")) {
                    codeImageDialog = new GetVerificationCodeImageDialog(ForgetActivity.this, R.style.CustomDialog,
                            et_phone.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel button: closes the dialog and lets the user request again.
                            codeImageDialog.dismiss();
                            old_yanzheng.setClickable(true);
                            new_yanzheng.setClickable(true);
                            return;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The typed captcha text arrives as the tag of the clicked view. An
                            // empty value returns before dismiss, so the dialog stays open and the
                            // buttons are released.
                            String imgCode = view.getTag().toString();
                            if (TextUtils.isEmpty(imgCode)) {
                                ToastShowShort("图形验证码为空");
                                old_yanzheng.setClickable(true);
                                new_yanzheng.setClickable(true);
                                return;
                            }
                            // Sends the SMS request with the captcha and branch code under what 0,
                            // and onSuccess case 0 then starts the countdown.
                            Utils.hideKeyBord(ForgetActivity.this);
                            mParams.clear();
                            mParams.put("partyGroupCode", Constant.getBranchCode());
                            mParams.put("phone", et_phone.getText().toString().trim());
                            mParams.put("imageCode", imgCode);
                            mPresenter.postRequest("GetMobileResetSms", BaseUrl.GetMobileResetSms, mParams, 0);
                            codeImageDialog.dismiss();
                        }
                    });
                    // Back presses and outside touches are ignored, so the dialog closes only
                    // through its own two buttons, which either release the code buttons or send
                    // the SMS request.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    old_yanzheng.setClickable(true);
                    new_yanzheng.setClickable(true);
                }
                break;
            case 4:
                // A failed check of the new number is reported as that number already being
                // registered.
                old_yanzheng.setClickable(true);
                new_yanzheng.setClickable(true);
                ToastShowShort("新手机号已被注册");
                break;
            case 5:
                // Status "400" for the original number continues the chain, but this dialog and
                // its SMS request use the number from new_tel, so the code goes to the phone the
                // account is moving to.
                if (msg.getStatus().equals("400")) {
                    codeImageDialog = new GetVerificationCodeImageDialog(ForgetActivity.this, R.style.CustomDialog,
                            new_tel.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            codeImageDialog.dismiss();
                            old_yanzheng.setClickable(true);
                            new_yanzheng.setClickable(true);
                            return;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String imgCode = view.getTag().toString();
                            if (TextUtils.isEmpty(imgCode)) {
                                ToastShowShort("图形验证码为空");
                                old_yanzheng.setClickable(true);
                                new_yanzheng.setClickable(true);
                                return;
                            }
                            Utils.hideKeyBord(ForgetActivity.this);
                            mParams.clear();
                            mParams.put("partyGroupCode", Constant.getBranchCode());
                            mParams.put("phone", new_tel.getText().toString().trim());
                            mParams.put("imageCode", imgCode);
                            mPresenter.postRequest("GetMobileResetSms", BaseUrl.GetMobileResetSms, mParams, 0);
                            codeImageDialog.dismiss();
                        }
                    });
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    old_yanzheng.setClickable(true);
                    new_yanzheng.setClickable(true);
                }
                break;
            default:
                old_yanzheng.setClickable(true);
                new_yanzheng.setClickable(true);
                break;
        }
    }
}
