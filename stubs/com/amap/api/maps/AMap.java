// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.maps;

/** The map controller of a MapView. It keeps the last camera change and draws nothing. */
public class AMap {
    private CameraUpdate lastCameraUpdate;
    private float tilt;

    AMap() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null) {
            lastCameraUpdate = update;
            tilt = update.getTilt();
        }
    }
}
