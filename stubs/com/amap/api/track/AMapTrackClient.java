// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The track client, with no track service behind it. It ignores its settings and answers each
 * call on the main thread with the status the app reads as success:
 * startTrack 2005 (2007 when already started), startGather 2010 (2009 when already gathering),
 * stopTrack 2014. Stopping the track also ends gathering.
 */
public class AMapTrackClient {
    static final int START_TRACK_OK = 2005;
    static final int TRACK_ALREADY_STARTED = 2007;
    static final int GATHER_ALREADY_STARTED = 2009;
    static final int START_GATHER_OK = 2010;
    static final int STOP_TRACK_OK = 2014;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean trackStarted;
    private boolean gathering;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setLocationMode(int locationMode) {
    }

    public void setTrackId(long trackId) {
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        final int status = trackStarted ? TRACK_ALREADY_STARTED : START_TRACK_OK;
        trackStarted = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTrackCallback(status, status == START_TRACK_OK
                        ? "track service started" : "track service already started");
            }
        }, listener);
    }

    public void startGather(final OnTrackLifecycleListener listener) {
        final int status = gathering ? GATHER_ALREADY_STARTED : START_GATHER_OK;
        gathering = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(status, status == START_GATHER_OK
                        ? "gathering started" : "gathering already started");
            }
        }, listener);
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener listener) {
        trackStarted = false;
        gathering = false;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTrackCallback(STOP_TRACK_OK, "track service stopped");
            }
        }, listener);
    }

    private void post(Runnable callback, OnTrackLifecycleListener listener) {
        if (listener != null) {
            mainHandler.post(callback);
        }
    }
}
