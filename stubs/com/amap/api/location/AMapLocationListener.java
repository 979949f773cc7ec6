// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
