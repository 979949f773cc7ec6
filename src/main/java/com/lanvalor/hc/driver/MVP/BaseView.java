/*
 * Receives the lifecycle callbacks of a request, each tagged with the caller's request id.
 */
package com.lanvalor.hc.driver.MVP;

import com.lanvalor.hc.driver.bean.StatusValues;

public interface BaseView {
    void onError(StatusValues o, int mRequest);

    void onStart(int mRequest);

    void onSuccess(String result, int mRequest);
}
