// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.maps;

/** A camera change, made by CameraUpdateFactory. The stand-in only knows a tilt. */
public final class CameraUpdate {
    private final float tilt;

    CameraUpdate(float tilt) {
        this.tilt = tilt;
    }

    float getTilt() {
        return tilt;
    }
}
