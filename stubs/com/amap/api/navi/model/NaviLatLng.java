// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi.model;

/** A point of a route: latitude and longitude, kept as given. */
public class NaviLatLng {
    final double latitude;
    final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
