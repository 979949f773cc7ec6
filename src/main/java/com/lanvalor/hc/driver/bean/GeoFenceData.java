/*
 * Wraps a circular fence definition (id, centre latitude and longitude, radius) plus an optional
 * GeoFence and a created flag, and implements Parcelable so it can travel in Android Bundles and
 * Intents. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order: String, double, double, float, parcelable, byte. Reordering one side makes every
 * later field read the wrong bytes.
 */
package com.lanvalor.hc.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.fence.GeoFence;

public class GeoFenceData implements Parcelable {

    private String id;
    private double cLatitude;
    private double cLongitude;
    private float radius;
    private GeoFence geoFence;
    private boolean created;


    /**
     * Unboxes the Double and Float arguments, so passing null throws NullPointerException;
     * geoFence starts null and created false until their setters run.
     */
    public GeoFenceData(String id, Double cLatitude, Double cLongitude, Float radius) {
        this.id = id;
        this.cLatitude = cLatitude;
        this.cLongitude = cLongitude;
        this.radius = radius;
    }

    protected GeoFenceData(Parcel in) {
        id = in.readString();
        cLatitude = in.readDouble();
        cLongitude = in.readDouble();
        radius = in.readFloat();
        geoFence = in.readParcelable(GeoFence.class.getClassLoader());
        // Created travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        created = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "GeoFenceData{" +
                "id='" + id + '\'' +
                ", cLatitude=" + cLatitude +
                ", cLongitude=" + cLongitude +
                ", radius=" + radius +
                ", geoFence=" + geoFence +
                ", created=" + created +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(cLatitude);
        dest.writeDouble(cLongitude);
        dest.writeFloat(radius);
        dest.writeParcelable(geoFence, flags);
        dest.writeByte((byte) (created ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<GeoFenceData> CREATOR = new Creator<GeoFenceData>() {
        @Override
        public GeoFenceData createFromParcel(Parcel in) {
            return new GeoFenceData(in);
        }

        @Override
        public GeoFenceData[] newArray(int size) {
            return new GeoFenceData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getcLatitude() {
        return cLatitude;
    }

    public void setcLatitude(double cLatitude) {
        this.cLatitude = cLatitude;
    }

    public double getcLongitude() {
        return cLongitude;
    }

    public void setcLongitude(double cLongitude) {
        this.cLongitude = cLongitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public GeoFence getGeoFence() {
        return geoFence;
    }

    public void setGeoFence(GeoFence geoFence) {
        this.geoFence = geoFence;
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }
}
