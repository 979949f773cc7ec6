package com.lanvalor.hc.driver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 锁屏监测. Reports screen on, screen off and unlock (user present) to one listener. The receiver
 * is registered by setScreenReceiverListener and unregistered by stopScreenReceiverListener;
 * calling either twice is harmless.
 */
public class ScreenReceiverUtil {
    private Context mContext;
    private SreenBroadcastReceiver mScreenReceiver;
    private SreenStateListener mStateReceiverListener;

    public interface SreenStateListener {
        void onSreenOn();

        void onSreenOff();

        void onUserPresent();
    }

    public ScreenReceiverUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Registering again replaces the earlier receiver, so each event reaches the listener once.
     */
    public void setScreenReceiverListener(SreenStateListener listener) {
        mStateReceiverListener = listener;
        if (mScreenReceiver != null) {
            stopScreenReceiverListener();
        }
        mScreenReceiver = new SreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void stopScreenReceiverListener() {
        if (mScreenReceiver == null) {
            return;
        }
        try {
            mContext.unregisterReceiver(mScreenReceiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered, e.g. by the system when the context went away.
            e.printStackTrace();
        }
        mScreenReceiver = null;
    }

    private class SreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (mStateReceiverListener == null || action == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(action)) {//开屏
                mStateReceiverListener.onSreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//锁屏
                mStateReceiverListener.onSreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {//解锁
                mStateReceiverListener.onUserPresent();
            }
        }
    }
}
