/*
 * Shows a driver's account screen with the balance, whether two payment accounts are bound, and
 * rows that lead to related screens. onCreate and onResume fill the labels from values cached in
 * Constant. onResume then requests UserCenter with result code 0, and onSuccess code 0 writes the
 * returned fields back into Constant, shows the balance, and hides or shows the money-movement
 * rows. Tapping the bond row disables it and requests the bond status with code 1; the reply
 * either shows a toast or opens TopUpActivity. mPresenter reports each request through onStart,
 * onSuccess and onError, which share the loading indicator.
 */
package com.lanvalor.hc.driver.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.lanvalor.hc.driver.activity.TopUpActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountInformationActivity extends BaseActivity implements BaseView {


    /**
     * Sends requests and calls back this activity's BaseView methods. It is created in onCreate,
     * which runs before onResume issues the first request.
     */
    private BaseRequestModelImpl mPresenter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lay_chongzhi)
    LinearLayout layChongzhi;
    @BindView(R.id.lay_transaction_records)
    LinearLayout layTransactionRecords;
    @BindView(R.id.lay_withdrawal)
    LinearLayout layWithdrawal;
    @BindView(R.id.lay_baozhengjin)
    LinearLayout layBaozhengjin;
    @BindView(R.id.txt_zhifubao_state)
    TextView txtZhifubaoState;
    @BindView(R.id.lay_zhifubao)
    LinearLayout layZhifubao;
    @BindView(R.id.txt_weixin_state)
    TextView txtWeixinState;
    @BindView(R.id.lay_weixin)
    LinearLayout layWeixin;
    @BindView(R.id.money)
    TextView money;
    /**
     * Companion views of the rows; capitalFlowMode hides and shows them together with those rows.
     */
    @BindView(R.id.view_withdrawal)
    View view_withdrawal;
    @BindView(R.id.view_chongzhi)
    View view_chongzhi;
    @BindView(R.id.view_zhifubao)
    View view_zhifubao;
    @BindView(R.id.view_weixin)
    View view_weixin;

    /**
     * Balance text from the last UserCenter reply, or "0" when that reply had no balance.
     */
    private String money_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_information);
        // Binding must come before any field access below, because every @BindView field is null
        // until then.
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // Shows the cached balance at once, or "0" when none is stored (null or empty), until the
        // refresh started in onResume replaces it.
        if (TextUtils.isEmpty(Constant.getBalance())){
            money.setText("0");
        } else {
            money.setText(Constant.getBalance());
        }

        // The label reads 未绑定 (unbound) when no Alipay account is cached and 已绑定 (bound)
        // otherwise; the open-id check below does the same for the second label.
        if (TextUtils.isEmpty(Constant.getAlipayAccount())){
            txtZhifubaoState.setText("未绑定");
        } else {
            txtZhifubaoState.setText("已绑定");
        }
        if (TextUtils.isEmpty(Constant.getAopenId())){
            txtWeixinState.setText("未绑定");
        } else {
            txtWeixinState.setText("已绑定");
        }
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public void setStatusBarColor(Activity activity, int color) {
        // From API 21 the window draws its own status bar, makes it transparent and lets the
        // layout extend under it. On API 19–20 it falls back to a translucent status bar, and
        // older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏为透明系统框颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the label check from onCreate so that a binding made on a screen started from
        // here shows when the user returns.
        if (TextUtils.isEmpty(Constant.getAlipayAccount())){
            txtZhifubaoState.setText("未绑定");
        } else {
            txtZhifubaoState.setText("已绑定");
        }
        if (TextUtils.isEmpty(Constant.getAopenId())){
            txtWeixinState.setText("未绑定");
        } else {
            txtWeixinState.setText("已绑定");
        }

        // mParams is shared with the bond request, so it is cleared to send UserCenter with no
        // leftover keys; result code 0 routes the reply to the first branch of onSuccess.
        mParams.clear();
        mPresenter.getRequest("UserCenter", BaseUrl.UserCenter, mParams, 0);
    }

    /**
     * All seven rows arrive here. The bond row sends a request, the two account rows start the
     * same activity and differ only in the flag extra, and the rest start an activity or finish.
     */
    @OnClick({R.id.lay_zhifubao, R.id.lay_weixin, R.id.back, R.id.lay_chongzhi, R.id.lay_transaction_records, R.id.lay_withdrawal, R.id.lay_baozhengjin})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_chongzhi:
                startActivity(new Intent(UserAccountInformationActivity.this, UserWithdrawalRecordActivity.class));
                break;
            case R.id.lay_transaction_records:
                startActivity(new Intent(UserAccountInformationActivity.this, UserTeansactionRecordsActivity.class));
                break;
            case R.id.lay_withdrawal:
                startActivity(new Intent(UserAccountInformationActivity.this, UserWithdrawlActivity.class));
                break;
            case R.id.lay_baozhengjin:
                // Stays disabled until onSuccess code 1 or onError re-enables it, so repeated taps
                // don't send overlapping bond requests.
                layBaozhengjin.setClickable(false);
                mParams.clear();
                mPresenter.getRequest("CtmsDriverGetBondStatus", BaseUrl.CtmsDriverGetBondStatus, mParams, 1);
                break;
            case R.id.lay_zhifubao:
                intent = new Intent(UserAccountInformationActivity.this, UserWithdrawlZhiFuBaoActivity.class);
                // flag is 0 here and 1 for lay_weixin, and both use request code 7788.
                intent.putExtra("flag",0);
                startActivityForResult(intent,7788);
                break;
            case R.id.lay_weixin:
                intent = new Intent(UserAccountInformationActivity.this, UserWithdrawlZhiFuBaoActivity.class);
                intent.putExtra("flag",1);
                startActivityForResult(intent,7788);
                break;
        }
    }

    @Override
    public void onStart(int ResultCode) {
        // Shown for every request; onSuccess and onError both hide it.
        loading(true);
    }

    @Override
    public void onSuccess(String successJson, int ResultCode) {
        loading(false);
        switch (ResultCode) {
            case 0:
                // A null bean or missing data leaves Constant and the screen unchanged.
                UserInfoBean userInfoBean = JsonUtils.GsonToBean(successJson, UserInfoBean.class);
                if (userInfoBean == null || userInfoBean.getData() == null) {
                    break;
                }
                Constant.setPhone(userInfoBean.getData().getPhone());
                Constant.setAlipayAccount(userInfoBean.getData().getAlipayAccount());
                Constant.setAopenId(userInfoBean.getData().getAopenId());
                Constant.setAliName(userInfoBean.getData().getAliName());
                Constant.setWechatName(userInfoBean.getData().getWechatName());
                Constant.setBond(userInfoBean.getData().getBond());
                // Ids are stored only when non-empty; a non-numeric string makes Long.parseLong
                // throw NumberFormatException, which this method does not catch.
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                    Constant.setServiceId(Long.parseLong(userInfoBean.getData().getAmapSid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                    Constant.setTerminalId(Long.parseLong(userInfoBean.getData().getAmapTid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                    Constant.setTrackId(Long.parseLong(userInfoBean.getData().getAmapTrid()));
                }
                // An empty balance is stored as "0".
                if (TextUtils.isEmpty(userInfoBean.getData().getBalance())) {
                    Constant.setBranch("0");
                } else {
                    Constant.setBranch(userInfoBean.getData().getBalance());
                }
                Constant.setCAuthStatus(userInfoBean.getData().getAuthStatus());
                if (userInfoBean != null){
                    if (TextUtils.isEmpty(userInfoBean.getData().getBalance())) {
                        Constant.setBranch("0");
                        money_num = "0";
                        money.setText(money_num);
                    } else {
                        Constant.setBranch(userInfoBean.getData().getBalance());
                        money_num = userInfoBean.getData().getBalance();
                        money.setText(money_num);
                    }
                    // Mode 1 hides the withdrawal, top-up and both account rows along with their
                    // companion views. Any other value shows them again, so a later reply can undo
                    // an earlier hide.
                    if (userInfoBean.getData().getCapitalFlowMode() == 1){
                        layWithdrawal.setVisibility(View.GONE);
                        layChongzhi.setVisibility(View.GONE);
                        layZhifubao.setVisibility(View.GONE);
                        layWeixin.setVisibility(View.GONE);
                        view_withdrawal.setVisibility(View.GONE);
                        view_chongzhi.setVisibility(View.GONE);
                        view_zhifubao.setVisibility(View.GONE);
                        view_weixin.setVisibility(View.GONE);
                    } else {
                        layWithdrawal.setVisibility(View.VISIBLE);
                        layChongzhi.setVisibility(View.VISIBLE);
                        layZhifubao.setVisibility(View.VISIBLE);
                        layWeixin.setVisibility(View.VISIBLE);
                        view_withdrawal.setVisibility(View.VISIBLE);
                        view_chongzhi.setVisibility(View.VISIBLE);
                        view_zhifubao.setVisibility(View.VISIBLE);
                        view_weixin.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                // Re-enabled first so the row is usable again even if parsing fails below.
                layBaozhengjin.setClickable(true);
                try {
                    JSONObject jsonObject = new JSONObject(successJson);
                    // Defaults apply when data or a key is missing: isBond 0 and money "0" open
                    // the top-up screen with "0". For example, data {isBond:0, money:"200"} starts
                    // TopUpActivity with money "200", while isBond 1 only shows a toast saying the
                    // bond is sufficient. The local money string hides the money TextView field
                    // inside this block.
                    int isBond = 0;
                    String money = "0";
                    if (jsonObject.has("data")){
                        JSONObject object = jsonObject.getJSONObject("data");
                        if (object.has("isBond")) {
                            isBond = object.optInt("isBond");
                        }
                        if (object.has("money")) {
                            money = object.getString("money");
                        }
                    }
                    Intent intent;
                    if (isBond == 1){
                        ToastShowShort("您的保证金充足!");
                    } else {
                        intent = new Intent(UserAccountInformationActivity.this, TopUpActivity.class);
                        intent.putExtra("money", money);
                        startActivityForResult(intent, 7788);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    return;
                }
                break;
        }
    }

    @Override
    public void onError(StatusValues error, int ResultCode) {
        // Runs for either result code; re-enabling the bond row after a failed UserCenter request
        // has no effect beyond making it clickable.
        loading(false);
        layBaozhengjin.setClickable(true);
    }

    @Override
    public void StatusBarLightMode(Activity activity) {}
}
