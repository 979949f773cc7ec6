// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** A GET request. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    protected boolean hasBody() {
        return false;
    }
}
