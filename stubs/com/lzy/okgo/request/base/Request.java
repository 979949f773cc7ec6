// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One HTTP request being configured. GET sends the params in the URL query; POST, PUT and DELETE
 * send the explicit body if one was set, else multipart/form-data when a param is a File, else a
 * form-urlencoded body of the params.
 *
 * execute calls onStart on the main thread (at once when called there), enqueues the call on OkHttp, and posts onSuccess
 * (2xx, body converted by the callback) or onError (other status, I/O or conversion failure) to
 * the main thread. A call cancelled through OkGo.cancelTag gets no further callback.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    protected final String url;
    protected final String method;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();
    /** Explicit body (POST/PUT); when set, params are not sent. */
    protected RequestBody requestBody;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Adds a copy of the given params (later changes to them do not affect this request). */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    /** True for methods that carry a body (POST, PUT). */
    protected abstract boolean hasBody();

    /** Builds the OkHttp request; throws on a bad URL or header. */
    public okhttp3.Request buildOkRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        if (hasBody()) {
            builder.url(httpUrl);
            builder.method(method, requestBody != null ? requestBody : paramsBody());
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, List<String>> e : params.getUrlParams().entrySet()) {
                for (String v : e.getValue()) {
                    urlBuilder.addQueryParameter(e.getKey(), v);
                }
            }
            builder.url(urlBuilder.build());
            builder.method(method, null);
        }
        builder.tag(tag);
        return builder.build();
    }

    private RequestBody paramsBody() {
        if (!params.getFileParams().isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.getUrlParams().entrySet()) {
                for (String v : e.getValue()) {
                    mb.addFormDataPart(e.getKey(), v);
                }
            }
            for (Map.Entry<String, List<File>> e : params.getFileParams().entrySet()) {
                for (File f : e.getValue()) {
                    mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(OCTET_STREAM, f));
                }
            }
            return mb.build();
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.getUrlParams().entrySet()) {
            for (String v : e.getValue()) {
                fb.add(e.getKey(), v);
            }
        }
        return fb.build();
    }

    public void execute(Callback<? extends T> callback) {
        run(callback);
    }

    private <X> void run(final Callback<X> callback) {
        final OkGo okGo = OkGo.getInstance();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart((Request<X, ? extends Request>) (Request) this);
        } else {
            // a request sent from a worker thread must not touch views there
            okGo.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onStart((Request<X, ? extends Request>) (Request) Request.this);
                }
            });
        }
        final Call call;
        try {
            call = okGo.getOkHttpClient().newCall(buildOkRequest());
        } catch (RuntimeException e) {
            postError(okGo, callback, e);
            return;
        }
        okGo.addCall(tag, call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                okGo.removeCall(call);
                if (!call.isCanceled()) {
                    postError(okGo, callback, e);
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                okGo.removeCall(call);
                try {
                    if (!response.isSuccessful()) {
                        String msg = response.message();
                        throw new IOException("HTTP " + response.code()
                                + (msg == null || msg.isEmpty() ? "" : " " + msg));
                    }
                    final X body = callback.convertResponse(response);
                    if (call.isCanceled()) {
                        return;
                    }
                    okGo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body));
                        }
                    });
                } catch (Throwable t) {
                    if (!call.isCanceled()) {
                        postError(okGo, callback, t);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <X> void postError(OkGo okGo, final Callback<X> callback, final Throwable t) {
        okGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<X>error(t));
            }
        });
    }
}
