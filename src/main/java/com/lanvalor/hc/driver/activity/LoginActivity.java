/*
 * Runs the driver login screen. Tapping the login button checks the agreement box, the phone and
 * the password, then posts a password-grant token request through BaseRequestModelImpl, which
 * answers through this class's BaseView callbacks; mark 0 is the token call and mark 1 the
 * user-center call. A token response that parses stores the token, driver type, branch settings
 * and party codes in Constant, registers the push alias and tags, and then sends the user-center
 * GET. That second response fills the rest of the stored profile, posts an EventBean on the
 * default EventBus and finishes the activity. onStart makes the login button unclickable, and
 * either a mark 0 success or any error makes it clickable again.
 */
package com.lanvalor.hc.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Md5Utils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.NewPasswdEditText;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements BaseView {

    /**
     * Created in onCreate with this activity as its BaseView; the mark passed with each request (0
     * or 1 here) is the value onSuccess switches on.
     */
    private BaseRequestModelImpl mPresenter;


    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    NewPasswdEditText et_password;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_ysxy)
    TextView tv_ysxy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because every request started from the click handler
        // goes through it.
        mPresenter = new BaseRequestModelImpl(this.mContext, this);
        setTitle("登录");


    }


    /**
     * One handler serves all six clickable views; tv_verification is bound but has no case, so
     * tapping it falls through the switch with no effect.
     */
    @OnClick({R.id.tv_agreement, R.id.tv_verification, R.id.tv_login, R.id.tv_forget, R.id.tv_register, R.id.tv_ysxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.tv_login:
                Utils.hideKeyBord(this);

                // The agreement check runs before the input checks, so an unchecked box stops here
                // with a toast even when phone and password are valid.
                if (!checkbox.isChecked()) {
                    ToastShowShort("需要同意用户协议和隐私政策，才可登录");
                    return;
                }

                String phone = et_phone.getText().toString().trim();
                String trim = et_password.getText().toString().trim();
                // The phone must pass Utils.isMobile, and the trimmed password needs at least 6
                // characters: "12345" is rejected and "123456" goes on.
                if (!Utils.isMobile(phone)) {
                    ToastShowShort("请输入正确的手机号");
                    return;
                }
                if (trim.length() < 6) {
                    ToastShowShort("密码错误");
                    return;
                }


                // A 14-digit local-time stamp is built once, so the same value is mixed into the
                // password digest and also sent as the time field.
                String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                // The device id is refreshed from Utils.getMacOnly on every login attempt and read
                // back below for device_id.
                Constant.setDeviceid(Utils.getMacOnly(LoginActivity.this));

                Utils.hideKeyBord(this);////隐藏键盘


                // mParams is reused by the user-center request, so it is cleared before the token
                // fields are filled.
                mParams.clear();
                mParams.put("client_id", Constant.client_id);
                mParams.put("client_secret", Constant.client_secret);
                mParams.put("grant_type", "password");
                mParams.put("response_type", "token");
                mParams.put("device_id", Constant.getDeviceid());
                mParams.put("username", phone);
                // The typed password is not sent directly: the trimmed password, a fixed separator
                // and the timestamp are joined and passed through Md5Utils.getBase64.
                mParams.put("password", Md5Utils.getBase64(trim + "_arpa_" + time));
                mParams.put("time", time);
                mParams.put("login_type", "DRIVER");
                // Mark 0 sends the response to the token branch of onSuccess.
                mPresenter.postRequest("LoginToken", BaseUrl.LoginToken, mParams, 0);
                break;
            case R.id.tv_agreement:
                // Both agreement links open WebViewActivity with a url extra and a flag: 1 for the
                // driver agreement and 5 for the privacy page.
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", BaseUrl.UserUseDriverAgreement);
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                Intent intent1 = new Intent(LoginActivity.this, WebViewActivity.class);
                intent1.putExtra("url", BaseUrl.BaseBUrl + "/agreement/ctms/privacyAgreement.html");
                intent1.putExtra("flag", 5);
                startActivity(intent1);
                break;
        }

    }

    @Override
    public void onStart(int mark) {
            // Runs when either request starts; the loader and the unclickable button keep a second
            // tap from starting another token request while one is pending.
            loading(true);

        tvLogin.setClickable(false);
    }

    @Override
    public void onSuccess(String result, int mark) {

        switch (mark) {

            case 0:
                // Loading is hidden and the button re-enabled before parsing, so the screen is
                // usable again even if parsing fails.
                loading(false);
                tvLogin.setClickable(true);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    JSONObject data = jsonObject.getJSONObject("data");

                    if (data != null) {
                        //access_token
                        if (data.has("access_token")) {
                            Constant.setToken(data.optString("access_token"));

                        }
                        if (data.has("driverType")) {
                            Constant.setDriverType(data.optString("driverType"));
                        }
                        if (data.has("branch")) {
                            JSONObject branch = data.getJSONObject("branch");

                            Constant.setOilPayType(branch.optString("oilPayType"));
                            // partyGroupConfigCacheMap is read with getJSONObject, so a branch
                            // without it throws and skips the rest, including the party codes and
                            // the user-center call; the nested insured-payer configValue is
                            // optional.
                            JSONObject partyGroupConfigCacheMap = branch.getJSONObject("partyGroupConfigCacheMap");
                            if (partyGroupConfigCacheMap.has("orderDetailOperate_insuredPayer")){
                                JSONObject orderDetailOperate_insuredPayer = partyGroupConfigCacheMap.getJSONObject("orderDetailOperate_insuredPayer");
                                if (orderDetailOperate_insuredPayer.has("configValue")){
                                    Constant.setPayconfigValue(orderDetailOperate_insuredPayer.optString("configValue"));
                                }
                            }
                            Constant.setMobilePhone(branch.optString("telephone"));
                        }

                        if (data.has("party")) {
                            JSONObject party = data.getJSONObject("party");

                            // getString throws when code or branchCode is missing; both must be
                            // stored before setALiasAndTags runs, because it reads them back from
                            // Constant.
                            String codetemp = party.getString("code");
                            String branchCodetemp = party.getString("branchCode");
                            Constant.setCode(codetemp);
                            Constant.setBranchCode(branchCodetemp);
                            setALiasAndTags();
                        }

                        mParams.clear();
                        // The user-center request (mark 1) is sent from here, so it only runs
                        // after a token response parsed without an exception.
                        mPresenter.getRequest("UserCenter", BaseUrl.UserCenter, mParams, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastShowShort("解析异常");
                    loading(false);
                }
                break;
            case 1:

                // Gson maps the user-center response into UserInfoBean; each Amap id string is
                // parsed with Long.parseLong only when it is non-empty, e.g. "12345" becomes
                // 12345L, and an empty one keeps the stored id.
                UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);

                Constant.setPhone(userInfoBean.getData().getPhone());

                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                    Constant.setServiceId(Long.parseLong(userInfoBean.getData().getAmapSid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                    Constant.setTerminalId(Long.parseLong(userInfoBean.getData().getAmapTid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                    Constant.setTrackId(Long.parseLong(userInfoBean.getData().getAmapTrid()));
                }

                // An empty balance is stored as "0" through setBranch; otherwise the balance
                // string is stored as given.
                if (TextUtils.isEmpty(userInfoBean.getData().getBalance())){
                    Constant.setBranch("0");
                }else {
                    Constant.setBranch(userInfoBean.getData().getBalance());
                }
                Constant.setPhone(userInfoBean.getData().getPhone());
                Constant.setAlipayAccount(userInfoBean.getData().getAlipayAccount());
                Constant.setAopenId(userInfoBean.getData().getAopenId());
                Constant.setAliName(userInfoBean.getData().getAliName());
                Constant.setWechatName(userInfoBean.getData().getWechatName());
                Constant.setBond(userInfoBean.getData().getBond());
                Constant.setCAuthStatus(userInfoBean.getData().getAuthStatus());
                // The vehicle data is stored as a JSON string, and only when it is present.
                if (userInfoBean.getData().getVehicle()!=null)
                    Constant.setVehicleList(new Gson().toJson(userInfoBean.getData().getVehicle()));
                // A single EventBean with four flags set tells subscribers that login finished and
                // their data should refresh; the screen then closes.
                EventBean eventBean=new EventBean();
                eventBean.setDenglu(true);//登录请求数据
                eventBean.setMyshuaxin(true);//我的页面刷新
                eventBean.setShuaxin(true);
                eventBean.setBond(true);
                EventBus.getDefault().post(eventBean);


                finish();
                break;
        }
    }

    /**
     * Registers the device with JPush, using the stored party code as alias (sequence 101) and the
     * branch code as the only tag (sequence 102), and resumes push first if it was stopped;
     * nothing happens when no code is stored.
     */
    public void setALiasAndTags(){
        String code = Constant.getCode();
        if (!TextUtils.isEmpty(code)){
                boolean pushStopped = JPushInterface.isPushStopped(this);
                if (pushStopped) {
                    JPushInterface.resumePush(this);
                }
                JPushInterface.setAlias(this,101,code);
                String branchCode = Constant.getBranchCode();
                HashSet<String> set=new HashSet<>();
                set.add(branchCode);
                JPushInterface.setTags(this,102,set);

        }
    }

    @Override
    public void onError(StatusValues mStatusValues, int mark) {
         // Shared by both marks: any failure hides the loader, re-enables the button and shows the
         // server message, or a generic network hint when that message is empty.
         loading(false);
        tvLogin.setClickable(true);
        KeyboardUtils.hideSoftInput(this);

        String msg = mStatusValues.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(mStatusValues.getMsg());
        } else {
            ToastUtils.showShort("请检查网络配置或稍后再试");
        }
        Log.e("TAG", "hideKeyBord");
    }
}
