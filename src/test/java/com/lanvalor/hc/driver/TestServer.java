package com.lanvalor.hc.driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.ToolAlert;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The company server for the screen tests: one MockWebServer for the whole test JVM, because
 * BaseUrl's endpoints are fixed when the class first loads. It answers like the server stand-in,
 * from the example data in stubs/backend/data, unless a test set another answer for the path
 * ending; any other request gets {"status":"0"}. Every request is recorded.
 */
public final class TestServer {
    private static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    public static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /**
     * Clears the stored values (utilcode keeps the preferences of earlier tests in memory), the
     * loading dialog, the answers and the requests, and points the base-URL setting at the server.
     */
    public static void reset() throws Exception {
        SPUtils.getInstance("user").clear();
        // the one loading dialog of the app outlives the screens of the test before
        Field loading = ToolAlert.class.getDeclaredField("mProgressDialog");
        loading.setAccessible(true);
        loading.set(null, null);
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    requests.add(request);
                    String path = request.getRequestUrl().encodedPath();
                    for (Map.Entry<String, String> answer : answers.entrySet()) {
                        if (path.endsWith(answer.getKey())) {
                            return new MockResponse().setBody(answer.getValue());
                        }
                    }
                    File file = new File("stubs/backend/data" + path + ".json");
                    try {
                        if (file.isFile()) {
                            return new MockResponse().setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    return new MockResponse().setBody("{\"status\":\"0\"}");
                }
            });
            server.start();
        }
        answers.clear();
        requests.clear();
        Constant.setBaseURL(server.url("").toString().replaceAll("/$", ""));
    }

    public static void answer(String pathEnd, String json) {
        answers.put(pathEnd, json);
    }

    /** The last request whose path ends with pathEnd, or null. */
    public static RecordedRequest request(String pathEnd) {
        RecordedRequest found = null;
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().endsWith(pathEnd)) {
                found = request;
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }

    /** Lets the requests in flight finish and their answers run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
