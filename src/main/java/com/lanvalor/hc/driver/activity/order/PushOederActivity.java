/*
 * Shows a transport order to a driver, draws its driving route on a map and lets the driver accept
 * or ignore it. onCreate fills the text views from the order passed in the intent; with flag 0 it
 * builds the start, waypoint and end coordinate lists at once, otherwise it fetches the order
 * relation and onSuccess with code 1 refills the views, rebuilds the lists and asks the navigation
 * singleton for a route. Route results come back through AMapNaviListener callbacks, and only the
 * first path is drawn. The integer codes 0 to 3 passed to the presenter pick the matching branch
 * in onSuccess and onError. EventBus events refresh this screen on a push and tell other screens
 * when an order is accepted or ignored.
 */
package com.lanvalor.hc.driver.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.View.AddressDialog;
import com.lanvalor.hc.driver.View.MyDialog;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.GetOrderNOAddressListBean;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.lanvalor.hc.driver.bean.HomeOrderDetailBean;
import com.lanvalor.hc.driver.bean.PushEventBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseView so the presenter can deliver onSuccess and onError for each request code.
 * Implements AMapNaviListener so the navigation singleton can report initialisation and route
 * calculation.
 */
public class PushOederActivity extends BaseActivity implements BaseView,AMapNaviListener {
    /**
     * Bound to the same layout id that onCreate looks up again for mRouteMapView, so both fields
     * refer to one map view.
     */
    @BindView(R.id.navi_view)
    MapView naviView;
    /**
     * Tapping this image closes the screen, as handled in onViewClicked.
     */
    @BindView(R.id.colors)
    ImageView colors;
    @BindView(R.id.txt_push_remak)
    TextView txtPushRemak;
    @BindView(R.id.txt_push_cartype)
    TextView txtPushCartype;
    @BindView(R.id.txt_push_pay)
    TextView txtPushPay;
    @BindView(R.id.txt_push_time)
    TextView txtPushTime;
    @BindView(R.id.txt_end_address)
    TextView txtEndAddress;
    @BindView(R.id.txt_start_address)
    TextView txtStartAddress;
    @BindView(R.id.txt_end_address2)
    TextView txtEndAddress2;
    @BindView(R.id.txt_start_address2)
    TextView txtStartAddress2;
    @BindView(R.id.txt_all_distance)
    TextView txtAllDistance;
    @BindView(R.id.txt_peice)
    TextView txtPeice;
    /**
     * Its clickable state is switched off when txtQiangdan is pressed. It is switched back on on
     * the empty-list early return, on dialog cancel or an empty choice, after a successful accept,
     * and on error code 3.
     */
    @BindView(R.id.txt_hulue)
    TextView txtHulue;
    @BindView(R.id.txt_qiangdan)
    TextView txtQiangdan;
    @BindView(R.id.txt_push_go_map)
    TextView txtPushGoMap;
    @BindView(R.id.txt_push_go_check)
    TextView txtPushGoCheck;
    @BindView(R.id.txt_push_go_detail)
    TextView txtPushGoDetail;
    /**
     * layMap and layDetail act as two tabs: txtPushGoMap shows this one and hides layDetail, and
     * txtPushGoDetail does the reverse.
     */
    @BindView(R.id.lay_map)
    LinearLayout layMap;
    @BindView(R.id.lay_detail)
    LinearLayout layDetail;
    /**
     * Made visible only when the order's getBackOrder() is 2, in isShowReturnDemand.
     */
    @BindView(R.id.ll_other_demand)
    LinearLayout llOtherDemand;

