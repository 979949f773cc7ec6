/*
 * Main screen of the driver app: it hosts three tab fragments in one frame behind a bottom
 * navigation bar, keeps a floating overlay that opens the route display, and starts or stops AMap
 * track collection. Startup runs through onCreate, then requestPermissionsIfAboveM, which either
 * asks for permissions or goes straight to the version check, tracking and battery steps;
 * onRequestPermissionsResult repeats the first two once everything is granted. Network calls go
 * through mPresenter with an integer tag, and the result comes back to onSuccess or onError under
 * the same tag. EventBus events and the track lifecycle callbacks both funnel into
 * CheckstartTrack, which compares the stored ids and isServiceRunning with the login state.
 */
package com.lanvalor.hc.driver;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.Map.RestRouteShowActivity;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.View.MyDialogtwo;
import com.lanvalor.hc.driver.View.SimpleOnTrackLifecycleListener;
import com.lanvalor.hc.driver.activity.TopUpActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.base.LogoSuspend;
import com.lanvalor.hc.driver.bean.AboutBean;
import com.lanvalor.hc.driver.bean.AppInfoBean;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lanvalor.hc.driver.fragment.GetOrderFragment;
import com.lanvalor.hc.driver.fragment.OrderFragment;
import com.lanvalor.hc.driver.fragment.PersonalFragment;
import com.lanvalor.hc.driver.services.PlayerMusicService;
import com.lanvalor.hc.driver.services.ScreenManager;
import com.lanvalor.hc.driver.services.ScreenReceiverUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseView so the presenter built in onCreate can report each request back through
 * onStart, onSuccess and onError with the tag passed to getRequest.
 */
public class MainActivity extends BaseActivity implements BaseView {
    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate, so a recreated activity
     * reopens the tab that was last shown.
     */
    public static final String CURRENT_TAB_INDEX = "currentTabIndex";
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationView bottomNavigationBar;
    @BindView(R.id.myframe)//底部填充容器
            FrameLayout myframe;
    /**
     * Badge view that onCreate inflates and attaches to the first bottom navigation item; setCount
     * is the only method here that changes it.
     */
    TextView tvCount;
    ProgressDialog progressDialog;
    AlertDialog mAlertDialog;

    /**
     * After recreation these three fields are filled from the fragment manager before getFragments
     * runs, so existing instances are reused instead of new ones being added to myframe.
     */
    PersonalFragment personalFragment;
    OrderFragment orderFragment;
    GetOrderFragment getOrderFragment;
    /**
     * Floating overlay; null means none is shown. Every dismiss path here also sets it back to
     * null, and every show path first checks for null, so at most one overlay is created at a
     * time.
     */
    LogoSuspend logoSuspend;
    /**
     * Tab order is fixed by getFragments: 0 is getOrderFragment, 1 is orderFragment, 2 is
     * personalFragment, which matches the indexes set in the navigation listener.
     */
    private ArrayList<Fragment> list;
    private BaseRequestModelImpl mPresenter;

