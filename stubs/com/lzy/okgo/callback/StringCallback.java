// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.callback;

/** Delivers the response body as a String (charset from Content-Type, UTF-8 by default). */
public abstract class StringCallback extends AbsCallback<String> {

    public StringCallback() {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
