// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * What Request.execute reports to. onStart runs on the thread that calls execute; the others run
 * on the Android main thread. convertResponse runs on the OkHttp worker thread.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /** Turns a 2xx OkHttp response into the body value. The caller closes the response. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