    private MapView mRouteMapView;
    private AMap mAmap;
    /**
     * 0 means the intent's order already carries coordinates and the route is calculated in
     * onInitNaviSuccess. 1 means details are fetched with request code 1 and the route is
     * calculated in onSuccess.
     */
    private int flag;
    private AMapNavi mAMapNavi;
    /**
     * Sends GET and PUT requests; the last argument comes back as CODE in onSuccess or onError.
     */
    private BaseRequestModelImpl mPresenter;
    /**
     * Set true when a route is drawn and false when route calculation fails.
     */
    private boolean calculateSuccess = false;
    /**
     * Overlays keyed by route id so clearRoute can take each one off the map before a new
     * calculation.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * startList holds the first loading point. wayList holds the other loading points followed by
     * every delivery point except the last, and endList holds the last delivery point. Example: 3
     * loading and 2 delivery points give start [L0], way [L1, L2, D0], end [D1].
     */
    private List<NaviLatLng> startList = new ArrayList<>();
    private List<NaviLatLng> wayList = new ArrayList<>();
    private List<NaviLatLng> endList = new ArrayList<>();
    /**
     * The order currently on screen; replaced by a push event and by a non-null detail response.
     */
    HomeOrderBean.DataBean.RecordsBean orderDetailBean;
    /**
     * Both dialogs are kept in fields so their own click listeners can dismiss them.
     */
    MyDialog myDialog;
    AddressDialog addressDialog;

