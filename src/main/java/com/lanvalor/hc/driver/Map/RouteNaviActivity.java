/*
 * Shows turn-by-turn navigation in AMapNaviView and starts the shared AMapNavi engine in GPS or
 * emulator mode, chosen by the "gps" boolean extra. onCreate wires up the view and registers this
 * activity as a navigation listener. The lifecycle methods forward to the view, and onDestroy
 * stops navigation and unregisters. Most engine and view callbacks are empty. Only three events
 * are acted on: an init failure shows a toast, and cancel and back clicks close the activity.
 */
package com.lanvalor.hc.driver.Map;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * 导航页面，根据 intent 中的 "gps" 参数选择 GPS 导航或模拟导航
 */

public class RouteNaviActivity extends BaseActivity implements AMapNaviViewListener, AMapNaviListener {
    /**
     * Receives the activity's lifecycle calls by hand in onCreate, onResume, onPause and
     * onDestroy; skipping one leaves the map view out of step with the screen.
     */
    AMapNaviView mAMapNaviView;
    /**
     * Application-wide instance from AMapNavi.getInstance, so it outlives this activity and
     * anything registered on it must be removed in onDestroy.
     */
    AMapNavi mAMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The navi view needs the saved state forwarded before it is used, and the listener set
        // next receives the cancel and back clicks handled below.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        //获取 AMapNavi 实例
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        //添加导航监听回调
        mAMapNavi.addAMapNaviListener(this);
        //开启内置语音播报，并设置模拟导航的行车速度
        mAMapNavi.setUseInnerVoice(true);
        mAMapNavi.setEmulatorNaviSpeed(60);


        // A missing extra defaults to false, so a launch without "gps" runs the emulator, and only
        // an explicit true uses GPS mode. Neither branch calculates a route, so startNavi acts on
        // whatever state the shared engine already holds.
        if (getIntent().getBooleanExtra("gps", false)) {
            mAMapNavi.startNavi(AMapNavi.GPSNaviMode);
        } else {
            mAMapNavi.startNavi(AMapNavi.EmulatorNaviMode);
        }
    }

    //适配沉浸式状态栏
    @Override
    public void setStatusBarColor(Activity activity, int color) {
        // On Lollipop and later, the translucent flag is swapped for a drawable, transparent bar
        // with layout-fullscreen flags, so the navigation view extends under the status bar; the
        // color argument is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no setStatusBarColor, so only the translucent flag is set; on older
            // versions this method changes nothing.
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause keeps the view's own lifecycle work running in step with the
        // activity.
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is torn down first, then the shared engine stops guiding, then this activity is
        // unregistered. Without the removal, the singleton would keep calling a destroyed
        // activity.
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
    }

    /**
     * An empty override means the base class's version does not run for this screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {
    }

    @Override
    public void onInitNaviFailure() {
        // startNavi in onCreate does not wait for onInitNaviSuccess, so a failure is only reported
        // here after the fact.
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * This and the other AMapNaviListener callbacks below are left empty, so route, location,
     * lane, camera and arrival events cause no extra handling in this activity.
     */
    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    /**
     * Ending an emulated run does not close the screen; the user leaves only through cancel or
     * back.
     */
    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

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

    /**
     * Route results are ignored because this activity never requests a calculation itself.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    /**
     * The AMapNaviViewListener callbacks start here; of these, only onNaviCancel and
     * onNaviBackClick do anything.
     */
    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }

    @Override
    public void onNaviSetting() {
        //底部导航设置点击回调
    }

    @Override
    public void onNaviCancel() {
        // Closing the activity runs onDestroy, which stops navigation and unregisters the
        // listener.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returning true reports the back click as handled after finish has been called.
        finish();
        return true;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    /**
     * Reroute notices for leaving the route or for traffic jams are left to the engine; nothing
     * here reacts to them.
     */
    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onNaviViewShowMode(int i) {
    }

    /**
     * Aimless-mode statistics are ignored; onCreate only ever starts GPS or emulator mode.
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}
