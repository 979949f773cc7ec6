// Stand-in for the Pgyer SDK, written for this project from the app's calls; it reaches no update service.
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/** Result of an update check. */
public interface CheckoutCallBack {
    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String msg);

    void onFail(String errorMsg);
}
