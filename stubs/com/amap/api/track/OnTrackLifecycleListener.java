// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.track;

/** Track service callbacks, each with a status code and a message. */
public interface OnTrackLifecycleListener {
    void onBindServiceCallback(int status, String msg);

    void onStartGatherCallback(int status, String msg);

    void onStartTrackCallback(int status, String msg);

    void onStopGatherCallback(int status, String msg);

    void onStopTrackCallback(int status, String msg);
}