    @Override
    protected void onStart() {
        // onStart runs every time the screen becomes visible, so the isRegistered check stops a
        // second registration, which EventBus rejects with an exception; the only unregister is in
        // onDestroy.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //收到推送刷新订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushEventBean param) {
        // Only events flagged isPushorderShuaxin are handled; any other PushEventBean is ignored.
        if (param.isPushorderShuaxin()) {
            // A push that arrives while logged out only shows a toast and closes the screen.
            if (!isLogin()) {
                ToastShowShort("您有新的消息，请登陆后查看");
                finish();
                return;
            } else {
                // Empty extras are ignored. Otherwise the extras are parsed as an order, and any
                // exception from parsing or filling the views is only printed, leaving the screen
                // as far as it got.
                if (!TextUtils.isEmpty(param.getPushextras())) {
                    Log.e("TAG", "param.getPushextras:" + param.getPushextras());
                    try {
                        orderDetailBean = JsonUtils.GsonToBean(param.getPushextras(), HomeOrderBean.DataBean.RecordsBean.class);
                        // Switching to 1 keeps the route from being built from stale lists here;
                        // the route is rebuilt when the code 1 response arrives.
                        flag = 1;
                        // The price gets the yuan prefix only when present; a null value shows an
                        // empty string.
                        txtPeice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight() + "");
                        txtAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance());
                        // With an address name, the name goes on the main line and the full
                        // address on the second line. Without one, the address goes on the main
                        // line and the second line is hidden.
                        if (TextUtils.isEmpty(orderDetailBean.getLoadingAddressName())) {
                            txtStartAddress.setText(orderDetailBean.getLoadingAddress());
                            txtStartAddress2.setVisibility(View.GONE);
                        } else {
                            txtStartAddress.setText(orderDetailBean.getLoadingAddressName());
                            txtStartAddress2.setVisibility(View.VISIBLE);
                            txtStartAddress2.setText(orderDetailBean.getLoadingAddress());
                        }
                        if (TextUtils.isEmpty(orderDetailBean.getDeliveryAddressName())) {
                            txtEndAddress.setText(orderDetailBean.getDeliveryAddress());
                            txtEndAddress2.setVisibility(View.GONE);
                        } else {
                            txtEndAddress.setText(orderDetailBean.getDeliveryAddressName());
                            txtEndAddress2.setVisibility(View.VISIBLE);
                            txtEndAddress2.setText(orderDetailBean.getDeliveryAddress());
                        }
                        // getIsReserve() of 0 picks the first label and any other value picks the
                        // second. An empty reserve time falls back to Utils.NowTimes().
                        txtPushTime.setText((orderDetailBean.getIsReserve() == 0 ? "实时：" : "预约：") + (TextUtils.isEmpty(orderDetailBean.getReserveTime()) ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
                        // Pay types 0 to 5 each map to a fixed label; any other value leaves the
                        // view empty.
                        txtPushPay.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" : orderDetailBean.getPayType() == 1 ? "收货现金支付" : orderDetailBean.getPayType() == 2 ? "发货在线支付" : orderDetailBean.getPayType() == 3 ? "收货在线支付" : orderDetailBean.getPayType() == 4 ? "发货方月结" : orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
                        txtPushCartype.setText(orderDetailBean.getVehicleType() == null ? "" : orderDetailBean.getVehicleType());
                        txtPushRemak.setText(orderDetailBean.getRemark() == null ? "" : orderDetailBean.getRemark());

                        // The spinner started here is stopped by onSuccess or onError for code 1.
                        loading(true);
                        mParams.clear();
                        // Request code 1 fetches the full order relation by the order's code;
                        // onSuccess case 1 rebuilds the route from it.
                        mPresenter.getRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPgetOrderRelation + "/" + orderDetailBean.getCode(), mParams, 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_order);
        ButterKnife.bind(this);
        // The intent must carry an "orderbean" extra; the next line and both branches below
        // dereference it without a null check.
        orderDetailBean = (HomeOrderBean.DataBean.RecordsBean) getIntent().getSerializableExtra("orderbean");
        Log.e("HC", "onViewClicked: " + orderDetailBean.getTransportType());
        //flag为0默认模式，不走接口，1 推送过来模式，走接口获取详情
        flag = getIntent().getIntExtra("flag", 0);
        // Created before the branch because the flag 1 branch sends a request at once.
        mPresenter = new BaseRequestModelImpl(mContext, this);

        // In flag 0 mode everything comes from the intent's order and no request is made.
        if (flag == 0) {
            txtPeice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight() + "");
            txtAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance());
            if (TextUtils.isEmpty(orderDetailBean.getLoadingAddressName())) {
                txtStartAddress.setText(orderDetailBean.getLoadingAddress());
                txtStartAddress2.setVisibility(View.GONE);
            } else {
                txtStartAddress.setText(orderDetailBean.getLoadingAddressName());
                txtStartAddress2.setVisibility(View.VISIBLE);
                txtStartAddress2.setText(orderDetailBean.getLoadingAddress());
            }

            if (TextUtils.isEmpty(orderDetailBean.getDeliveryAddressName())) {
                txtEndAddress.setText(orderDetailBean.getDeliveryAddress());
                txtEndAddress2.setVisibility(View.GONE);
            } else {
                txtEndAddress.setText(orderDetailBean.getDeliveryAddressName());
                txtEndAddress2.setVisibility(View.VISIBLE);
                txtEndAddress2.setText(orderDetailBean.getDeliveryAddress());
            }
            // Here an empty reserve time also falls back to Utils.NowTimes(). The flag 1 branch
            // and onSuccess fall back only on null.
            txtPushTime.setText((orderDetailBean.getIsReserve() == 0 ? "实时：" : "预约：") + (TextUtils.isEmpty(orderDetailBean.getReserveTime()) ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
            txtPushPay.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" : orderDetailBean.getPayType() == 1 ? "收货现金支付" : orderDetailBean.getPayType() == 2 ? "发货在线支付" : orderDetailBean.getPayType() == 3 ? "收货在线支付" : orderDetailBean.getPayType() == 4 ? "发货方月结" : orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
            txtPushCartype.setText(orderDetailBean.getVehicleType() == null ? "" : orderDetailBean.getVehicleType());
            txtPushRemak.setText(orderDetailBean.getRemark() == null ? "" : orderDetailBean.getRemark());


            //装货地址添到集合
            startList.clear();
            // The lists are cleared first so that filling them again cannot append duplicate
            // points.
            endList.clear();
            wayList.clear();
            // The first loading point becomes the start and each later one becomes a waypoint. A
            // null or empty loading list leaves startList empty.
            if (orderDetailBean.getCtmsOrderList() != null && !orderDetailBean.getCtmsOrderList().isEmpty()) {
                for (int i = 0; i < orderDetailBean.getCtmsOrderList().size(); i++) {
                    if (i == 0) {
                        NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderList().get(i).getLoadingLatitude(), orderDetailBean.getCtmsOrderList().get(i).getLoadingLongitude());
                        startList.add(naviLatLng);
                    } else {
                        NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderList().get(i).getLoadingLatitude(), orderDetailBean.getCtmsOrderList().get(i).getLoadingLongitude());
                        wayList.add(naviLatLng);
                    }
                }
            }
            //卸货地址添到集合
            if (orderDetailBean.getCtmsOrderDetailList() != null && !orderDetailBean.getCtmsOrderDetailList().isEmpty()) {
                for (int i = 0; i < orderDetailBean.getCtmsOrderDetailList().size(); i++) {
                    // Only the last delivery point is the destination. Earlier delivery points are
                    // appended after the loading waypoints, so wayList keeps loading-then-delivery
                    // order.
                    if (i == orderDetailBean.getCtmsOrderDetailList().size() - 1) {
                        NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLatitude(), orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLongitude());
                        endList.add(naviLatLng);
                    } else {
                        NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLatitude(), orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLongitude());
                        wayList.add(naviLatLng);
                    }
                }
            }
            isShowReturnDemand();
        } else {
            // In flag 1 mode the intent's order is shown at once as a placeholder, and the
            // coordinate lists are filled only when the code 1 response arrives.
            txtPeice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight() + "");
            txtAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance());
            if (TextUtils.isEmpty(orderDetailBean.getLoadingAddressName())) {
                txtStartAddress.setText(orderDetailBean.getLoadingAddress());
                txtStartAddress2.setVisibility(View.GONE);
            } else {
                txtStartAddress.setText(orderDetailBean.getLoadingAddressName());
                txtStartAddress2.setVisibility(View.VISIBLE);
                txtStartAddress2.setText(orderDetailBean.getLoadingAddress());
            }
            if (TextUtils.isEmpty(orderDetailBean.getDeliveryAddressName())) {
                txtEndAddress.setText(orderDetailBean.getDeliveryAddress());
                txtEndAddress2.setVisibility(View.GONE);
            } else {
                txtEndAddress.setText(orderDetailBean.getDeliveryAddressName());
                txtEndAddress2.setVisibility(View.VISIBLE);
                txtEndAddress2.setText(orderDetailBean.getDeliveryAddress());
            }
            txtPushTime.setText((orderDetailBean.getIsReserve() == 0 ? "实时：" : "预约：") + (orderDetailBean.getReserveTime() == null ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
            txtPushPay.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" : orderDetailBean.getPayType() == 1 ? "收货现金支付" : orderDetailBean.getPayType() == 2 ? "发货在线支付" : orderDetailBean.getPayType() == 3 ? "收货在线支付" : orderDetailBean.getPayType() == 4 ? "发货方月结" : orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
            txtPushCartype.setText(orderDetailBean.getVehicleType() == null ? "" : orderDetailBean.getVehicleType());
            txtPushRemak.setText(orderDetailBean.getRemark() == null ? "" : orderDetailBean.getRemark());

            mParams.clear();
            mPresenter.getRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPgetOrderRelation + "/" + orderDetailBean.getCode(), mParams, 1);
        }

        // The map view must receive onCreate with the saved state before getMap is called. The
        // later lifecycle methods forward onResume, onPause, onSaveInstanceState and onDestroy to
        // it.
        mRouteMapView = (MapView) findViewById(R.id.navi_view);
        mRouteMapView.onCreate(savedInstanceState);
        mAmap = mRouteMapView.getMap();
        // The navigation object is a process-wide singleton bound to the application context.
        // Adding this listener is what routes onInitNaviSuccess and the route results to this
        // screen.
        mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
        // Only flag 0 has coordinate lists ready at this point. In flag 1 mode calculation is
        // triggered from onSuccess once the lists are built.
        if (flag == 0) {
            mAMapNavi.calculateDriveRoute(startList, endList, wayList, 10);

        }
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {
        //播报类型和播报文字回调
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // Only the flag changes; overlays already on the map stay there.
        calculateSuccess = false;

    }

    /**
     * Each overlay is removed from the map before the array is cleared. Clearing the array alone
     * would leave the drawn route lines visible with no reference to remove them later.
     */
    private void clearRoute() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            RouteOverLay routeOverlay = routeOverlays.valueAt(i);
            routeOverlay.removeFromMap();
        }
        routeOverlays.clear();
    }

    //算完路线后回调
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // This drops references only; lines from earlier overlays stay on the map unless
        // clearRoute ran first, as it does in onSuccess before recalculating.
        routeOverlays.clear();
        //根据算路结果的ID取出路线并绘制
        HashMap<Integer, AMapNaviPath> paths = mAMapNavi.getNaviPaths();
        // ints lists the ids of the calculated routes. Ids without a path are skipped, but only
        // index 0 is drawn, so if the first id has no path nothing is drawn. Example: ids [12, 13]
        // draw only route 12.
        for (int i = 0; i < ints.length; i++) {
            AMapNaviPath path = paths.get(ints[i]);
            if (path == null) {
                continue;
            }

            //只绘制第一条路线
            if (i == 0) {
                drawRoutes(ints[0], path);
            }
        }

    }

    /**
     * Flattens the camera tilt, adds the path overlay without traffic lights and zooms to fit the
     * whole route. The overlay is stored under routeId so clearRoute can take it off the map.
     */
    private void drawRoutes(int routeId, AMapNaviPath path) {
        calculateSuccess = true;
        mAmap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(mAmap, path, this);
        // 隐藏红绿灯
        routeOverLay.setTrafficLightsVisible(false);
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan();
        routeOverlays.put(routeId, routeOverLay);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void setStatusBarColor(Activity activity, int color) {
        // 5.0以上：透明状态栏，内容延伸到状态栏下
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            // On API 21+ the window only paints the status bar color when the translucent flag is
            // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The layout flags let content
            // draw under the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) { // 4.4---21
            // 半透明状态栏
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Left empty, so this screen does not switch the status bar to light mode.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    @Override
    public void onSuccess(String result, int CODE) {
        switch (CODE) {
            case 1:
                loading(false);
                try {
                    HomeOrderDetailBean homeOrderDetailBean = JsonUtils.GsonToBean(result, HomeOrderDetailBean.class);
                    // A response with null data only stops the spinner; the views and route keep
                    // their previous values.
                    if (homeOrderDetailBean.getData() != null) {
                        orderDetailBean = homeOrderDetailBean.getData();
                        Log.e("TAG", "orderDetai:" + homeOrderDetailBean.getData().getLoadingAddressName());
                        Log.e("TAG", "orderDetai:" + homeOrderDetailBean.getData().getLoadingAddress());

                        txtPeice.setText(orderDetailBean.getTotalDriverFreight() == null ? "" : "¥" + orderDetailBean.getTotalDriverFreight() + "");
                        txtAllDistance.setText(orderDetailBean.getAllDistance() == null ? "" : orderDetailBean.getAllDistance());
                        if (TextUtils.isEmpty(orderDetailBean.getLoadingAddressName())) {
                            txtStartAddress.setText(orderDetailBean.getLoadingAddress());
                            txtStartAddress2.setVisibility(View.GONE);
                        } else {
                            txtStartAddress.setText(orderDetailBean.getLoadingAddressName());
                            txtStartAddress2.setVisibility(View.VISIBLE);
                            txtStartAddress2.setText(orderDetailBean.getLoadingAddress());
                        }
                        if (TextUtils.isEmpty(orderDetailBean.getDeliveryAddressName())) {
                            txtEndAddress.setText(orderDetailBean.getDeliveryAddress());
                            txtEndAddress2.setVisibility(View.GONE);
                        } else {
                            txtEndAddress.setText(orderDetailBean.getDeliveryAddressName());
                            txtEndAddress2.setVisibility(View.VISIBLE);
                            txtEndAddress2.setText(orderDetailBean.getDeliveryAddress());
                        }
                        txtPushTime.setText((orderDetailBean.getIsReserve() == 0 ? "实时：" : "预约：") + (orderDetailBean.getReserveTime() == null ? Utils.NowTimes() : orderDetailBean.getReserveTime()));
                        txtPushPay.setText(orderDetailBean.getPayType() == 0 ? "发货方现金支付" : orderDetailBean.getPayType() == 1 ? "收货现金支付" : orderDetailBean.getPayType() == 2 ? "发货在线支付" : orderDetailBean.getPayType() == 3 ? "收货在线支付" : orderDetailBean.getPayType() == 4 ? "发货方月结" : orderDetailBean.getPayType() == 5 ? "收货方月结" : "");
                        txtPushCartype.setText(orderDetailBean.getVehicleType() == null ? "" : orderDetailBean.getVehicleType());
                        txtPushRemak.setText(orderDetailBean.getRemark() == null ? "" : orderDetailBean.getRemark());

                        //装货地址添到集合
                        startList.clear();
                        endList.clear();
                        wayList.clear();
                        if (orderDetailBean.getCtmsOrderList() != null && !orderDetailBean.getCtmsOrderList().isEmpty()) {
                            for (int i = 0; i < orderDetailBean.getCtmsOrderList().size(); i++) {
                                if (i == 0) {
                                    NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderList().get(i).getLoadingLatitude(), orderDetailBean.getCtmsOrderList().get(i).getLoadingLongitude());
                                    startList.add(naviLatLng);
                                } else {
                                    NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderList().get(i).getLoadingLatitude(), orderDetailBean.getCtmsOrderList().get(i).getLoadingLongitude());
                                    wayList.add(naviLatLng);
                                }
                            }
                        }
                        //卸货地址添到集合
                        if (orderDetailBean.getCtmsOrderDetailList() != null && !orderDetailBean.getCtmsOrderDetailList().isEmpty()) {
                            for (int i = 0; i < orderDetailBean.getCtmsOrderDetailList().size(); i++) {
                                if (i == orderDetailBean.getCtmsOrderDetailList().size() - 1) {
                                    NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLatitude(), orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLongitude());
                                    endList.add(naviLatLng);
                                } else {
                                    NaviLatLng naviLatLng = new NaviLatLng(orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLatitude(), orderDetailBean.getCtmsOrderDetailList().get(i).getDeliveryLongitude());
                                    wayList.add(naviLatLng);
                                }
                            }
                        }
                        // Old overlays are removed before recalculating, so a second detail
                        // response does not leave two routes drawn.
                        clearRoute();
                        mAMapNavi.calculateDriveRoute(startList, endList, wayList, 10);
                        // The return-demand panel depends on the refreshed order, so it is updated
                        // after the order is replaced.
                        isShowReturnDemand();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 0:
                //抢单
                loading(false);
                // The server's message is shown as a toast. The posted event sets three refresh
                // flags for other subscribers, and the accepted order is handed to
                // SingleOrderActivity before this screen closes.
                StatusValues statusValues = JsonUtils.GsonToBean(result, StatusValues.class);
                ToastShowShort(statusValues.getMsg());
                EventBean eventBean = new EventBean();
                eventBean.setMyshuaxin(true);
                eventBean.setShuaxin(true);
                eventBean.setDenglu(true);
                EventBus.getDefault().post(eventBean);
                txtHulue.setClickable(true);
                Intent intent = new Intent(this, SingleOrderActivity.class);
                intent.putExtra("orderbean", orderDetailBean);
                startActivity(intent);
                finish();
                break;
            case 2:
                //忽略
                loading(false);
                // After an ignore, only the setThisshuaxin flag is posted and the screen closes.
                EventBean eventBean2 = new EventBean();
                eventBean2.setThisshuaxin(true);
                EventBus.getDefault().post(eventBean2);
                txtHulue.setClickable(true);
                finish();
                break;
            //抢单条件验证
            case 3:
                // Answer to the address check sent from onViewClicked for multi-address orders.
                // The spinner keeps running on the paths that go straight on to the accept
                // request.
                GetOrderNOAddressListBean getOrderNOAddressListBean = JsonUtils.GsonToBean(result, GetOrderNOAddressListBean.class);

                mParams.clear();
                mParams.put("relationCode", orderDetailBean.getCode());
                mParams.put("driverUserCode", Constant.getCode());
                Log.e("HC", "is last driver?" + getOrderNOAddressListBean.getData().getLast());
                // When getLast() is 1 the order is accepted at once: state is "1" if there is more
                // than one loading point and "0" otherwise.
                if (getOrderNOAddressListBean.getData().getLast() == 1) {
                    //最后一位司机，直接抢单
                    if (orderDetailBean.getCtmsOrderList() != null && orderDetailBean.getCtmsOrderList().size() > 1) {
                        mParams.put("state", "1");
                    } else {
                        mParams.put("state", "0");
                    }
                    mPresenter.PutRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPReceiveOrder, mParams, 0);
                    return;
                }

                //如果是直达形式，提交全部订单编号
                if (orderDetailBean.getTransportType() == 1) {
                    mParams.put("state", "1");
                    StringBuffer stringBuffer = new StringBuffer();
                    List<GetOrderNOAddressListBean.OrderListBean> list = getOrderNOAddressListBean.getData().getOrderList();
                    for (int i = 0; i < list.size(); i++) {
                        stringBuffer.append(list.get(i).getCode());
                        if (i < list.size() - 1) {
                            stringBuffer.append(",");
                        }
                    }
                    mParams.put("orderCode", stringBuffer.toString());
                    Log.e("HC", mParams.toString());
                    mPresenter.PutRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPReceiveOrder, mParams, 0);
                    return;
                }


                // Otherwise the spinner stops and the driver picks one delivery order in
                // AddressDialog.
                loading(false);
                //显示收货地址选择对话框
                addressDialog = new AddressDialog(this, R.style.CustomDialog, getOrderNOAddressListBean.getData().getOrderList(), orderDetailBean.getCharterRequirement(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked view's tag holds the chosen order code. An empty tag means
                        // nothing was picked and the dialog stays open.
                        String code = view.getTag().toString();
                        if (TextUtils.isEmpty(code)) {
                            txtHulue.setClickable(true);
                            ToastShowShort("请选择收货地址");
                        } else {
                            addressDialog.dismiss();
                            loading(true);
                            mParams.clear();
                            mParams.put("relationCode", orderDetailBean.getCode());
                            mParams.put("state", "1");
                            mParams.put("orderCode", code);
                            mParams.put("driverUserCode", Constant.getCode());
                            mPresenter.PutRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPReceiveOrder, mParams, 0);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling the dialog re-enables txtHulue and sends no request.
                        txtHulue.setClickable(true);
                        addressDialog.dismiss();
                    }
                });
                addressDialog.show();
                break;
        }
    }

    /**
     * 判断 是否需要显示退货需求
     */
    private void isShowReturnDemand() {
        // A null order also hides the panel.
        if (orderDetailBean != null && orderDetailBean.getBackOrder() == 2) {
            //2 有退货需求
            llOtherDemand.setVisibility(View.VISIBLE);
        } else {
            llOtherDemand.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(StatusValues statusValues, int CODE) {
        // Code 0 means the accept failed: a refresh event is posted and the screen closes.
        switch (CODE) {
            case 0:
                loading(false);
                EventBean eventBean = new EventBean();
                eventBean.setShuaxin(true);
                EventBus.getDefault().post(eventBean);
                finish();
                break;
            case 1:
                loading(false);
                // For a failed detail load the screen closes only on status "21332"; on any other
                // status it stays open with the intent's data.
                if (statusValues.getStatus().equals("21332")) {
                    finish();
                }
                break;
            case 2:
                loading(false);
                break;
            case 3:
                loading(false);
                // A failed address check re-enables txtHulue so the driver can try again.
                txtHulue.setClickable(true);
                break;
        }
    }

    @OnClick({R.id.txt_hulue, R.id.txt_qiangdan, R.id.txt_push_go_map, R.id.txt_push_go_check, R.id.txt_push_go_detail, R.id.colors})
    public void onViewClicked(View view) {
        // txtPushGoMap and txtPushGoDetail switch the two tabs and recolor the labels.
        // txtPushGoCheck opens ConfirmationOrderActivity with the current order.
        switch (view.getId()) {
            case R.id.txt_push_go_map:
                //路线
                layMap.setVisibility(View.VISIBLE);
                layDetail.setVisibility(View.GONE);
                txtPushGoMap.setTextColor(getResources().getColor(R.color.colorBlue));
                txtPushGoCheck.setTextColor(getResources().getColor(R.color.colorNormal));
                txtPushGoDetail.setTextColor(getResources().getColor(R.color.colorNormal));
                break;
            case R.id.txt_push_go_check:
                //明细
                Intent intent = new Intent(this, ConfirmationOrderActivity.class);
                intent.putExtra("orderbean", orderDetailBean);
                startActivity(intent);
                break;
            case R.id.txt_push_go_detail:
                layMap.setVisibility(View.GONE);
                layDetail.setVisibility(View.VISIBLE);
                txtPushGoMap.setTextColor(getResources().getColor(R.color.colorNormal));
                txtPushGoCheck.setTextColor(getResources().getColor(R.color.colorNormal));
                txtPushGoDetail.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
            case R.id.txt_hulue:
                // The ignore request, code 2, is sent only after the driver confirms in this
                // dialog.
                myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "订单忽略后将不再显示确认忽略？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                        loading(true);
                        mParams.clear();
                        mParams.put("code", orderDetailBean.getCode());
                        mParams.put("driverUserCode", Constant.getCode());
                        mPresenter.PutRequest("CtmsDriverSideAPPIgnore", BaseUrl.CtmsDriverSideAPPIgnore, mParams, 2);
                    }
                });
                myDialog.show();
                break;
            //抢单
            case R.id.txt_qiangdan:
                // txtHulue is disabled for the duration of the accept flow.
                txtHulue.setClickable(false);
                // An empty loading list is read as details still loading. A null list skips this
                // check and falls through to the direct accept below with state "0".
                if (orderDetailBean.getCtmsOrderList() != null && orderDetailBean.getCtmsOrderList().size() == 0) {
                    txtHulue.setClickable(true);
                    ToastShowShort("数据加载中....请稍后");
                    return;
                }
                //多地址
                if (orderDetailBean.getCtmsOrderList() != null && orderDetailBean.getCtmsOrderList().size() > 1 && orderDetailBean.getCharterRequirement() != 1) {
                    loading(true);
                    mParams.clear();
                    //抢单对地址的验证
                    mParams.put("orderRelationCode", orderDetailBean.getCode());
                    mPresenter.getRequest("CtmsDriverSideAPPListOrderReceiveStatus", BaseUrl.CtmsDriverSideAPPListOrderReceiveStatus, mParams, 3);
                    return;
                }
                loading(true);
                mParams.clear();
                mParams.put("relationCode", orderDetailBean.getCode());
                mParams.put("driverUserCode", Constant.getCode());

                // More than one loading point reaches this point only when getCharterRequirement()
                // is 1, and then state is "1".
                if (orderDetailBean.getCtmsOrderList() != null && orderDetailBean.getCtmsOrderList().size() > 1) {
                    //多地址司机抢单的时候需要传1
                    mParams.put("state", "1");
                } else {
                    mParams.put("state", "0");
                }
                mPresenter.PutRequest("CtmsDriverSideAPPReceiveOrder", BaseUrl.CtmsDriverSideAPPReceiveOrder, mParams, 0);
                break;
            case R.id.colors:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRouteMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRouteMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mRouteMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        startList.clear();
        wayList.clear();
        endList.clear();
        routeOverlays.clear();

        // The listener is removed before destroy because the navigation object is a singleton that
        // would otherwise keep calling back into this destroyed screen.
        mRouteMapView.onDestroy();
        /**不用的时候也要销毁aMapNavi**/
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.destroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The AMapCalcRouteResult overloads are empty; this screen reacts to route results only in the
     * int-based overloads above.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * The remaining guidance, traffic facility, camera, lane and cruise callbacks are empty, since
     * this screen only previews a route and never starts navigation.
     */
    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }
}