    //锁屏监测
    private ScreenManager mScreenManager;
    private ScreenReceiverUtil mScreenListener;
    /**
     * Screen state callbacks that do nothing; onCreate registers them on mScreenListener, and
     * onDestroy stops that listener.
     */
    private ScreenReceiverUtil.SreenStateListener mScreenListenerer = new ScreenReceiverUtil.SreenStateListener() {

        @Override
        public void onUserPresent() {
        }

        @Override
        public void onSreenOn() {
        }

        @Override
        public void onSreenOff() {
        }
    };
    int tag = 0;
    /**
     * Deposit amount from the bond status response, reset to "0" before each parse and passed to
     * TopUpActivity as the "money" extra.
     */
    String money;
    /**
     * The dialogs are kept in fields so their own click listeners can dismiss them; loginOutDialog
     * is also checked so a second permission dialog is not stacked over a visible one.
     */
    private MyDialog xuanfuDialog;
    private MyDialog bondDialog;
    private MyDialogtwo loginOutDialog;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregister only happens in
        // onDestroy, so the guard stops a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean user) {
        // Login flag: show the overlay when logged in and overlay permission is granted, otherwise
        // remove it, then bring tracking in line with the new login state.
        if (user.isDenglu()) {
            if (isLogin()) {
                if (logoSuspend == null && Utils.checkFloatPermission(this)) {
                    logoSuspend = new LogoSuspend(this);
                    logoSuspend.showSuspend(Constant.getSuspendwidth(), Constant.getSuspendhight(), false);
                    logoSuspend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openActivity(RestRouteShowActivity.class);
                        }
                    });
                }
            } else {
                if (logoSuspend != null) {
                    logoSuspend.dismissSuspend();
                    logoSuspend = null;
                }
            }
            CheckstartTrack();
        }
        // This flag removes the overlay regardless of login and starts PlayerMusicService when it
        // is not already running.
        if (user.isDaohanggone()) {
            if (logoSuspend != null) {
                logoSuspend.dismissSuspend();
                logoSuspend = null;
            }
            if (!Utils.isServiceRunning(MainActivity.this, "com.lanvalor.hc.driver.services.PlayerMusicService")) {
                // From API 26 a service started while the app may be in the background has to go
                // through startForegroundService.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(new Intent(MainActivity.this, PlayerMusicService.class));
                } else {
                    startService(new Intent(MainActivity.this, PlayerMusicService.class));
                }
            }
            CheckstartTrack();
        }
        // Same handling as the login flag: overlay shown or removed by login state, then tracking
        // rechecked.
        if (user.isDaohang()) {
            if (isLogin()) {
                if (logoSuspend == null && Utils.checkFloatPermission(this)) {
                    logoSuspend = new LogoSuspend(this);
                    logoSuspend.showSuspend(Constant.getSuspendwidth(), Constant.getSuspendhight(), false);
                    logoSuspend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openActivity(RestRouteShowActivity.class);
                        }
                    });
                }
            } else {
                if (logoSuspend != null) {
                    logoSuspend.dismissSuspend();
                    logoSuspend = null;
                }
            }
            CheckstartTrack();
        }
        // Bond status request with tag 3; its answer reaches onSuccess case 3, which may show the
        // deposit dialog.
        if (user.isBond()) {
            // mParams is one shared parameter map from the base class, so each request clears it
            // first to keep earlier parameters out of this call.
            mParams.clear();
            mPresenter.getRequest("CtmsDriverGetBondStatus", BaseUrl.CtmsDriverGetBondStatus, mParams, 3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The saved tab goes into both currentTabIndex and index, so the first setFragmentShow
        // hides and shows the same restored tab.
        if (savedInstanceState != null) {
            int currentTabIndex = savedInstanceState.getInt(CURRENT_TAB_INDEX);
            this.currentTabIndex = currentTabIndex;
            index = currentTabIndex;
            Log.e("TAG", "上次的位置：" + currentTabIndex);
        }

        // Pgyer is initialised here, before any version check can reach updateForPGYer.
        initPgy();
        Constant.setDeviceid(Utils.getMacOnly(this));
        // The presenter must exist before any request; gettelphone, getAddress and the permission
        // flow below all use it.
        mPresenter = new BaseRequestModelImpl(mContext, this);
        // A null tint list lets the menu icons keep their own colours instead of being tinted by
        // selection state.
        bottomNavigationBar.setItemIconTintList(null);

        // On recreation the fragment manager already holds the restored fragments; picking them up
        // here keeps getFragments from creating duplicates.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GetOrderFragment) {
                    getOrderFragment = (GetOrderFragment) fragment;
                } else if (fragment instanceof OrderFragment) {
                    orderFragment = (OrderFragment) fragment;
                } else if (fragment instanceof PersonalFragment) {
                    personalFragment = (PersonalFragment) fragment;
                }
            }
        }
        // list has to be built before setFragmentShow, which indexes into it.
        list = getFragments();
        bottomNavigationBar.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        setFragmentShow();

        // Child 0 of the navigation bar is its menu view and child 0 of that is the first tab; the
        // badge is inflated with that parent only for layout params, then added to the item by
        // hand.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationBar.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(0);
        // 第2个参数：指定BottomNavigationMenuView对象
        View view = LayoutInflater.from(this).inflate(R.layout.bottomnavigation_menu_count, bottomNavigationMenuView, false);
        tvCount = view.findViewById(R.id.tv_count);
        tvCount.setVisibility(View.GONE);
        itemView.addView(view);
        //锁屏监测广播
        mScreenListener = new ScreenReceiverUtil(this);
        mScreenManager = ScreenManager.getScreenManagerInstance(this);
        mScreenListener.setScreenReceiverListener(mScreenListenerer);
        Intent intent = getIntent();
        String extras = intent.getStringExtra("pushextras");

        // A push that opened the app with both content and extras while logged out only gets this
        // toast.
        if (!TextUtils.isEmpty(intent.getStringExtra("pushecontent")) && !TextUtils.isEmpty(extras) && !isLogin()) {
            ToastShowShort("您有新的消息，请登陆后查看");
        }

        // The phone request puts the stored branch code into its URL, so it is only sent for a
        // logged in user.
        if (isLogin()) {
            gettelphone();
        }
        // Province data is requested on every start and stored raw by onSuccess case 99.
        getAddress();

        // 获取本地存储服务id terminalId trackId
        serviceId = Constant.getServiceId();
        terminalId = Constant.getTerminalId();
        trackId = Constant.getTrackId();
        // 获取AMapTrackClient类实例
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        // 设置定位周期和上传周期
        aMapTrackClient.setInterval(2, 20);
        // 设置定位模式
        aMapTrackClient.setLocationMode(1);

        // The location client works in one-shot mode: setOnceLocation(true) means each
        // startLocation in GetAppInfoNew gives a single fix, which mLocationListener stores in
        // Constant.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
