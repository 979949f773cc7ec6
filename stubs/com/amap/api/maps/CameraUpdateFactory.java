// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.maps;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(tilt);
    }
}
