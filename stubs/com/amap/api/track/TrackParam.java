// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.track;

import android.app.Notification;

/** What a track is started or stopped for: service, terminal and track ids, and a notification. */
public class TrackParam {
    private final long serviceId;
    private final long terminalId;
    private long trackId;
    private Notification notification;

    public TrackParam(long serviceId, long terminalId) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