//设置单次定位
        mLocationOption.setOnceLocation(true);
//单次定位时优先返回最新的定位结果
        mLocationOption.setOnceLocationLatest(true);

//设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
// 设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
//关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);

        // Runs after the location client and options exist, because its no-permission-needed
        // branch calls GetAppInfoNew, which uses both.
        requestPermissionsIfAboveM();
        // Overlay shown at startup for a logged in user who has granted overlay permission.
        if (isLogin()) {
            if (logoSuspend == null && Utils.checkFloatPermission(this)) {
                logoSuspend = new LogoSuspend(this);
                logoSuspend.showSuspend(Constant.getSuspendwidth(), Constant.getSuspendhight(), false);
                logoSuspend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(RestRouteShowActivity.class);
                    }
                });
            }
        }

    }

    /**
     * Zero hides the badge; any other value, negative ones included, is shown as its decimal text.
     */
    public void setCount(int count) {
        if (count == 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setText(count + "");
            tvCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tag 4: onSuccess stores the returned mobile phone in Constant.
     */
    private void gettelphone() {
        // 获取电话
        mParams.clear();
        mPresenter.getRequest("PartyGroupAboutUs", BaseUrl.PartyGroupAboutUs + "/" + Constant.getBranchCode(), mParams, 4);
    }

    private void getAddress() {
        mParams.clear();
        mPresenter.getRequest("AreaProvince", BaseUrl.AreaProvince, mParams, 99);
    }

    /**
     * Tag 1: onSuccess case 1 stores the returned branch code and telephone.
     */
    private void GetBranchCode() {
        // 获取默认分公司编码
        mParams.clear();
        mPresenter.getRequest("PartyGroupGetDefault", BaseUrl.PartyGroupGetDefault, mParams, 1);
    }

    /**
     * Takes a fresh one-shot location fix, then requests app version info with tag 2, which leads
     * into one of the two update dialogs.
     */
    private void GetAppInfoNew() {
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping before starting means a request still in progress is replaced, so the
            // freshly applied options take effect.
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
        mParams.clear();
        mPresenter.getRequest("AppInfoNew", BaseUrl.AppInfoNew, mParams, 2);
    }

    /**
     * BaseView callback for the start of a request, not the lifecycle onStart above; nothing is
     * done here.
     */
    @Override
    public void onStart(int type) {
    }

    /**
     * Server-driven update path: a dialog is shown only when Utils.compareVersion of the server
     * version against the installed one returns 1. Cancel with forceUpdate 1 finishes the
     * activity. Update downloads the file from the given link with OkGo, installs it on success,
     * and finishes the activity if forceUpdate is 1.
     */
    private void updateForYYB(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        String versionName = Utils.getVersion(this);
        int version = Utils.compareVersion(appInfoBean.getData().getVersion(), versionName);

        if (version == 1) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setTitle("更新提示")
                    .setMessage(appInfoBean.getData().getContent())
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                mAlertDialog.dismiss();
                                finish();
                            } else {
                                mAlertDialog.dismiss();
                            }

                        }
                    })
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            OkGo.<File>get(appInfoBean.getData().getLink())
                                    .execute(new FileCallback() {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            ToastShowShort("下载成功");
                                            progressDialog.dismiss();
                                            AppUtils.installApp(response.body());
                                            if (appInfoBean.getData().getForceUpdate() == 1) {
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onStart(Request<File, ? extends Request> request) {
                                            super.onStart(request);
                                            progressDialog.show();
                                            progressDialog.setMax(100);
                                        }

                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            super.downloadProgress(progress);
                                            // Percent from byte counts, for example 2,500,000 of
                                            // 10,000,000 bytes gives 25.
                                            progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                                        }

                                        @Override
                                        public void onError(Response<File> response) {
                                            super.onError(response);
                                            progressDialog.dismiss();
                                        }
                                    });
                        }
                    }).setCancelable(false)
                    .create();
            mAlertDialog.show();
        }
    }

    /**
     * Pgyer path: the SDK decides whether a newer build exists and supplies the text and download
     * URL; appInfoBean is only read for forceUpdate when the user cancels. A successful download
     * is installed but, unlike updateForYYB, the activity is not finished.
     */
    private void updateForPGYer(AppInfoBean appInfoBean) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);

        PgyerSDKManager.checkVersionUpdate(MainActivity.this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel model) {
                mAlertDialog = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("更新提示")
                        .setMessage(model.getBuildUpdateDescription())
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (appInfoBean.getData().getForceUpdate() == 1) {
                                    mAlertDialog.dismiss();
                                    finish();
                                } else {
                                    mAlertDialog.dismiss();
                                }

                            }
                        })
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {

                                OkGo.<File>get(model.getDownloadURL())
                                        .execute(new FileCallback() {
                                            @Override
                                            public void onSuccess(Response<File> response) {
                                                ToastShowShort("下载成功");
                                                progressDialog.dismiss();
                                                AppUtils.installApp(response.body());
                                            }

                                            @Override
                                            public void onStart(Request<File, ? extends Request> request) {
                                                super.onStart(request);
                                                progressDialog.show();
                                            }

                                            @Override
                                            public void downloadProgress(Progress progress) {
                                                super.downloadProgress(progress);
                                                // fraction runs from 0 to 1, so 0.37 becomes 37 on
                                                // the 0 to 100 scale set above.
                                                progressDialog.setProgress((int) (progress.fraction * 100));
                                            }

                                            @Override
                                            public void onError(Response<File> response) {
                                                super.onError(response);
                                                progressDialog.dismiss();
                                            }
                                        });
                            }
                        }).setCancelable(false)
                        .create();
                mAlertDialog.show();
            }

            @Override
            public void onNonentityVersionExist(String info) {
                LogUtils.i(info);
            }

            @Override
            public void onFail(String info) {
                LogUtils.i(info);
            }
        });
    }

    @Override
    public void onSuccess(String result, int type) {
        // Branches on the tag each request was sent with: 1 branch code, 2 app info, 3 bond
        // status, 4 phone, 99 provinces; 0 handles route address data.
        switch (type) {
            case 0:
                // Both lists are replaced by the getters below; the overlay is wanted when either
                // list has an entry and neither route screen is already running.
                List<MapTaketoSendBean.DataBean.LoadingAddressBean> mLoadingAddressBeanList = new ArrayList<>();
                List<MapTaketoSendBean.DataBean.DeliveryAddressBean> mDeliveryAddressBeanList = new ArrayList<>();
                MapTaketoSendBean mlist = JsonUtils.GsonToBean(result, MapTaketoSendBean.class);
                mLoadingAddressBeanList = mlist.getData().getLoadingAddress();
                mDeliveryAddressBeanList = mlist.getData().getDeliveryAddress();

                // For example no loading addresses, one delivery address and neither route
                // activity running gives true, so the overlay is shown if permission allows; both
                // lists empty removes it.
                if (((mLoadingAddressBeanList != null && mLoadingAddressBeanList.size() > 0) || (mDeliveryAddressBeanList != null && mDeliveryAddressBeanList.size() > 0))
                        && !Utils.isAppRunning(this, "com.lanvalor.hc.driver.Map.RestRouteShowActivity") && !Utils.isAppRunning(this, "com.lanvalor.hc.driver.Map.RouteNaviActivity")) {
                    if (logoSuspend == null && Utils.checkFloatPermission(this)) {
                        logoSuspend = new LogoSuspend(this);
                        logoSuspend.showSuspend(Constant.getSuspendwidth(), Constant.getSuspendhight(), false);
                        logoSuspend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openActivity(RestRouteShowActivity.class);
                            }
                        });
                    }
                } else {
                    if (logoSuspend != null) {
                        logoSuspend.dismissSuspend();
                        logoSuspend = null;
                    }

                }
                break;
            // getJSONObject throws when "data" is missing or not an object, which ends in the
            // catch; code and telephone are only stored when "code" is present.
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null && data.has("code")) {
                        String code = data.optString("code");
                        Constant.setMobilePhone(data.optString("telephone"));
                        Constant.setBranchCode(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                int updatetype = 0;
                AppInfoBean appInfoBean = JsonUtils.GsonToBean(result, AppInfoBean.class);
                if (appInfoBean.getData() != null) {
                    updatetype = appInfoBean.getData().getOpenUpdate();
                    if (updatetype == 0) {
                        updateForPGYer(appInfoBean);
                    } else {
                        updateForYYB(appInfoBean);
                    }
                } else {
                    AppInfoBean appInfoBean1 = new AppInfoBean();
                    AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                    dataBean.setOpenUpdate(0);
                    dataBean.setForceUpdate(0);
                    appInfoBean1.setData(dataBean);
                    updateForPGYer(appInfoBean1);
                }
                break;
            // isBond starts at 0 and money at "0", so a response without data, or any isBond other
            // than 1, shows the deposit dialog.
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int isBond = 0;
                    money = "0";
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.has("isBond")) {
                            isBond = data.optInt("isBond");
                        }
                        if (data.has("money")) {
                            money = data.getString("money");
                        }
                    }
                    // 保证金不足时提示前往充值
                    if (isBond != 1) {
                        bondDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "您的保证金不足，无法接单！是否前往充值保证金。", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bondDialog.dismiss();
                                Intent intent = new Intent(MainActivity.this, TopUpActivity.class);
                                intent.putExtra("money", money);
                                // Request code 7788 identifies the top-up screen when its result
                                // comes back.
                                startActivityForResult(intent, 7788);
                            }
                        });
                        bondDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
                break;
            // Only a non-null data block updates the stored phone, so an empty reply keeps the
            // previous value.
            case 4:
                AboutBean mlistone = JsonUtils.GsonToBean(result, AboutBean.class);
                if (mlistone.getData() != null) {
                    Constant.setMobilePhone(mlistone.getData().getMobilePhone());
                }
                break;
            case 99:
                // The whole response text is stored as received; parsing is left to the readers of
                // Constant.
                Constant.setAllAddressBean(result);
                break;
            default:
                break;
        }
    }

    /**
     * Every failure first clears the loading indicator; only an app info failure has a fallback,
     * the same forceUpdate 0 Pgyer check used for an empty reply.
     */
    @Override
    public void onError(StatusValues statusValues, int type) {
        loading(false);
        switch (type) {
            case 2:
                AppInfoBean appInfoBean1 = new AppInfoBean();
                AppInfoBean.DataBean dataBean = new AppInfoBean.DataBean();
                dataBean.setOpenUpdate(0);
                dataBean.setForceUpdate(0);
                appInfoBean1.setData(dataBean);
                updateForPGYer(appInfoBean1);
                break;
            default:
                break;
        }
    }
    /**
     * Ids of the track currently in use. CheckstartTrack treats 0 or -1 in any of them as not
     * configured and starts nothing.
     */
    private long serviceId = 0;
    private long terminalId = 0;
    private long trackId = 0;
    /**
     * Written only by the start and stop track callbacks; CheckstartTrack uses it to choose
     * between starting, restarting and stopping.
     */
    private boolean isServiceRunning;
    private boolean isGatherRunning;

    /**
     * Three cases. Logged in and not running: reload ids, and for example 5, 7 and 9 are all valid
     * so startTrack runs. Running and logged out: stop the current service. Running and logged in:
     * if the stored ids still match, start again with them; otherwise stop the old service, load
     * the new ids and start with those when valid.
     */
    private void CheckstartTrack() {
        if (isLogin() && !isServiceRunning) {
            serviceId = Constant.getServiceId();
            terminalId = Constant.getTerminalId();
            trackId = Constant.getTrackId();
            if (serviceId != 0 && terminalId != 0 && trackId != 0) {
                if (serviceId != -1 && terminalId != -1 && trackId != -1) {
                    startTrack();
                }
            }
        } else if (isServiceRunning) {
            if (!isLogin()) {
                aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
            } else {
                if (serviceId == Constant.getServiceId() && terminalId == Constant.getTerminalId() && trackId == Constant.getTrackId()) {
                    if (serviceId != 0 && terminalId != 0 && trackId != 0) {
                        if (serviceId != -1 && terminalId != -1 && trackId != -1) {
                            startTrack();
                        }
                    }
                } else {
                    aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
                    serviceId = Constant.getServiceId();
                    terminalId = Constant.getTerminalId();
                    trackId = Constant.getTrackId();
                    if (serviceId != 0 && terminalId != 0 && trackId != 0) {
                        if (serviceId != -1 && terminalId != -1 && trackId != -1) {
                            startTrack();
                        }
                    }
                }
            }
        }
    }

    private void initPgy() {
        // mbaseApp comes from the base class, so the SDK gets an application context rather than
        // this activity.
        new PgyerSDKManager.Init().setContext(mbaseApp).start();
    }

    private AMapTrackClient aMapTrackClient;

    /**
     * Built once in onCreate and applied to the client each time GetAppInfoNew starts a new fix.
     */
    public AMapLocationClientOption mLocationOption = null;

    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.e("HC", "onLocationChanged");
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("HC", aMapLocation.getLongitude() + "-" + aMapLocation.getLatitude());
                    Constant.setCurrLonLat(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                }
            }
        }
    };

    /**
     * One listener is used for both startTrack and startGather, so all start results and gather
     * results arrive here and can call CheckstartTrack again.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "onStartTrackCallback, status: " + status + ", msg: " + msg);
            // For the codes treated as a successful start, the track id must be set on the client
            // before gathering starts, so collected points go to that track.
            if (status == 2005 || status == 2006) {
                // 成功启动轨迹服务
                isServiceRunning = true;
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);
            } else if (status == 2007) {
                isServiceRunning = true;
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);
                // 已经成功启动
            } else {
                // 启动失败，除不可重试的错误码外重新检查并启动
                isServiceRunning = false;
                if (status != 20050 &&
                        status != 2017 &&
                        status != 2018 &&
                        status != 2019 &&
                        status != 2020 &&
                        status != 2021 &&
                        status != 2031) {
                    CheckstartTrack();
                }
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "调用了服务停止" + ", status: " + status + ", msg: " + msg);
            // Only 2014 clears both flags. Afterwards CheckstartTrack restarts tracking if the
            // user is still logged in with valid ids, and does nothing after a logout because both
            // login and isServiceRunning are then false.
            if (status == 2014) {
                // 成功停止服务
                isServiceRunning = false;
                isGatherRunning = false;
            }
            if (status != 20050 &&
                    status != 2017 &&
                    status != 2018 &&
                    status != 2019 &&
                    status != 2020 &&
                    status != 2021 &&
                    status != 2031) {
                CheckstartTrack();
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "定位采集开启" + ", status: " + status + ", msg: " + msg);
            // 2010 and 2009 both mean collection is on; other codes mark it off and, outside the
            // listed set, recheck the track service.
            if (status == 2010) {
                // 定位采集开启成功
                isGatherRunning = true;
            } else if (status == 2009) {
                isGatherRunning = true;
                // 定位采集已经开启
            } else {
                isGatherRunning = false;
                // 定位采集启动失败
                if (status != 20050 &&
                        status != 2017 &&
                        status != 2018 &&
                        status != 2019 &&
                        status != 2020 &&
                        status != 2021 &&
                        status != 2031) {
                    CheckstartTrack();
                }
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            Log.w(getResources().getString(R.string.app_name), "定位采集停止" + ", status: " + status + ", msg: " + msg);
            // Only 2013 clears the gather flag; the recheck after it runs for any code outside the
            // listed set, as in the other callbacks.
            if (status == 2013) {
                // 定位采集停止成功
                isGatherRunning = false;
            }
            if (status != 20050 &&
                    status != 2017 &&
                    status != 2018 &&
                    status != 2019 &&
                    status != 2020 &&
                    status != 2021 &&
                    status != 2031) {
                CheckstartTrack();
            }
        }
    };

    /**
     * 启动轨迹服务
     */
    public void startTrack() {
        TrackParam trackParam = new TrackParam(serviceId, terminalId);
        Log.e("HC", serviceId + "-" + terminalId + "-" + trackId);
        // 在 Android 8.0 及以上设备，如需要后台获取定位信息，需要开启服务
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification = createNotification();
            trackParam.setNotification(notification);
        }
        trackParam.setTrackId(trackId);
        aMapTrackClient.startTrack(trackParam, onTrackListener);
    }

    /**
     * Notification channel id used on API 26 and above for the tracking notification.
     */
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    /**
     * 创建通知栏
     *
     * @return Notification
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "定位轨迹服务", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(this, MainActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("定位中")
                .setContentText(getResources().getString(R.string.dingwei));
        notification = builder.build();
        return notification;
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means the first press always shows
     * it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastShowShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //底部导航栏监听
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each menu id sets the matching list index before setFragmentShow. The profile tab
            // also changes the status bar text mode. Any other id returns false, so that item is
            // not selected.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    index = 0;
                    setFragmentShow();
                    return true;
                case R.id.navigation_order:
                    index = 1;
                    setFragmentShow();
                    return true;
                case R.id.navigation_me:
                    StatusBarLightMode(MainActivity.this, false);
                    index = 2;
                    setFragmentShow();
                    return true;
            }
            return false;
        }
    };

    /**
     * 初始化Fragment，放到list容器中
     */
    private ArrayList<Fragment> getFragments() {

        if (getOrderFragment == null) {
            getOrderFragment = GetOrderFragment.newInstance();
        }
        if (orderFragment == null) {
            orderFragment = OrderFragment.newInstance();
        }
        if (personalFragment == null) {
            personalFragment = PersonalFragment.newInstance();
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(getOrderFragment);
        fragments.add(orderFragment);
        fragments.add(personalFragment);
        return fragments;
    }

    /**
     * 添加并显示默认的Fragment
     */
    private void setDefaultFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.myframe, getOrderFragment)
                .show(getOrderFragment)//显示Fragment
                .commit();
    }

    /**
     * currentTabIndex is the tab now shown and index the one to show next; both must stay within 0
     * to 2, the size of list.
     */
    private int currentTabIndex = 0;
    private int index = 0;

    /**
     * 1.hide上次选中的Fragment
     * 2.show要展示的Fragment
     */
    private void setFragmentShow() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();//开启事务
        ft.hide(list.get(currentTabIndex));//隐藏上次选中项
        if (!list.get(index).isAdded()) {
            ft.add(R.id.myframe, list.get(index));
        }
        ft.show(list.get(index)).commit();//显示展示选中项
        currentTabIndex = index;//把index赋值给上次选中项标记
    }

    /**
     * 保存当前选中的Tab位置
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(CURRENT_TAB_INDEX, currentTabIndex);
        Log.e("TAG", "onSaveInstanceState:");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (logoSuspend != null) {
            logoSuspend.dismissSuspend();
            logoSuspend = null;
        }
        if (isServiceRunning) {
            aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new SimpleOnTrackLifecycleListener());
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mScreenListener.stopScreenReceiverListener();
        EventBus.getDefault().unregister(this);
        LogUtils.e("MainActivityonDestroy");
    }

    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * From Lollipop the status bar becomes transparent with the layout drawn beneath it; on KitKat
     * only the translucent flag is set; older versions are left unchanged.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Request code passed with the permission request below.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    /**
     * Permissions still missing, each mapped to its display name; it supplies the request array
     * and the names in the denial hint.
     */
    private Map<String, String> permissionHintMap = new HashMap<>();

    /**
     * From Marshmallow, missing permissions are collected and requested, and only when none are
     * missing does it go on to the version check, tracking and the battery whitelist request.
     * Below Marshmallow it goes on directly but without the battery step. In all cases the overlay
     * permission dialog follows when that permission is off.
     */
    private void requestPermissionsIfAboveM() {
        // 当前运行的 Android 版本大于等于 Marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Map<String, String> permissionNameMap = new HashMap<>();
            permissionNameMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
            permissionNameMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            permissionNameMap.put(Manifest.permission.READ_PHONE_STATE, "读取设备信息");
            permissionNameMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取设备信息");
            permissionNameMap.put(Manifest.permission.CALL_PHONE, "拨打电话");
            permissionNameMap.put(Manifest.permission.CAMERA, "拍照");
            permissionNameMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, "拍照");
            // 逐个判断是否还有未通过的权限
            for (String permission : permissionNameMap.keySet()) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionHintMap.put(permission, permissionNameMap.get(permission));
                }
            }
            if (!permissionHintMap.isEmpty()) {
                // 申请权限
                requestPermissions(permissionHintMap.keySet().toArray(new String[0]), REQUEST_CODE_PERMISSION);
            } else {
                GetAppInfoNew();
                CheckstartTrack();
                ignoreBatteryOptimization();
            }
        } else {
            GetAppInfoNew();
            CheckstartTrack();
        }
        if (!Utils.checkFloatPermission(this)) {
            String hint = "请打开应用的悬浮窗或在其他应用上显示的权限";
            xuanfuDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", hint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xuanfuDialog.dismiss();
                    // 打开应用设置页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            xuanfuDialog.show();
        }
    }

    /**
     * Called in this class only from the branch where all permissions were already granted; on API
     * 23 and above it opens the system prompt when the app is not yet exempt from battery
     * optimisation.
     */
    private void ignoreBatteryOptimization() {
        Object powerManager = getSystemService(POWER_SERVICE);
        if (powerManager instanceof PowerManager) {
            PowerManager pm = (PowerManager) powerManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean hasIgnored = pm.isIgnoringBatteryOptimizations(getPackageName());
                //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
                if (!hasIgnored) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> deniedPermissionList = new LinkedList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permissions[i]);
            }
        }
        if (!deniedPermissionList.isEmpty()) {
            // 提示框已在显示时不再重复弹出
            if (loginOutDialog != null && loginOutDialog.isShowing()) {
                // A denial dialog already on screen is left as it is and this result is dropped.
                return;
            }
            StringBuilder hintBuilder = new StringBuilder();
            for (String permission : deniedPermissionList) {
                // Display names are joined with "、", so two denied permissions give their two
                // names with one separator between them once the trailing one is removed.
                hintBuilder.append(permissionHintMap.get(permission)).append("、");
            }
            // The list is not empty here, so at least one separator was appended and this removes
            // the last one.
            hintBuilder.deleteCharAt(hintBuilder.length() - 1);
            String hint = "未授予必要权限: " + hintBuilder.toString() + "，请前往设置页面开启权限";
            loginOutDialog = new MyDialogtwo(this, R.style.CustomDialog, "操作提醒", hint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginOutDialog.dismiss();
                    // 打开应用设置页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginOutDialog.dismiss();
                }
            });
            loginOutDialog.show();
        } else {
            GetAppInfoNew();
            CheckstartTrack();
        }
    }

}
