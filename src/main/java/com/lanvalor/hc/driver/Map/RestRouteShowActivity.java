/*
 * Gathers stop coordinates, asks the shared AMapNavi engine for driving routes through them, draws
 * up to three results as cards and overlays, and hands off to RouteNaviActivity. For flags 0 and 2
 * the data runs getData, onSuccess, buildPoints, calculateRoute, then onCalculateRouteSuccess,
 * which fills routeIds and calls selectRoute and showRoutes; flag 1 goes straight to buildPoints.
 * The stop lists, point lists, paths, routeIds and routeOverlays are shared state, and
 * calculateRoute clears the overlays and cards before each new request. Lists edited in
 * PickupAddressActivity re-enter the same chain through onActivityResult. The start and end of
 * navigation are posted on EventBus.
 */
package com.lanvalor.hc.driver.Map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.lanvalor.hc.driver.MVP.BaseRequestModelImpl;
import com.lanvalor.hc.driver.MVP.BaseView;
import com.lanvalor.hc.driver.Map.order.PickupAddressActivity;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.MapTaketoSendBean;
import com.lanvalor.hc.driver.bean.StatusValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 路线页面：当前执行订单的取货点、送货点，算出的路线方案，GPS 导航或模拟导航。
 * <p>
 * Opened three ways: flag 1 with one address (Latitude, Longitude, Address, AddressName, People,
 * PeoplePhone, all Strings); flag 2 with orderRelationCode (one order's stops); no extras from
 * the floating bubble (all stops of the driver's running orders). Flag 2 and the bubble load the
 * stops with CtmsDriverSideAPPOrderAddress.
 */
public class RestRouteShowActivity extends BaseActivity implements BaseView, AMapNaviListener {
    /** Request code of RouteNaviActivity; its return ends the navigation. */
    private static final int REQUEST_NAVI = 1001;
    /** Request code of PickupAddressActivity, which answers with result 7788. */
    private static final int REQUEST_POINTS = 7788;

    /**
     * Route cards: txtBeizhu, txtTimr and txtJili 1 to 3 take each route's name, time and
     * distance, and txtView 1 to 3 the selected mark; showRoutes indexes them in that order.
     */
    TextView txtBeizhu1;
    TextView txtTimr1;
    TextView txtJili1;
    ImageView txtView1;
    LinearLayout layAddress1;
    TextView txtBeizhu2;
    TextView txtTimr2;
    TextView txtJili2;
    ImageView txtView2;
    LinearLayout layAddress2;
    TextView txtBeizhu3;
    TextView txtTimr3;
    TextView txtJili3;
    ImageView txtView3;
    LinearLayout layAddress3;
    TextView txtDetail;
    LinearLayout layAllAddress;
    /**
     * The three cards that showRoutes shows or hides; card i stands for routeIds[i].
     */
    LinearLayout layAddress11;
    LinearLayout layAddress22;
    LinearLayout layAddress33;
    LinearLayout startpoint;
    LinearLayout endpoint;
    TextView txtTitle;
    TextView txtAddressDetail;
    TextView txtNamePhone;
    /**
     * Address card shown only for flag 1, in place of layAllAddress.
     */
    LinearLayout layOneAddress;

    /**
     * Sends the address request; its answers come back to onStart, onSuccess and onError of this
     * activity as BaseView.
     */
    private BaseRequestModelImpl mPresenter;
    private MapView mRouteMapView;
    private AMap mAmap;
    private AMapNavi mAMapNavi;
    /**
     * Overlays drawn on the map, keyed by route id, so selectRoute can zoom to one and clearRoute
     * can remove them all.
     */
    private final SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();

    /**
     * 0 when opened without extras, 1 for one address, 2 for one order; it decides the request
     * parameters and which coordinates buildPoints reads.
     */
    private int flag = 0;
    private String orderRelationCode;
    private String peoplePhone;
    /**
     * Strings from the flag 1 extras, parsed only in buildPoints.
     */
    private String latitude;
    private String longitude;

    /**
     * Pickup and delivery stops in visiting order; onSuccess and onActivityResult replace these
     * lists rather than edit them.
     */
    private ArrayList<MapTaketoSendBean.DataBean.LoadingAddressBean> startdataList = new ArrayList<>();
    private ArrayList<MapTaketoSendBean.DataBean.DeliveryAddressBean> enddataList = new ArrayList<>();

    /**
     * Start, waypoints and end for calculateDriveRoute, rebuilt together by buildPoints; start and
     * end each hold at most one point.
     */
    private final List<NaviLatLng> startList = new ArrayList<>();
    private final List<NaviLatLng> wayList = new ArrayList<>();
    private final List<NaviLatLng> endList = new ArrayList<>();
    /** The paths of the last calculation, by route id. */
    private HashMap<Integer, AMapNaviPath> paths = new HashMap<>();

    /**
     * Ids of the routes shown, at most three, index i matching card i; empty means no result yet
     * or none found.
     */
    private int[] routeIds = new int[0];
    /**
     * An index into routeIds, not a route id.
     */
    private int selectedRoute = 0;
    /** pointType of the PickupAddressActivity that is open: 0 pickup, 1 delivery. */
    private int pointType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_route_show);
        setTitle("路线导航");
        // Bound after setTitle, so the back arrow goes to onViewClicked like the other views.
        ButterKnife.bind(this);
        mPresenter = new BaseRequestModelImpl(mContext, this);

        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);
        orderRelationCode = intent.getStringExtra("orderRelationCode");

        mRouteMapView = (MapView) findViewById(R.id.navi_view);
        // The MapView gets onCreate with the saved state before getMap; the lifecycle overrides
        // below forward the other calls.
        mRouteMapView.onCreate(savedInstanceState);
        mAmap = mRouteMapView.getMap();
        // The shared engine answers with onInitNaviSuccess only on its first initialisation; the
        // route is calculated once the stops are known, and again when that answer comes.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // Removed again in onDestroy, since the engine is shared and outlives this activity.
        mAMapNavi.addAMapNaviListener(this);

        // Hides all three cards, since routeIds is still empty.
        showRoutes();
        if (flag == 1) {
            // One address: no stop lists, the address card with the contact's phone.
            layAllAddress.setVisibility(View.GONE);
            layOneAddress.setVisibility(View.VISIBLE);
            latitude = intent.getStringExtra("Latitude");
            longitude = intent.getStringExtra("Longitude");
            String address = intent.getStringExtra("Address");
            String addressName = intent.getStringExtra("AddressName");
            String people = intent.getStringExtra("People");
            peoplePhone = intent.getStringExtra("PeoplePhone");
            // The title falls back to the address when no name is given, and null extras show as
            // empty text.
            txtTitle.setText(TextUtils.isEmpty(addressName) ? (address == null ? "" : address) : addressName);
            txtAddressDetail.setText(address == null ? "" : address);
            txtNamePhone.setText((people == null ? "" : people) + "  " + (peoplePhone == null ? "" : peoplePhone));
            // The route is built straight from the extras; no request is made for flag 1.
            buildPoints();
        } else {
            layAllAddress.setVisibility(View.VISIBLE);
            layOneAddress.setVisibility(View.GONE);
            txtDetail.setText("正在获取路线…");
            getData();
        }
    }

    /** Loads the stops: the one order of flag 2, or every running order of the driver. */
    private void getData() {
        // mParams is shared, so it is cleared first; flag 0 sends no orderRelationCode.
        mParams.clear();
        if (flag == 2) {
            mParams.put("orderRelationCode", orderRelationCode);
        }
        mParams.put("driverUserCode", Constant.getCode());
        mParams.put("driverLocation", Constant.getCurrLonLat());
        // Request type 0 is the one onSuccess and onError act on.
        mPresenter.getRequest("CtmsDriverSideAPPOrderAddress", BaseUrl.CtmsDriverSideAPPOrderAddress, mParams, 0);
    }

    /** The stop counts in txtDetail. */
    private void showPoints() {
        if (startdataList.isEmpty() && enddataList.isEmpty()) {
            txtDetail.setText("暂无需要取货或送货的地址");
        } else {
            txtDetail.setText("取货点 " + startdataList.size() + " 个，送货点 " + enddataList.size() + " 个");
        }
    }

    /**
     * The route from the driver's position (Constant.getCurrLonLat, "longitude,latitude") through
     * the pickups, then the deliveries; the last stop is the end. Without a position the first
     * stop is the start. Stops without coordinates are skipped.
     */
    private void buildPoints() {
        // All three lists are cleared first, so stops that cannot be read leave no stale start or
        // end behind.
        startList.clear();
        wayList.clear();
        endList.clear();
        List<NaviLatLng> stops = new ArrayList<>();
        if (flag == 1) {
            // Flag 1 has a single stop, so it yields a route only when the driver's position is
            // also known.
            addPoint(stops, latitude, longitude);
        } else {
            for (MapTaketoSendBean.DataBean.LoadingAddressBean bean : startdataList) {
                addPoint(stops, bean.getLatitude(), bean.getLongitude());
            }
            for (MapTaketoSendBean.DataBean.DeliveryAddressBean bean : enddataList) {
                addPoint(stops, bean.getLatitude(), bean.getLongitude());
            }
        }
        String curr = Constant.getCurrLonLat();
        // The string is longitude first, so index 1 is the latitude: "116.40,39.91" gives
        // NaviLatLng(39.91, 116.40).
        if (!TextUtils.isEmpty(curr) && curr.split(",").length > 1) {
            String[] lonLat = curr.split(",");
            List<NaviLatLng> here = new ArrayList<>();
            addPoint(here, lonLat[1], lonLat[0]);
            // Going through addPoint into a separate list lets an unreadable position drop out
            // instead of taking index 0.
            stops.addAll(0, here);
        }
        // Example: position, two pickups and one delivery make four stops; start is the position,
        // waypoints are the two pickups, end is the delivery. With one stop or none the lists stay
        // empty and calculateRoute requests nothing.
        if (stops.size() > 1) {
            startList.add(stops.get(0));
            endList.add(stops.get(stops.size() - 1));
            wayList.addAll(stops.subList(1, stops.size() - 1));
        }
        calculateRoute();
    }

    private void addPoint(List<NaviLatLng> points, String lat, String lon) {
        // Null or empty text is skipped before parsing.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            return;
        }
        try {
            double la = Double.parseDouble(lat.trim());
            double lo = Double.parseDouble(lon.trim());
            points.add(new NaviLatLng(la, lo));
        } catch (NumberFormatException e) {
            // A stop with unreadable coordinates is left out of the route.
        }
    }

    /** Calculates once there are a start and an end. */
    private void calculateRoute() {
        // Old overlays and cards go before the request, so a skipped or failed calculation leaves
        // no old route showing.
        clearRoute();
        routeIds = new int[0];
        showRoutes();
        if (startList.isEmpty() || endList.isEmpty()) {
            return;
        }
        // The answer comes later, through onCalculateRouteSuccess or onCalculateRouteFailure.
        mAMapNavi.calculateDriveRoute(startList, endList, wayList, 10);
    }

    /** One card per calculated route (at most three); the selected one is marked. */
    private void showRoutes() {
        LinearLayout[] cards = {layAddress11, layAddress22, layAddress33};
        TextView[] beizhu = {txtBeizhu1, txtBeizhu2, txtBeizhu3};
        TextView[] timr = {txtTimr1, txtTimr2, txtTimr3};
        TextView[] jili = {txtJili1, txtJili2, txtJili3};
        ImageView[] marks = {txtView1, txtView2, txtView3};
        String[] names = {"方案一", "方案二", "方案三"};
        // Cards past routeIds.length are hidden; paths holds every id in routeIds because both are
        // set together in onCalculateRouteSuccess.
        for (int i = 0; i < 3; i++) {
            if (i < routeIds.length) {
                cards[i].setVisibility(View.VISIBLE);
                beizhu[i].setText(names[i]);
                AMapNaviPath path = paths.get(routeIds[i]);
                // getAllTime is in seconds, so it is turned into milliseconds and shown as the
                // span from 0 with at most three units.
                timr[i].setText(TimeUtils.getFitTimeSpan(path.getAllTime() * 1000L, 0, 3));
                // getAllLength is in metres: 12345 gives "12.3公里".
                jili[i].setText(String.format("%.1f公里", path.getAllLength() / 1000f));
                marks[i].setVisibility(i == selectedRoute ? View.VISIBLE : View.INVISIBLE);
            } else {
                cards[i].setVisibility(View.GONE);
            }
        }
    }

    private void selectRoute(int index) {
        // A click on a card with no route, such as before the first result, is ignored.
        if (index >= routeIds.length) {
            return;
        }
        selectedRoute = index;
        // The choice is set in the shared engine as well as on the cards.
        mAMapNavi.selectRouteId(routeIds[index]);
        showRoutes();
        RouteOverLay overLay = routeOverlays.get(routeIds[index]);
        if (overLay != null) {
            overLay.zoomToSpan();
        }
    }

    private void clearRoute() {
        // Each overlay is removed from the map before the array is emptied; the lines would
        // otherwise stay drawn with nothing left to remove them.
        for (int i = 0; i < routeOverlays.size(); i++) {
            routeOverlays.valueAt(i).removeFromMap();
        }
        routeOverlays.clear();
    }

    private void startNavi(boolean gps) {
        // With no routes, an empty startList means nothing can be planned; otherwise the
        // calculation has not answered yet or has failed.
        if (routeIds.length == 0) {
            ToastShowShort(startList.isEmpty() ? "暂无可导航的路线" : "路线规划中，请稍候");
            return;
        }
        // Posts the start of navigation; onActivityResult posts the matching end when
        // RouteNaviActivity returns.
        EventBean eventBean = new EventBean();
        eventBean.setDaohang(true);
        EventBus.getDefault().post(eventBean);
        Intent intent = new Intent(this, RouteNaviActivity.class);
        // true for GPS navigation, false for the simulated one.
        intent.putExtra("gps", gps);
        startActivityForResult(intent, REQUEST_NAVI);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_address1:
                selectRoute(0);
                break;
            case R.id.lay_address2:
                selectRoute(1);
                break;
            case R.id.lay_address3:
                selectRoute(2);
                break;
            case R.id.startpoint:
                if (startdataList.isEmpty()) {
                    ToastShowShort("暂无取货地址");
                    return;
                }
                // pointType is kept in a field because onActivityResult reads it to tell which
                // list came back.
                pointType = 0;
                Intent start = new Intent(this, PickupAddressActivity.class);
                start.putExtra("pointType", 0);
                start.putExtra("flag", flag);
                start.putExtra("orderRelationCode", orderRelationCode);
                // The pickup list goes under the key stardataList, spelled as it stands.
                start.putExtra("stardataList", (Serializable) startdataList);
                startActivityForResult(start, REQUEST_POINTS);
                break;
            case R.id.endpoint:
                if (enddataList.isEmpty()) {
                    ToastShowShort("暂无送货地址");
                    return;
                }
                pointType = 1;
                Intent end = new Intent(this, PickupAddressActivity.class);
                end.putExtra("pointType", 1);
                end.putExtra("flag", flag);
                end.putExtra("orderRelationCode", orderRelationCode);
                end.putExtra("enddataList", (Serializable) enddataList);
                startActivityForResult(end, REQUEST_POINTS);
                break;
            case R.id.lay_one_address:
                // Re-selecting the current route zooms the map back to it.
                selectRoute(selectedRoute);
                break;
            case R.id.img_call_phone:
                if (TextUtils.isEmpty(peoplePhone)) {
                    ToastShowShort("暂无联系电话");
                } else {
                    Utils.call(this, peoplePhone);
                }
                break;
            case R.id.gpsnavi:
                startNavi(true);
                break;
            case R.id.emulatornavi:
                startNavi(false);
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAVI) {
            // The navigation screen is closed: the navigation is over.
            EventBean eventBean = new EventBean();
            eventBean.setDaohanggone(true);
            EventBus.getDefault().post(eventBean);
        } else if (requestCode == REQUEST_POINTS && resultCode == 7788 && data != null) {
            // The stop lists come back reordered and without the stops finished there.
            if (pointType == 0) {
                // From the pickup screen, dataList holds the pickups and enddataList may carry
                // changed deliveries; without enddataList the deliveries stay as they were.
                List<MapTaketoSendBean.DataBean.LoadingAddressBean> list =
                        (List<MapTaketoSendBean.DataBean.LoadingAddressBean>) data.getSerializableExtra("dataList");
                // A null list empties the pickups; otherwise the returned list is copied into a
                // new ArrayList.
                startdataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
                List<MapTaketoSendBean.DataBean.DeliveryAddressBean> ends =
                        (List<MapTaketoSendBean.DataBean.DeliveryAddressBean>) data.getSerializableExtra("enddataList");
                if (ends != null) {
                    enddataList = new ArrayList<>(ends);
                }
            } else {
                List<MapTaketoSendBean.DataBean.DeliveryAddressBean> list =
                        (List<MapTaketoSendBean.DataBean.DeliveryAddressBean>) data.getSerializableExtra("dataList");
                // From the delivery screen only dataList is read, and only the deliveries change.
                enddataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            showPoints();
            // Counts and route are redone from the new lists.
            buildPoints();
        } else if (requestCode == REQUEST_POINTS) {
            // Closed without its lists (e.g. every stop taken by other drivers): ask again.
            getData();
        }
    }

    @Override
    public void onStart(int requestType) {
        // Shows the loading state for the request; onSuccess and onError hide it.
        loading(true);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        loading(false);
        if (requestType == 0) {
            MapTaketoSendBean bean = JsonUtils.GsonToBean(result, MapTaketoSendBean.class);
            // New lists on every reply, so a reply without data leaves both empty and showPoints
            // reports no stops.
            startdataList = new ArrayList<>();
            enddataList = new ArrayList<>();
            if (bean != null && bean.getData() != null) {
                if (bean.getData().getLoadingAddress() != null) {
                    startdataList.addAll(bean.getData().getLoadingAddress());
                }
                if (bean.getData().getDeliveryAddress() != null) {
                    enddataList.addAll(bean.getData().getDeliveryAddress());
                }
            }
            showPoints();
            buildPoints();
        }
    }

    @Override
    public void onError(StatusValues statusValues, int requestType) {
        loading(false);
        if (requestType == 0) {
            // Lists and route are left as they were.
            txtDetail.setText("获取路线失败");
        }
    }

    @Override
    public void onInitNaviFailure() {
        ToastShowShort("导航初始化失败");
    }

    @Override
    public void onInitNaviSuccess() {
        calculateRoute();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Overlays from any earlier result are removed before this one is drawn.
        clearRoute();
        // paths is replaced whole, keeping it in step with the routeIds built below for
        // showRoutes.
        paths = mAMapNavi.getNaviPaths();
        List<Integer> ids = new ArrayList<>();
        for (int id : ints) {
            AMapNaviPath path = paths.get(id);
            // Ids without a path are skipped, and after three ids the loop runs on but adds
            // nothing more, one id per card.
            if (path == null || ids.size() == 3) {
                continue;
            }
            ids.add(id);
            // Tilt is set to 0 before each route is drawn.
            mAmap.moveCamera(CameraUpdateFactory.changeTilt(0));
            RouteOverLay routeOverLay = new RouteOverLay(mAmap, path, this);
            routeOverLay.setTrafficLightsVisible(false);
            routeOverLay.addToMap();
            routeOverlays.put(id, routeOverLay);
        }
        routeIds = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            routeIds[i] = ids.get(i);
        }
        // selectedRoute is set first so the mark lands on card one; if no id was kept, selectRoute
        // returns early and showRoutes hides every card.
        selectedRoute = 0;
        selectRoute(0);
        showRoutes();
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // Only routeIds is reset; calculateRoute already cleared the overlays before the request.
        routeIds = new int[0];
        showRoutes();
        ToastShowShort("路线规划失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded to it.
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
        // Overlays are taken off the map before the MapView is destroyed.
        clearRoute();
        mRouteMapView.onDestroy();
        // The shared engine is not destroyed: RouteNaviActivity may still be navigating on it.
        mAMapNavi.removeAMapNaviListener(this);
    }

    /**
     * The remaining AMapNaviListener methods are empty here; route results are handled only by the
     * int-based overloads above.
     */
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
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayId) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross modelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo facilityInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
    }
}
