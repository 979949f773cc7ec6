// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** A PUT request. */
public class PutRequest<T> extends Request<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url, "PUT");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
