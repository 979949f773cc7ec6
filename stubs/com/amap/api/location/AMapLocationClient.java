// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The location client. startLocation() reports, on the main thread, the last known position of
 * Android's own LocationManager (GPS first, then network), which a run or a test sets (for
 * example with Robolectric's ShadowLocationManager.setLastKnownLocation). A Location extra
 * "address" (a String) becomes the result's address. With no position, or without permission,
 * the result has error code 12. Unless the option asks for one location, the report repeats
 * every interval milliseconds until stopLocation() or onDestroy().
 */
public class AMapLocationClient {
    static final int ERROR_NO_LOCATION = 12;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, Math.max(1L, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.copy();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        started = true;
        mainHandler.post(report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentLocation() {
        LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new AMapLocation("lbs", ERROR_NO_LOCATION, "no location service");
        }
        boolean denied = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    return new AMapLocation(fix);
                }
            } catch (SecurityException e) {
                denied = true;
            } catch (IllegalArgumentException e) {
                // provider unknown on this device: try the next one
            }
        }
        return new AMapLocation("lbs", ERROR_NO_LOCATION,
                denied ? "no location permission" : "no location available");
    }
}
