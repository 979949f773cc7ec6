// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;

/**
 * Logs each request's method and URL and the response code through java.util.logging, under the
 * given logger name at the chosen level. Bodies are never read. Level NONE turns logging off;
 * HEADERS and BODY also log the request and response headers.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        this.logger = Logger.getLogger(tag == null ? "OkGo" : tag);
    }

    public void setPrintLevel(Level level) {
        this.printLevel = level == null ? Level.NONE : level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        this.colorLevel = level == null ? java.util.logging.Level.INFO : level;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        log("--> " + request.method() + " " + request.url());
        if (headers) {
            log(request.headers().toString());
        }
        long start = System.nanoTime();
        okhttp3.Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log("<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (headers) {
            log(response.headers().toString());
        }
        return response;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }
}
