// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One calculated route. The stand-in calculates nothing: the path just holds copies of the
 * start, end and way points that AMapNavi.calculateDriveRoute was given, and the strategy.
 */
public class AMapNaviPath {
    private final List<NaviLatLng> startPoints;
    private final List<NaviLatLng> endPoints;
    private final List<NaviLatLng> wayPoints;
    private final int strategy;

    /** Built by AMapNavi; the app never creates a path itself. */
    public AMapNaviPath(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints,
                        List<NaviLatLng> wayPoints, int strategy) {
        this.startPoints = copy(startPoints);
        this.endPoints = copy(endPoints);
        this.wayPoints = copy(wayPoints);
        this.strategy = strategy;
    }

    private static List<NaviLatLng> copy(List<NaviLatLng> points) {
        return points == null ? new ArrayList<NaviLatLng>() : new ArrayList<NaviLatLng>(points);
    }
}
