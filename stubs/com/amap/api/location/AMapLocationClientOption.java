// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.location;

/**
 * Location settings. The stand-in client uses onceLocation and interval; the rest are kept.
 */
public class AMapLocationClientOption {
    /**
     * This stub's mode enum has only Hight_Accuracy, unlike the AMap SDK, which also offers
     * Battery_Saving and Device_Sensors; a caller using another mode will not compile against this
     * stub.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn,
        Transport
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean mockEnable = true;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    long getInterval() {
        return interval;
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption copy = new AMapLocationClientOption();
        copy.locationMode = locationMode;
        copy.locationPurpose = locationPurpose;
        copy.interval = interval;
        copy.needAddress = needAddress;
        copy.onceLocation = onceLocation;
        copy.onceLocationLatest = onceLocationLatest;
        copy.mockEnable = mockEnable;
        copy.locationCacheEnable = locationCacheEnable;
        return copy;
    }
}
