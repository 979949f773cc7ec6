// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi;

/**
 * Callbacks of the navigation view: exactly the methods that the app's implementation
 * overrides. The stand-in AMapNaviView only keeps the listener and never calls it.
 */
public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int mapType);

    void onNaviViewShowMode(int showMode);
}
