package com.lanvalor.hc.driver.services;

import android.content.Context;

/**
 * 锁屏保活管理. One instance per process, created on the first call. Nothing of the caller is
 * kept, so an activity passed in is not leaked.
 */
public class ScreenManager {
    private static ScreenManager mScreenManager;

    private ScreenManager() {
    }

    public static synchronized ScreenManager getScreenManagerInstance(Context context) {
        if (mScreenManager == null) {
            mScreenManager = new ScreenManager();
        }
        return mScreenManager;
    }
}
