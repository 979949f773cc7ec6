// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A geo-fence. The app only carries one as a Parcelable field of its own bean, so the stand-in
 * holds nothing and writes nothing to a parcel.
 */
public class GeoFence implements Parcelable {
    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel in) {
            return new GeoFence();
        }

        @Override
        public GeoFence[] newArray(int size) {
            return new GeoFence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
