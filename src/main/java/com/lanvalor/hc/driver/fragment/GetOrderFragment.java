/*
 * Drives the driver's home tab: an address header fed by the map location client, a banner
 * carousel, today's work totals and a paged list of open orders. onCreateView binds the views,
 * builds the presenter, adapter and location client, then calls initData. initData sends up to
 * three requests through BaseRequestModelImpl, and the replies come back to onSuccess or onError
 * keyed by an integer tag (0 banner, 1 today's totals, 2 order list, 3 location upload). Pull to
 * refresh, EventBus events and the refresh icon all re-enter this flow. The shared static
 * BaseFragment.mParams is cleared and refilled before every request, and the page counter is kept
 * in step with the server pages.
 */
package com.lanvalor.hc.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.MainActivity;
import com.lanvalor.hc.driver.Map.TrackSearchActivity;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.activity.NotificationMessageActivity;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.activity.order.PushOederActivity;
import com.lanvalor.hc.driver.adapter.BannerImageAdapter;
import com.lanvalor.hc.driver.adapter.HomeOrderAdapter;
import com.lanvalor.hc.driver.base.BaseFragment;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.BannerBean;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderFragment extends BaseFragment implements BaseView {
    Unbinder unbinder;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.more04)
    TextView more4;
    @BindView(R.id.txt_today_time)
    TextView txtTodayTime;
    @BindView(R.id.lay_today_time)
    LinearLayout layTodayTime;
    @BindView(R.id.txt_today_results)
    TextView txtTodayResults;
    @BindView(R.id.lay_today_results)
    LinearLayout layTodayResults;
    @BindView(R.id.txt_today_order)
    TextView txtTodayOrder;
    @BindView(R.id.lay_today_order)
    LinearLayout layTodayOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner homebanner;
    @BindView(R.id.lay_order_list)
    LinearLayout layOrderList;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    /**
     * Today's totals as strings, starting at "0"; a reply that lacks a key keeps the last value
     * shown.
     */
    String orderCount = "0";
    String allDistance = "0";
    String driverFee = "0";
    /**
     * Screen width in pixels, read in onCreateView and used to size the banner.
     */
    private int screen_weight;
    /**
     * Built by refreshAnimation; iv_refresh plays it, and its end listener restarts location.
     */
    private RotateAnimation mAnimation;
    private BaseRequestModelImpl mPresenter;
    private ArrayList<BannerBean.DataBean.RecordsBean> bannerImg = new ArrayList<>();//轮播图数据
    ArrayList<String> bannerImgList = new ArrayList<>();
    /**
     * Backs homeOrderAdapter, so it is cleared and refilled in place and never replaced; page 1
     * replies replace its contents and later pages append.
     */
    private List<HomeOrderBean.DataBean.RecordsBean> homebeanlist = new ArrayList<>();
    HomeOrderAdapter homeOrderAdapter;
    /**
     * Message 0 shows the loading indicator and message 1 hides it; initData sends 0, and the tag
     * 0 and tag 2 replies send 1.
     */
    Handler loadinghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        loading(true);
                        break;
                    case 1:
                        loading(false);
                        break;
                    default:
                        break;
                }

            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        homebanner.start();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onStart, so events stop reaching this fragment once it is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtils.e("onDestroy");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {//接收事件
        if (event.isShuaxin()) {//刷新订单
            if (isLoginNotost()) {
                layNoData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Back to the first page, so the tag 2 reply clears homebeanlist before adding the
                // new records.
                page = 1;
                // Tag 1 is sent with empty params; the same shared object is then refilled for the
                // order list request.
                mParams.clear();
                mPresenter.getRequest("TodayWork", BaseUrl.TodayWork, mParams, 1);
                mParams.clear();
                mParams.put("pushDriverCode", Constant.getCode());
                mParams.put("isReceive", 0);
                mParams.put("pageNum", page + "");
                mParams.put("pageSize", pagesize + "");
                mPresenter.getRequest("CtmsDriverSideAPPLatestSourceList", BaseUrl.CtmsDriverSideAPPLatestSourceList, mParams, 2);
            } else {
                // Not logged in: show the empty state and zero the three totals, since no request
                // is sent.
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                txtTodayTime.setText("0");
                txtTodayResults.setText("0");
                txtTodayOrder.setText("0");
            }
        } else if (event.isThisshuaxin()) {
            page = 1;
            initData();
        }
    }

    public static GetOrderFragment newInstance() {
        return new GetOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContext = getActivity();
        // mParams is static on BaseFragment, so it may already exist from another fragment; it is
        // created only when it is still null.
        if (mParams == null) {
            mParams = new HttpParams();
        }
        mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_get_order, container, false);
        unbinder = ButterKnife.bind(this, mView);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screen_weight = outMetrics.widthPixels;
        // The returned code picks the header style: 0 gives a white background, 1 a blue one, 2
        // hides the header; other values leave it unchanged. onHiddenChanged repeats this check.
        int i = MainActivity.StatusBarLightMode(getActivity(), true, false);
        if (i == 0) {
            rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue));
            rbTopView.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            rbTopView.setVisibility(View.GONE);
        }
        // Must exist before initData below, which sends every request through it.
        mPresenter = new BaseRequestModelImpl(mContext, this);

        LinearLayoutManager smoothScroller = new LinearLayoutManager(getActivity());
        smoothScroller.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(smoothScroller);
        homeOrderAdapter = new HomeOrderAdapter(getActivity(), homebeanlist);
        recyclerView.setAdapter(homeOrderAdapter);
        // Only the btn child view reports clicks; it opens PushOederActivity with the record at
        // that position, cast to Serializable for the intent.
        homeOrderAdapter.addChildClickViewIds(R.id.btn);
        homeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.btn:
                        Intent intent = new Intent(getActivity(), PushOederActivity.class);
                        intent.putExtra("orderbean", (Serializable) homebeanlist.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });
        // First load, run after the adapter is attached so the tag 2 reply can notify it.
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh restarts paging at 1 and reloads the banner, totals and first
                // page.
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Not logged in, no request is sent, so the load more spinner is closed at once.
                if (isLogin()) {
                    // The page is raised before the request; the tag 2 handlers lower it again if
                    // the page comes back empty or fails.
                    page++;
                    BaseFragment.mParams.clear();
                    BaseFragment.mParams.put("pushDriverCode", Constant.getCode());
                    BaseFragment.mParams.put("isReceive", 0);
                    BaseFragment.mParams.put("pageNum", page + "");
                    BaseFragment.mParams.put("pageSize", pagesize + "");
                    mPresenter.getRequest("CtmsDriverSideAPPLatestSourceList", BaseUrl.CtmsDriverSideAPPLatestSourceList, BaseFragment.mParams, 2);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
        // The client is built on each onCreateView and destroyed in onDestroyView;
        // mLocationListener fills the header and uploads the position.
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景为出行
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);

        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //定位间隔两分钟
        mLocationOption.setInterval(1000 * 60 * 2);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //重新启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // Builds mAnimation now, so the first tap on iv_refresh has an animation to start.
        refreshAnimation();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife sets the bound views to null here, which is why the reply handlers and
        // initData check views for null before using them.
        unbinder.unbind();
        // The two-minute location would otherwise go on reporting into the unbound views.
        mLocationClient.onDestroy();
        OkGo.getInstance().cancelTag(this);//取消当前fragment所有请求
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header style is checked again each time the tab is shown, not only when the view is
        // created.
        if (!hidden) {
            int i = MainActivity.StatusBarLightMode(getActivity(), true, false);
            if (i == 0) {
                rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
                rbTopView.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                rbTopView.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue));
                rbTopView.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                rbTopView.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // The views are null before binding and after onDestroyView, and an event or refresh can
        // call this then; in that case nothing is sent.
        if (refreshLayout != null && recyclerView != null && layNoData != null) {
            // Show loading now; the tag 2 reply hides it, or the banner reply hides it when the
            // user is not logged in.
            loadinghandler.sendEmptyMessage(0);
            layNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mParams.clear();
            mParams.put("type", "driver");
            // An empty branch code is replaced by Constant.partyGroupCode and saved back, so later
            // calls send that value as well.
            if (TextUtils.isEmpty(Constant.getBranchCode())) {
                Constant.setBranchCode(Constant.partyGroupCode);
            }
            mParams.put("branchCode", Constant.getBranchCode());
            // The banner is requested whether or not the user is logged in.
            mPresenter.getRequest("Banner", BaseUrl.Banner, mParams, 0);
            if (isLoginNotost()) {
                mParams.clear();
                mPresenter.getRequest("TodayWork", BaseUrl.TodayWork, mParams, 1);
                mParams.clear();
                mParams.put("pushDriverCode", Constant.getCode());
                mParams.put("isReceive", 0);
                mParams.put("pageNum", page + "");
                mParams.put("pageSize", pagesize + "");
                mPresenter.getRequest("CtmsDriverSideAPPLatestSourceList", BaseUrl.CtmsDriverSideAPPLatestSourceList, mParams, 2);
            } else {
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // No list request is sent in this branch, so the pull to refresh spinner is closed
                // here.
                refreshLayout.finishRefresh(true);
            }
        }
    }

    @Override
    public void onSuccess(String result, int tag) {
        switch (tag) {
            case 0:
                // Tag 0 is the banner reply; when data is null the carousel keeps its old content.
                BannerBean bannerBean = JsonUtils.GsonToBean(result, BannerBean.class);
                if (bannerBean.getData() != null) {
                    bannerImg.clear();
                    bannerImgList.clear();
                    bannerImg.addAll(bannerBean.getData().getRecords());
                    for (int i = 0; i < bannerImg.size(); i++) {
                        bannerImgList.add(bannerImg.get(i).getImg());
                    }
                    if (homebanner != null) {
                        // When logged in, the tag 2 reply hides the loading indicator, so the
                        // banner reply hides it only for a user who is not logged in.
                        if (!isLoginNotost()) {
                            loadinghandler.sendEmptyMessage(1);
                        }
                        // Height keeps a 375 by 155 ratio to the width; for a 1080 px wide screen
                        // it is 155 * 1080 / 375 = 446 px after integer division.
                        LinearLayout.LayoutParams CarouselParameters = new LinearLayout.LayoutParams(screen_weight, 155 * screen_weight / 375);
                        homebanner.setLayoutParams(CarouselParameters);
                        // With no records, one placeholder record is added so the adapter still
                        // has an item to show.
                        if (bannerImg.size() == 0) {
                            BannerBean.DataBean.RecordsBean datapicBean = new BannerBean.DataBean.RecordsBean();
                            datapicBean.setImg("2131558408");
                            bannerImg.add(datapicBean);
                        }
                        homebanner.setAdapter(new BannerImageAdapter(bannerImg));
                        homebanner.setIndicator(new CircleIndicator(getActivity()));
                        homebanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // Only records with a url open WebViewActivity, which gets the
                                // url, flag 4 and the record's title.
                                if (!TextUtils.isEmpty(bannerImg.get(position).getUrl())) {
                                    Intent adintent = new Intent(getActivity(), WebViewActivity.class);
                                    adintent.putExtra("url", bannerImg.get(position).getUrl());
                                    adintent.putExtra("flag", 4);
                                    adintent.putExtra("title", bannerImg.get(position).getTitle());
                                    startActivity(adintent);
                                }
                            }
                        });
                        homebanner.start();
                    }
                }
                break;
            case 1:
                // Tag 1 reply: it is parsed by hand, and any key missing under data leaves the
                // earlier value.
                if (txtTodayResults != null && txtTodayOrder != null && txtTodayTime != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("data")) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (jsonObject1.has("allDistance")) {
                                allDistance = jsonObject1.getString("allDistance");
                            }
                            if (jsonObject1.has("driverFee")) {
                                driverFee = jsonObject1.getString("driverFee");
                            }
                            if (jsonObject1.has("orderCount")) {
                                orderCount = jsonObject1.getString("orderCount");
                            }
                            // Empty strings are not shown, so the view keeps its previous text.
                            if (!TextUtils.isEmpty(allDistance)) {
                                txtTodayTime.setText(allDistance);
                            }
                            if (!TextUtils.isEmpty(driverFee)) {
                                txtTodayResults.setText(driverFee);
                            }
                            if (!TextUtils.isEmpty(orderCount)) {
                                txtTodayOrder.setText(orderCount);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (refreshLayout != null && recyclerView != null && layNoData != null) {
                    // Tag 2 reply: hide loading and close both refresh and load more spinners
                    // before parsing.
                    loadinghandler.sendEmptyMessage(1);
                    // Only a first page reply replaces the list; later pages are appended.
                    if (page == 1) {
                        homebeanlist.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    try {
                        HomeOrderBean homeOrderBean = JsonUtils.GsonToBean(result, HomeOrderBean.class);
                        if (homeOrderBean.getData().getRecords() != null && homeOrderBean.getData().getRecords().size() > 0) {
                            homebeanlist.addAll(homeOrderBean.getData().getRecords());
                        } else {
                            // An empty later page undoes the increment from onLoadMore; for
                            // example, if page 3 comes back empty, page returns to 2, so the next
                            // load more asks for 3 again.
                            if (page != 1) {
                                page--;
                                ToastShowShort("没有更多数据了");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (homebeanlist.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    ((MainActivity) getActivity()).setCount(homebeanlist.size());
                    homeOrderAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                }
                break;

        }

    }

    @Override
    public void onStart(int tag) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops carousel paging while the fragment is not visible; onStart restarts it.
        homebanner.stop();
    }

    @Override
    public void onError(StatusValues status, int tag) {
        // Tags 1 and 3 have no error handling, so the totals and header keep their earlier state.
        switch (tag) {
            case 0:
                // Like the success path, loading is hidden here only when not logged in, leaving
                // it to the tag 2 reply otherwise.
                if (!isLoginNotost()) {
                    loadinghandler.sendEmptyMessage(1);
                }
                break;
            case 2:
                if (refreshLayout != null && recyclerView != null && layNoData != null) {
                    loadinghandler.sendEmptyMessage(1);
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    // A failed later page undoes the increment from onLoadMore, so the same page
                    // is asked for again next time; page 1 stays 1.
                    if (page != 1) {
                        page--;
                    }
                }
                break;

        }
    }

    public AMapLocationClient mLocationClient = null;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only a successful fix with a non-empty address updates the header; any other fix is
            // ignored.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功，显示地址和定位时间
                    if (!TextUtils.isEmpty(amapLocation.getAddress())) {
                        tvAddress.setText(amapLocation.getAddress());
                        // getTime is in milliseconds since the epoch and is shown in the device's
                        // time zone.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());

                        tvTime.setText(df.format(date));
                        // Stored as "longitude,latitude"; for example longitude 116.4 and latitude
                        // 39.9 give "116.4,39.9".
                        Constant.setCurrLonLat("" + amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                        // The position is uploaded only when logged in, when the driver type is
                        // not "1" and when the auth status is 3; the reply comes back as tag 3.
                        if (isLoginNotost()) {
                            if (!Constant.getDriverType().equals("1")) {
                                if (Constant.getCAuthStatus() == 3) {
                                    mParams.clear();
                                    mParams.put("latitude", amapLocation.getLatitude());
                                    mParams.put("longitude", amapLocation.getLongitude());
                                    mPresenter.postRequestNoTost("CtmsDriverSaveLocation", BaseUrl.CtmsDriverSaveLocation, mParams, 3);

                                }
                            }
                        }

                    }
                }
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;


    private void refreshAnimation() {
        // Spins the icon a full turn about its own center.
        mAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Two repeats give three turns of 800 ms, so the animation runs for 2400 ms.
        mAnimation.setRepeatCount(2);
        mAnimation.setDuration(800);
        mAnimation.setInterpolator(new LinearInterpolator());

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end of the spin location is restarted once more; a tap on iv_refresh has
                // already restarted it once at the start.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick({R.id.iv_refresh, R.id.more04, R.id.rl_layout, R.id.tv_text,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more04://轨迹查询
                // Opens track search with request code 7788.
                startActivityForResult(new Intent(getActivity(), TrackSearchActivity.class), 7788);
                break;
            case R.id.iv_refresh:
                // The spin only shows feedback; the location restart below is what fetches a new
                // address.
                ivRefresh.startAnimation(mAnimation);
                if (null != mLocationClient) {
                    mLocationClient.setLocationOption(mLocationOption);
                    //重新启动定位
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
                break;
            case R.id.tv_text:
            // Both views open the notification message screen.
            case R.id.rl_layout:
                //消息通知
                startActivity(new Intent(getActivity(), NotificationMessageActivity.class));
                break;
        }
    }
}
