// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** A DELETE request. */
public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
