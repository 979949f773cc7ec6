/*
 * Gives each of the five track lifecycle callbacks here a body that only logs the error code and
 * message at warning level under one shared tag, so a subclass overrides just the callbacks it
 * cares about and inherits logging for the rest.
 */
package com.lanvalor.hc.driver.View;

import android.util.Log;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * 描述：OnTrackLifecycleListener的简单实现，用户只需要挑选自己关注的回调进行覆写即可
 */

public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {

    /**
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    @Override
    public void onBindServiceCallback(int errorCode, String msg) {
        // The code is logged as it arrives and never checked here, so telling success from failure
        // is left to overriding subclasses.
        Log.w("高德猎鹰", "绑定, status: " + errorCode + ", msg: " + msg);
    }

    @Override
    public void onStartGatherCallback(int errorCode, String msg) {
        Log.w("高德猎鹰", "开启采集, status: " + errorCode + ", msg: " + msg);
    }

    @Override
    public void onStartTrackCallback(int errorCode, String msg) {
        Log.w("高德猎鹰", "开启服务, status: " + errorCode + ", msg: " + msg);
    }

    @Override
    public void onStopGatherCallback(int errorCode, String msg) {
        Log.w("高德猎鹰", "采集停止, status: " + errorCode + ", msg: " + msg);
    }

    @Override
    public void onStopTrackCallback(int errorCode, String msg) {
        Log.w("高德猎鹰", "停止服务, status: " + errorCode + ", msg: " + msg);
    }
}
