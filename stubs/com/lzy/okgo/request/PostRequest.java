// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A POST request. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public PostRequest(String url) {
        super(url, "POST");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }

    /** Sends the string as the body with Content-Type application/json; params are then not sent. */
    public PostRequest<T> upJson(String json) {
        this.requestBody = RequestBody.create(JSON, json);
        return this;
    }

    /** Sends the given body as is; params are then not sent. */
    public PostRequest<T> upRequestBody(RequestBody body) {
        this.requestBody = body;
        return this;
    }
}
