// Stand-in for the Pgyer SDK, written for this project from the app's calls; it reaches no update service.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

/** Update checks always report that there is no newer version. */
public final class PgyerSDKManager {

    private PgyerSDKManager() {
    }

    /** Start-up settings; start() does nothing. */
    public static class Init {
        public Init setContext(Application context) {
            return this;
        }

        public void start() {
        }
    }

    /** Calls callback.onNonentityVersionExist("no new version") on the main thread. */
    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onNonentityVersionExist("no new version");
                }
            }
        });
    }
}
