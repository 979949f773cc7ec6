// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
// A path's length is the straight-line sum between its own points; its time is that length
// driven at one average speed of 60 km/h.
package com.amap.api.navi.model;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * One calculated route. The stand-in plans no roads: the path just holds copies of the start,
 * end and way points that AMapNavi.calculateDriveRoute was given.
 */
public class AMapNaviPath {
    private final List<NaviLatLng> startPoints;
    private final List<NaviLatLng> endPoints;
    private final List<NaviLatLng> wayPoints;

    /** Built by AMapNavi; the app never creates a path itself. */
    public AMapNaviPath(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints,
                        List<NaviLatLng> wayPoints, int strategy) {
        this.startPoints = copy(startPoints);
        this.endPoints = copy(endPoints);
        this.wayPoints = copy(wayPoints);
    }

    /** Metres from start through the way points to end, in straight lines. */
    public int getAllLength() {
        List<NaviLatLng> points = new ArrayList<>(startPoints);
        points.addAll(wayPoints);
        points.addAll(endPoints);
        float length = 0;
        for (int i = 1; i < points.size(); i++) {
            float[] result = new float[1];
            Location.distanceBetween(points.get(i - 1).latitude, points.get(i - 1).longitude,
                    points.get(i).latitude, points.get(i).longitude, result);
            length += result[0];
        }
        return Math.round(length);
    }

    /** Seconds: getAllLength() at 60 km/h. */
    public int getAllTime() {
        return Math.round(getAllLength() * 3.6f / 60);
    }

    private static List<NaviLatLng> copy(List<NaviLatLng> points) {
        return points == null ? new ArrayList<NaviLatLng>() : new ArrayList<NaviLatLng>(points);
    }
}
