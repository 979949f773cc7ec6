/*
 * Lets the user bind a withdrawal target: either an Alipay account typed in as a name and an
 * account number, or the WeChat account that is logged in, with the mode taken from the "flag"
 * intent extra. In Alipay mode, the save click trims and checks both fields and runs the
 * validation built in onCreate, then getData sends them through mPresenter. In WeChat mode, the
 * click drops any existing WeChat authorization, authorizes again, reads the user profile and
 * sends its openid and nickname. The BaseView callbacks finish the flow: onSuccess stores the
 * bound values in Constant and closes the screen, while onError makes the button clickable again.
 * The four String fields carry values from the click and auth callbacks through to onSuccess.
 */
package com.lanvalor.hc.driver.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

/**
 * 绑定第三方账号
 */
public class UserWithdrawlZhiFuBaoActivity extends BaseActivity implements BaseView {

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_number)
    EditText txtNumber;
    @BindView(R.id.lay_zhifubao)
    LinearLayout layZhifubao;
    @BindView(R.id.lay_weixin)
    LinearLayout layWeixin;
    @BindView(R.id.txt_wxname)
    TextView txtWxname;

    /**
     * Sends the bind requests and reports their outcome back to this activity through onSuccess
     * and onError, since the activity passes itself as the BaseView.
     */
    private BaseRequestModelImpl mPresenter;
    private AwesomeValidation mAwesomeValidation;

    //flag区分的绑定微信 还是绑定支付宝  1微信 0支付宝
    private int flag;
    /**
     * StringNumber and StringName are filled on each Alipay save click before the request goes
     * out, and onSuccess reads them to store the bound account.
     */
    private String StringNumber;
    private String StringName;
    /**
     * Set first from the authorization token and then from the profile, so onSuccess stores the
     * openid that was sent in the request.
     */
    private String openid;
    private String weChatName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_withdrawl_zhifubao);
        ButterKnife.bind(this);

        // A missing extra gives 0, so the screen opens in Alipay mode by default.
        flag = getIntent().getIntExtra("flag", 0);

        if (flag == 0){
            setTitle("绑定支付宝");
            // Both fields are prefilled only when an Alipay account is already stored, so a stored
            // name with no account is not shown.
            if(!TextUtils.isEmpty(Constant.getAlipayAccount())){
                txtName.setText(Constant.getAliName());
                txtNumber.setText(Constant.getAlipayAccount());
            }
            layZhifubao.setVisibility(View.VISIBLE);
            layWeixin.setVisibility(View.GONE);
        } else {
            setTitle("绑定微信");
            layZhifubao.setVisibility(View.GONE);
            // With no stored openid there is no current binding to show, so that row is hidden and
            // the button offers a first binding instead of a change.
            if (TextUtils.isEmpty(Constant.getAopenId())){
                layWeixin.setVisibility(View.GONE);
                btnSave.setText("绑定当前登录微信账号");
            } else {
                layWeixin.setVisibility(View.VISIBLE);
                txtWxname.setText(Constant.getWechatName());
                btnSave.setText("更换绑定");
            }
        }

        // Created after the mode setup, and nothing before this line uses it.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        buildValidation();
    }

    private void buildValidation() {
        // Errors from the BASIC style are shown on the checked EditTexts when validate() runs in
        // onClick.
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // 手机号或邮箱
        mAwesomeValidation.addValidation(txtNumber,
                "^(?:1[3-9]\\d{9}|[a-zA-Z\\d._-]*\\@[a-zA-Z\\d.-]{1,10}\\.[a-zA-Z\\d]{1,20})$","账号格式错误");
        // 中文姓名
        mAwesomeValidation.addValidation(txtName, "^[\\u4e00-\\u9fa5.\u00b7\\u36c3\\u4DAE]{0,}$","姓名格式错误");
    }


    /**
     * Does nothing in WeChat mode. It clears mParams before filling it, so keys from an earlier
     * request are not sent again.
     */
    private void getData(){
        if (flag == 0){
            mParams.clear();
            mParams.put("aliName",StringName);
            mParams.put("alipayAccount",StringNumber);
            mPresenter.getRequest("CtmsClearingTaskListAddAli", BaseUrl.CtmsClearingTaskListAddAli, mParams,0);
        }
    }

    /**
     * Called only after authorization succeeds. It fetches the WeChat profile and sends the bind
     * request from inside the callback, so the request never goes out if the profile is not
     * delivered.
     */
    private void getWXData() {

        JShareInterface.getUserInfo(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {

                // 8: 获取用户信息
                if (action == 8) {
                    if (baseResponseInfo instanceof UserInfo) {
                        UserInfo userInfo = (UserInfo) baseResponseInfo;
                        String openid = userInfo.getOpenid();
                        String name = userInfo.getName();
                        String avatar = userInfo.getImageUrl();

                        UserWithdrawlZhiFuBaoActivity.this.openid = openid;
                        weChatName = name;

                        // mParams is shared with getData, so clearing it keeps Alipay keys out of
                        // the WeChat request.
                        mParams.clear();
                        mParams.put("Opendid",openid);
                        mParams.put("weChatName",name);
                        mParams.put("opendidType","wx_app");
                        mPresenter.getRequest("CtmsClearingTaskListAddwechart", BaseUrl.CtmsClearingTaskListAddwechart, mParams, 0);
                    }
                }

            }


            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                // The button is enabled again so the user can retry, but the loading indicator is
                // hidden only when the failure is for action 8.
                btnSave.setClickable(true);
                if (i == 8){
                    loading(false);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                btnSave.setClickable(true);
                if (i == 8){
                    loading(false);
                }
            }
        });

    }

    /**
     * Starts WeChat authorization. On success it chains to getWXData, and on failure or cancel for
     * action 1 it shows a toast, hides loading and enables the button again.
     */
    private void getWXAuthorize() {

        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                // 1: 授权
                if (action == 1) {
                    if (data instanceof AccessTokenInfo) {
                        AccessTokenInfo wechatAuthInfo = (AccessTokenInfo) data;
                        String token = wechatAuthInfo.getToken();
                        long expires = wechatAuthInfo.getExpiresIn();
                        String refeshToken = wechatAuthInfo.getRefeshToken();
                        // The access token, expiry and refresh token are read but not used. Only
                        // the openid is kept, and getWXData later overwrites it.
                        openid = wechatAuthInfo.getOpenid();
                        getWXData();
                    }
                }

            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                btnSave.setClickable(true);
                if (action == 1){
                    ToastShowShort("授权失败");
                    loading(false);
                }

            }

            @Override
            public void onCancel(Platform platform, int action) {
                btnSave.setClickable(true);
                if (action == 1){
                    ToastShowShort("取消授权");
                    loading(false);
                }
            }
        });
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view){
        // Only btn_save is handled, so ids of other views fall through without effect.
        switch (view.getId()){
            case R.id.btn_save:
                if (flag == 0){
                    StringName = txtName.getText().toString().trim();
                    StringNumber = txtNumber.getText().toString().trim();

                    if (TextUtils.isEmpty(StringName)){
                        ToastShowShort("请输入支付宝实名认证姓名");
                        return;
                    }

                    if (TextUtils.isEmpty(StringNumber)){
                        ToastShowShort("请输入支付宝账号");
                        return;
                    }

                    // Runs after the emptiness checks, so validation messages appear only when
                    // both fields have text.
                    if(!mAwesomeValidation.validate()) {
                        return;
                    }

                    // Disabling the button blocks repeated submits until onSuccess or onError
                    // enables it again.
                    btnSave.setClickable(false);
                    getData();
                } else {
                    btnSave.setClickable(false);
                    loading(true);
                    // An existing authorization is removed first, so getWXAuthorize always starts
                    // a fresh authorization for the account that is logged in now.
                    boolean isAuthorize = JShareInterface.isAuthorize(Wechat.Name);
                    if (isAuthorize) {
                        JShareInterface.removeAuthorize(Wechat.Name, new AuthListener() {
                            @Override
                            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                                // 7: 解除授权
                                if (action == 7) {/* 解除授权成功，执行OnComplete代码*/
                                    getWXAuthorize();
                                }
                            }

                            @Override
                            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                                // Reauthorization runs even when the removal fails, so a failed
                                // unbind still moves the flow forward.
                                if (action == 7) {/* 解除授权出错，执行onError代码*/
                                    getWXAuthorize();
                                }
                            }

                            @Override
                            public void onCancel(Platform platform, int action) {
                                // The cancel path reauthorizes without checking the action, unlike
                                // onComplete and onError.
                                getWXAuthorize();
                            }
                        });
                    } else {
                        getWXAuthorize();
                    }
                }


                break;
        }
    }

    @Override
    public void onSuccess(String tag, int what) {
        loading(false);
        ToastShowShort("绑定成功");
        if (flag == 0){
            Constant.setAlipayAccount(StringNumber);
            Constant.setAliName(StringName);
        } else if (flag==1){
            Constant.setAopenId(openid);
            Constant.setWechatName(weChatName);
        }
        btnSave.setClickable(true);
        finish();
    }

    @Override
    public void onError(StatusValues error, int w) {
        loading(false);
        btnSave.setClickable(true);
    }

    @Override
    public void onStart(int w) {

    }
}
