// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

/** A route drawn on a map. The stand-in draws nothing. */
public class RouteOverLay {

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
    }

    public void setTrafficLightsVisible(boolean visible) {
    }

    public void addToMap() {
    }

    public void removeFromMap() {
    }

    public void zoomToSpan() {
    }
}
