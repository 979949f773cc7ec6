/*
 * Personal-center screen of the driver app. Each time the fragment resumes it checks the stored
 * token: if there is one, it shows the user panel and asks the presenter for user-center data with
 * request code 0; if not, it shows the login prompt and zeroes the amounts. onSuccess parses that
 * response, copies profile fields into Constant, fills the header, name, phone and amounts, and
 * shows or hides sections by driver type. onViewClicked routes each menu row to an activity, with
 * most rows sending logged-out users to LoginActivity, and the share row opens a WeChat share
 * dialog. onCreateView must run before onResume, because it creates the presenter and binds the
 * views that onResume touches.
 */
package com.lanvalor.hc.driver.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.GlideUtils;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.RoundImageView;
import com.lanvalor.hc.driver.View.ShareDialog;
import com.lanvalor.hc.driver.activity.LoginActivity;
import com.lanvalor.hc.driver.activity.user.UserAboutActivity;
import com.lanvalor.hc.driver.activity.user.UserAccountInformationActivity;
import com.lanvalor.hc.driver.activity.user.UserBusRepairActivity;
import com.lanvalor.hc.driver.activity.user.UserCardListActivity;
import com.lanvalor.hc.driver.activity.user.UserCarlAdminActivity;
import com.lanvalor.hc.driver.activity.user.UserComplaintActivity;
import com.lanvalor.hc.driver.activity.user.UserContractActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAdminActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserDriverJoinActivity;
import com.lanvalor.hc.driver.activity.user.UserEvaluationActivity;
import com.lanvalor.hc.driver.activity.user.UserFeedBackActivity;
import com.lanvalor.hc.driver.activity.user.UserHaveJoinActivity;
import com.lanvalor.hc.driver.activity.user.UserModInfoActivity;
import com.lanvalor.hc.driver.activity.user.UserPolicyActivity;
import com.lanvalor.hc.driver.activity.user.UserSettingActivity;
import com.lanvalor.hc.driver.activity.user.UserTeamAutherActivity;
import com.lanvalor.hc.driver.activity.user.UserTeamCralJoinActivity;
import com.lanvalor.hc.driver.base.BaseApplication;
import com.lanvalor.hc.driver.base.BaseFragment;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.bean.UserInfoBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;

/**
 * Implements BaseView so that BaseRequestModelImpl, created with this fragment as its view,
 * reports request start, success and error back here along with the request code it was given.
 */
public class PersonalFragment extends BaseFragment implements BaseView {

