/*
 * Each test drives OkGoUtils against its own MockWebServer and records every callback through the
 * shared recorder into successes or errors. Answers arrive on OkHttp's threads and reach the
 * callbacks through the main looper, so awaitAnswer idles that looper until one list fills. Only
 * then does server.takeRequest show what was sent. setUp must initialise utilcode and OkGoUtils
 * and set the token and device id before any request, because the headers carry those two values.
 */
package com.lanvalor.hc.driver.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request layer: headers, parameters and the routing of the JSON "status". */
@RunWith(RobolectricTestRunner.class)
public class OkGoUtilsTest {

    /**
     * A fresh server per test, started in setUp and shut down in tearDown, so the one response
     * each test enqueues answers that test's one request.
     */
    private MockWebServer server;
    private final List<String> successes = new ArrayList<>();
    private final List<StatusValues> errors = new ArrayList<>();

    /**
     * onStart is ignored; the tests check only which of onSuccess or onError is reached, and with
     * what.
     */
    private final OkGoUtils.OnRequestExecute recorder = new OkGoUtils.OnRequestExecute() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String body) {
            successes.add(body);
        }

        @Override
        public void onError(StatusValues statusValues) {
            errors.add(statusValues);
        }
    };

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        OkGoUtils.init(RuntimeEnvironment.getApplication());
        // The token and device id set here come back as the Authorization and deviceId headers
        // checked in the GET test.
        Constant.setToken("tok");
        Constant.setDeviceid("dev1");
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits at most 10 s and does not fail on timeout, so a missing answer shows up later as an
     * IndexOutOfBoundsException at get(0).
     */
    private void awaitAnswer() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (successes.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void getSendsHeadersAndQueryAndStatusZeroReachesOnSuccess() throws Exception {
        String body = "{\"status\":\"0\",\"data\":{\"a\":1}}";
        server.enqueue(new MockResponse().setBody(body));
        HttpParams params = new HttpParams();
        params.put("page", "2");
        // For a GET, the HttpParams go into the query string, so page=2 appears in the recorded
        // path "/api/list?page=2".
        OkGoUtils.httpGetRequest("t", server.url("/api/list").toString(), params, recorder);
        awaitAnswer();

        assertEquals(body, successes.get(0));
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/api/list?page=2", request.getPath());
        // The header is "Bearer " followed by the token set in setUp.
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("dev1", request.getHeader("deviceId"));
    }

    @Test
    public void postSendsFormAndOtherStatusReachesOnErrorWithMsg() throws Exception {
        // Any status other than "0" is routed to onError, which carries both the status and the
        // msg field.
        server.enqueue(new MockResponse().setBody("{\"status\":\"21332\",\"msg\":\"登录过期\"}"));
        HttpParams params = new HttpParams();
        params.put("phone", "13800000000");
        OkGoUtils.httpPostRequest("t", server.url("/api/login").toString(), params, recorder);
        awaitAnswer();

        assertEquals("21332", errors.get(0).getStatus());
        assertEquals("登录过期", errors.get(0).getMsg());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // For a POST, the same params are sent as a form body, not in the query.
        assertEquals("phone=13800000000", request.getBody().readUtf8());
    }

    @Test
    public void errorWithoutMsgCarriesTheWholeJson() throws Exception {
        // With no msg field, getMsg holds the whole response body instead.
        server.enqueue(new MockResponse().setBody("{\"status\":\"5\"}"));
        OkGoUtils.httpPutRequest("t", server.url("/api/x").toString(), new HttpParams(), recorder);
        awaitAnswer();

        assertEquals("5", errors.get(0).getStatus());
        assertEquals("{\"status\":\"5\"}", errors.get(0).getMsg());
    }

    @Test
    public void bodyThatIsNotJsonReachesOnErrorWithError() throws Exception {
        // A body that does not parse as JSON still reaches onError, with the status "ERROR".
        server.enqueue(new MockResponse().setBody("<html>oops</html>"));
        // The JSON variant sends the string unchanged as the body, with an application/json
        // content type.
        OkGoUtils.httpPostRequestJson("t", server.url("/api/j").toString(), "{\"k\":\"v\"}", recorder);
        awaitAnswer();

        assertEquals("ERROR", errors.get(0).getStatus());
        RecordedRequest request = server.takeRequest();
        assertEquals("{\"k\":\"v\"}", request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
    }
}
