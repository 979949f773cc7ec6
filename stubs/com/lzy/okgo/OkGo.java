// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Global settings and the entry points for requests. Without setOkHttpClient a default
 * OkHttpClient is used. Cache mode, cache time and retry count are only stored: this stand-in
 * never caches and never retries.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;

    /** In-flight calls with their tags, for cancelTag. */
    private final List<Object[]> calls = new ArrayList<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        synchronized (this) {
            this.okHttpClient = client;
        }
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode mode) {
        this.cacheMode = mode;
        return this;
    }

    public OkGo setCacheTime(long time) {
        this.cacheTime = time;
        return this;
    }

    public OkGo setRetryCount(int count) {
        this.retryCount = count;
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<T>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<T>(url);
    }

    /** Cancels every in-flight call whose tag equals the given one; their callbacks are not run. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<Call> toCancel = new ArrayList<>();
        synchronized (calls) {
            for (Iterator<Object[]> it = calls.iterator(); it.hasNext(); ) {
                Object[] entry = it.next();
                if (tag.equals(entry[0])) {
                    toCancel.add((Call) entry[1]);
                    it.remove();
                }
            }
        }
        for (Call call : toCancel) {
            call.cancel();
        }
    }

    /** Internal: remembers a call under its tag (no-op for a null tag). */
    public void addCall(Object tag, Call call) {
        if (tag == null) {
            return;
        }
        synchronized (calls) {
            calls.add(new Object[]{tag, call});
        }
    }

    /** Internal: forgets a finished call. */
    public void removeCall(Call call) {
        synchronized (calls) {
            for (Iterator<Object[]> it = calls.iterator(); it.hasNext(); ) {
                if (it.next()[1] == call) {
                    it.remove();
                }
            }
        }
    }

    /** Internal: runs r on the Android main thread (directly when there is no main looper). */
    public void runOnUiThread(Runnable r) {
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }
}