    @BindView(R.id.ll_authentication)
    LinearLayout ll_authentication;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.have_join)
    LinearLayout haveJoin;
    @BindView(R.id.bus_join)
    LinearLayout busJoin;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_bus_min)
    View viewBusMin;
    @BindView(R.id.view_bus_admin)
    View viewBusAdmin;
    @BindView(R.id.view_join)
    View viewJoin;
    @BindView(R.id.ll_team_layout)
    LinearLayout ll_team_layout;
    /**
     * ButterKnife binding handle set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_image_header)
    RoundImageView iv_image_header;

    @BindView(R.id.tv_bank_amount)
    TextView tv_bank_amount;

    @BindView(R.id.tv_money_amount)
    TextView tv_money_amount;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Kept as a field so the anonymous click listeners can dismiss it. A new dialog is built on
     * every share click, replacing the previous reference.
     */
    private ShareDialog shareDialog;

    /**
     * Created in onCreateView with this fragment as the callback target, so it stays null until
     * the view exists; onResume relies on it.
     */
    private BaseRequestModelImpl mPresenter;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext, mParams and mView are inherited fields. mParams is only created when null, so
        // the same HttpParams object is reused across view recreations and requests.
        mContext = getActivity();
        if (mParams == null) {
            mParams = new HttpParams();
        }
        mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_person, container, false);
        // Binding must follow inflation; every @BindView field is null until this returns.
        unbinder = ButterKnife.bind(this, mView);
        mPresenter = new BaseRequestModelImpl(mContext, this);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields back to null. That is why onSuccess
        // checks ll_user_info for null before touching views.
        unbinder.unbind();
        // Cancels OkGo requests tagged with this fragment, so a pending user-center call is
        // dropped when the view goes away.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login placeholder shows the stored phone even when the user is logged out.
        txtPhone.setText(Constant.getMobilePhone());
        // A non-empty token counts as logged in. The panels are switched immediately, before any
        // response arrives, and onSuccess switches them again once data comes back.
        if (!TextUtils.isEmpty(Constant.getToken())) {
            ll_login.setVisibility(View.GONE);
            ll_user_info.setVisibility(View.VISIBLE);
            // Clearing the shared params keeps leftovers from earlier requests out of this call.
            // Request code 0 is the value onSuccess matches on.
            mParams.clear();
            mPresenter.getRequest("UserCenter", BaseUrl.UserCenter, mParams, 0);
        } else {
            ll_user_info.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
            // Only the two amount fields are reset on logout. Name, phone and header image keep
            // whatever was last loaded, but they sit in the hidden ll_user_info panel.
            tv_bank_amount.setText("0");
            tv_money_amount.setText("0");
        }
    }

    /**
     * Each id in this list must also have a case in the switch below, or its click does nothing.
     * Most cases follow the same rule: open the target when isLogin() is true, otherwise open
     * LoginActivity. ll_set_system, ll_operation_guide and ll_about_us skip the login check.
     */
    @OnClick({R.id.ll_user_info, R.id.ll_driver_manage, R.id.ll_car_manage, R.id.ll_money, R.id.ll_baodan, R.id.ll_join, R.id.bus_join, R.id.ll_team, R.id.ll_authentication, R.id.ll_login, R.id.ll_set_system, R.id.ll_operation_guide, R.id.LL_repair, R.id.contract, R.id.have_join, R.id.ll_about_us, R.id.ll_feedback, R.id.ll_share, R.id.ll_bank, R.id.ll_evaluate, R.id.complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_info:
                if (isLogin()) {
                    openActivity(UserModInfoActivity.class);
                } else {
                    // LoginActivity is only started if Utils.isAppRunning says it is not already
                    // running, so repeated taps do not stack login screens. The class name here is
                    // a literal string, so renaming or moving LoginActivity would quietly break
                    // the check.
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_driver_manage:
                //我的司机
                if (isLogin()) {
                    openActivity(UserDriverAdminActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_car_manage:
                //我的车辆管理
                if (isLogin()) {
                    openActivity(UserCarlAdminActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_money:
                if (isLogin()) {
                    openActivity(UserAccountInformationActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_baodan:
                if (isLogin()) {
                    openActivity(UserPolicyActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_join:
                //个人司机入驻
                if (isLogin()) {
                    openActivity(UserDriverJoinActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.bus_join:
                //车队司机车辆入驻
                if (isLogin()) {
                    openActivity(UserTeamCralJoinActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_team:
                //车队认证
                if (isLogin()) {
                    openActivity(UserTeamAutherActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_authentication:
                //个人司机认证
                if (isLogin()) {
                    openActivity(UserDriverAutherActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            // This row always goes to login, whatever the login state, still guarded against a
            // second running instance.
            case R.id.ll_login:
                if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_set_system:
                // The settings and operation-guide rows open the same activity; the "flag" extra
                // is the only difference between them, 0 here and 1 below.
                Intent intent = new Intent(getActivity(), UserSettingActivity.class);
                intent.putExtra("flag", 0);
                startActivity(intent);
                break;
            case R.id.ll_operation_guide:
                //操作指导
                Intent intent1 = new Intent(getActivity(), UserSettingActivity.class);
                // Flag 1 is sent for the operation-guide row.
                intent1.putExtra("flag", 1);
                startActivity(intent1);
                break;
            case R.id.LL_repair:
                //维修
                if (isLogin()) {
                    openActivity(UserBusRepairActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.contract:
                if (isLogin()) {
                    openActivity(UserContractActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.have_join:
                //已入驻
                if (isLogin()) {
                    openActivity(UserHaveJoinActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_about_us:
                //关于我们
                openActivity(UserAboutActivity.class);
                break;
            case R.id.ll_share:
                if (isLogin()) {
                    // Declared final so both anonymous dialog listeners can capture the same
                    // params. The title and text come from string resources, the link from
                    // Constant.getBaseURL(), and the image from the decoded launcher icon.
                    final ShareParams shareParams = new ShareParams();
                    shareParams.setTitle(getResources().getString(R.string.sharetitle));
                    shareParams.setText(getResources().getString(R.string.sharecontent));
                    shareParams.setShareType(3);
                    shareParams.setUrl(Constant.getBaseURL());
                    shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                    // The first listener shares to WeChat friends and the second to WeChat
                    // Moments. Each one shares and then dismisses the dialog. Share outcomes go to
                    // mPlatActionListener.
                    shareDialog = new ShareDialog(getActivity(), R.style.ShareCustomDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //微信好友分享
                            JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                            shareDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //微信朋友圈分享
                            JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                            shareDialog.dismiss();
                        }
                    });
                    shareDialog.show();
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_feedback:
                //意见反馈
                if (isLogin()) {
                    openActivity(UserFeedBackActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_bank:
                //银行卡列表
                if (isLogin()) {
                    openActivity(UserCardListActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_evaluate:
                //用户评价
                if (isLogin()) {
                    openActivity(UserEvaluationActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.complaint:
                //我的申诉
                if (isLogin()) {
                    openActivity(UserComplaintActivity.class);
                } else {
                    if (!Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity")) {
                        openActivity(LoginActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Nothing is shown while the request is starting.
     */
    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only the user-center request issued in onResume uses code 0; any other code is ignored.
        if (requestCode == 0) {
            UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);
            // The bean is null when parsing fails, and ll_user_info is null after onDestroyView
            // has unbound the views. Either case skips the whole update. getData() itself is used
            // without a null check.
            if (userInfoBean != null&&ll_user_info!=null) {
                ll_user_info.setVisibility(View.VISIBLE);
                ll_login.setVisibility(View.GONE);
                tv_name.setText(userInfoBean.getData().getName());
                tv_phone.setText(userInfoBean.getData().getPhone());
                // Profile fields are copied into Constant so they stay available after this
                // fragment is gone, independent of the views.
                Constant.setPhone(userInfoBean.getData().getPhone());
                Constant.setAlipayAccount(userInfoBean.getData().getAlipayAccount());
                Constant.setAopenId(userInfoBean.getData().getAopenId());
                Constant.setAliName(userInfoBean.getData().getAliName());
                Constant.setWechatName(userInfoBean.getData().getWechatName());
                Constant.setBond(userInfoBean.getData().getBond());

                // The vehicle list is stored as a JSON string only when present. A missing list
                // leaves whatever value Constant already held.
                if (userInfoBean.getData().getVehicle() != null) {
                    Constant.setVehicleList(new Gson().toJson(userInfoBean.getData().getVehicle()));
                }
                // Each map id arrives as a string and is stored as a long only when non-empty; for
                // example "12345" becomes 12345L. An empty value leaves the stored id unchanged. A
                // non-numeric value makes Long.parseLong throw NumberFormatException.
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                    Constant.setServiceId(Long.parseLong(userInfoBean.getData().getAmapSid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                    Constant.setTerminalId(Long.parseLong(userInfoBean.getData().getAmapTid()));
                }
                if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                    Constant.setTrackId(Long.parseLong(userInfoBean.getData().getAmapTrid()));
                }
                // An empty balance is stored as "0". The on-screen amount below uses the raw
                // balance, so in that case it shows empty text rather than "0".
                if (TextUtils.isEmpty(userInfoBean.getData().getBalance())) {
                    Constant.setBranch("0");
                } else {
                    Constant.setBranch(userInfoBean.getData().getBalance());
                }
                // The auth status is cached together with the rest, before the image and amounts
                // are drawn.
                Constant.setCAuthStatus(userInfoBean.getData().getAuthStatus());

                // Loads the avatar into the round header view, with denglu_login as the fallback
                // image.
                GlideUtils.loadImageView(getActivity(), userInfoBean.getData().getHeadImg(), R.mipmap.denglu_login, iv_image_header);
                tv_bank_amount.setText(userInfoBean.getData().getBankCardNum());
                tv_money_amount.setText(userInfoBean.getData().getBalance());

                // The driver type is read from Constant, not from this response, so it reflects
                // whatever was stored earlier. For "0", team management is hidden and the personal
                // authentication, join and have-join rows with their dividers are shown. For "1",
                // the team layout is shown and those personal rows are hidden. For "2", the result
                // matches "0" except the join row and its divider are hidden. Any other value
                // leaves visibility as it was.
                if (Constant.getDriverType().equals("0")) {
                    ll_team_layout.setVisibility(View.GONE);
                    ll_authentication.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    llJoin.setVisibility(View.VISIBLE);
                    viewJoin.setVisibility(View.VISIBLE);
                    haveJoin.setVisibility(View.VISIBLE);
                    viewBusAdmin.setVisibility(View.VISIBLE);
                } else if (Constant.getDriverType().equals("1")) {
                    ll_team_layout.setVisibility(View.VISIBLE);
                    ll_authentication.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    llJoin.setVisibility(View.GONE);
                    viewJoin.setVisibility(View.GONE);
                    haveJoin.setVisibility(View.GONE);
                    viewBusAdmin.setVisibility(View.GONE);

                } else if (Constant.getDriverType().equals("2")) {
                    ll_team_layout.setVisibility(View.GONE);
                    ll_authentication.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    llJoin.setVisibility(View.GONE);
                    viewJoin.setVisibility(View.GONE);
                    haveJoin.setVisibility(View.VISIBLE);
                    viewBusAdmin.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A failed request changes nothing, so the panels keep the state onResume set: the user panel
     * is visible, but the fields hold whatever they showed before.
     */
    @Override
    public void onError(StatusValues values, int requestCode) {

    }

    /**
     * Receives the outcome of both WeChat share actions. Every callback is empty, so completion,
     * error and cancel all produce no feedback.
     */
    private PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };
}
