// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.AMapNaviPath;

/** A route drawn on a map. The stand-in draws nothing; it only keeps what it is told. */
public class RouteOverLay {
    private final AMap aMap;
    private final AMapNaviPath path;
    private final Context context;
    private boolean trafficLightsVisible = true;
    private boolean onMap;
    private boolean zoomedToSpan;

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
        this.context = context;
    }

    public void setTrafficLightsVisible(boolean visible) {
        this.trafficLightsVisible = visible;
    }

    public void addToMap() {
        onMap = true;
    }

    public void removeFromMap() {
        onMap = false;
    }

    public void zoomToSpan() {
        zoomedToSpan = true;
    }
}
