// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

/**
 * A location result. It is an android.location.Location (latitude, longitude and time come from
 * there) plus an error code: 0 for a fix, 12 when no position could be had.
 */
public class AMapLocation extends Location {
    /** The Location extra that carries an address, since the stand-in resolves none itself. */
    static final String EXTRA_ADDRESS = "address";

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    /** A fix copied from Android's own location; its "address" extra, if any, is the address. */
    AMapLocation(Location fix) {
        super(fix);
        Bundle extras = fix.getExtras();
        String extraAddress = extras == null ? null : extras.getString(EXTRA_ADDRESS);
        address = extraAddress == null ? "" : extraAddress;
    }

    /** A failed result with no position. */
    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        setTime(System.currentTimeMillis());
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The address, or an empty string when it is not known. */
    public String getAddress() {
        return address;
    }
}
