/*
 * Wraps the OkGo HTTP client so screens can send GET, form POST, JSON POST, DELETE and PUT
 * requests and get back either the raw reply body or a StatusValues error through
 * OnRequestExecute. init must run first, from the Application, because it installs the shared
 * OkHttpClient with body logging and 100-second timeouts that every helper later reaches through
 * OkGo. Each helper tags its request and adds a bearer token and a deviceId header, both read from
 * Constant at call time. Each helper also attaches its own anonymous StringCallback. That callback
 * reports a transport failure as status "ERROR" and passes a reply through as success only when
 * its JSON "status" field equals the string "0".
 */
package com.lanvalor.hc.driver.Utils;

import android.app.Application;
import android.text.TextUtils;

import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class OkGoUtils {


    /**
     * 必须在全局Application先调用，获取context上下文
     */
    public static void init(Application application) {
        // The client built here replaces OkGo's default one. The chained init below then turns
        // caching off, sets the cache time to -1 and the retry count to 0, so every call goes to
        // the network and a failed request is not retried automatically.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Level BODY puts each request and response body in the log under the tag "OkGo" given to
        // the interceptor.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);              //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                                      //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                        //添加OkGo默认debug日志
        // 100000 ms is 100 seconds for each of read, write and connect, so a stalled server can
        // keep a request pending that long before onError fires.
        builder.readTimeout(100000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(100000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(100000, TimeUnit.MILLISECONDS);

        //全局的缓存模式
        OkGo.getInstance().init(application)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(0);
    }

    /**
     * Callback contract shared by all five request helpers: onStart when OkGo starts the request,
     * then at most one of onSuccess or onError.
     */
    public interface OnRequestExecute {
        void onStart();

        /**
         * Receives the whole unparsed reply text, not just a data field, so callers parse the JSON
         * again themselves.
         */
        void onSuccess(String body);

        /**
         * Holds either the server's own non-"0" status with its message, or "ERROR" with a locally
         * chosen message.
         */
        void onError(StatusValues statusValues);
    }

    /**
     * Sends params as query parameters of a GET. The tag lets OkGo cancel all pending requests
     * that share it. A null callback is allowed, because every hook below checks for it.
     */
    public static void httpGetRequest(String tag, String url, HttpParams params, final OnRequestExecute onRequestExecute) {
        Constant.getToken();
        try {
            GetRequest getRequest = OkGo.<String>get(url).tag(tag);
            // The token is read on every call, so a new token stored in Constant applies from the
            // next request on; the header value is "Bearer " followed by the token.
            getRequest.headers("Authorization", "Bearer " + Constant.getToken());
            getRequest.headers("deviceId", Constant.getDeviceid());
            // execute is asynchronous, so this method returns before any callback has run.
            getRequest.params(params).execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    // The base StringCallback handling runs before the caller is told the request
                    // has started.
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            // A reply that is valid JSON but has no "status" key triggers neither
                            // onSuccess nor onError, so the caller sees only onStart.
                            if (object.has("status")) {
                                String statusCode = object.getString("status");
                                // Only the exact string "0" counts as success. For example,
                                // {"status":"0","data":[]} goes to onSuccess as the full text,
                                // while {"status":"2","msg":"x"} goes to onError with status "2"
                                // and message "x".
                                if (statusCode != null && statusCode.equals("0")) {
                                    onRequestExecute.onSuccess(response.body());
                                } else {
                                    StatusValues statusValues = new StatusValues();
                                    statusValues.setStatus(statusCode);
                                    // optString gives "" when "msg" is absent, so the whole JSON
                                    // text becomes the message. For example, {"status":"5"} yields
                                    // the message {"status":"5"}.
                                    if (!TextUtils.isEmpty(object.optString("msg"))) {
                                        statusValues.setMsg(object.optString("msg"));
                                    } else {
                                        statusValues.setMsg(object.toString());
                                    }
                                    onRequestExecute.onError(statusValues);
                                }
                            }
                        } catch (JSONException e) {
                            // The body was not a JSON object, for instance an HTML page. GET
                            // reports the fixed text "解析失败" (parse failed) instead of the body.
                            e.printStackTrace();
                            StatusValues statusValues = new StatusValues();
                            statusValues.setStatus("ERROR");
                            statusValues.setMsg("解析失败");
                            onRequestExecute.onError(statusValues);
                        }

                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Like the other helpers, GET reports every transport failure, timeouts
                    // included.
                    if (onRequestExecute != null) {
                        StatusValues statusValues = new StatusValues();
                        statusValues.setStatus("ERROR");
                        // The message here is the raw response body, not a parsed "msg" field.
                        statusValues.setMsg(response.body());
                        onRequestExecute.onError(statusValues);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only printed. No
            // callback fires, so the caller never learns of the failure.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the GET helper, but OkGo sends params in the POST body instead of the query
     * string.
     */
    public static void httpPostRequest(String tag, String url, HttpParams params, final OnRequestExecute onRequestExecute) {
        try {
            PostRequest postRequest = OkGo.<String>post(url).tag(tag);
            // Headers are added before execute, because the request is sent as soon as execute
            // runs.
            postRequest.headers("Authorization", "Bearer " + Constant.getToken());
            postRequest.headers("deviceId", Constant.getDeviceid());
            postRequest.params(params).execute(new StringCallback() {


                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            // As in the GET helper, a JSON reply with no "status" key produces no
                            // result callback.
                            if (object.has("status")) {
                                String statusCode = object.getString("status");
                                if (statusCode != null && statusCode.equals("0")) {
                                    onRequestExecute.onSuccess(response.body());
                                } else {
                                    StatusValues statusValues = new StatusValues();
                                    statusValues.setStatus(statusCode);
                                    if (!TextUtils.isEmpty(object.optString("msg"))) {
                                        statusValues.setMsg(object.optString("msg"));
                                    } else {
                                        statusValues.setMsg(object.toString());
                                    }
                                    onRequestExecute.onError(statusValues);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues statusValues = new StatusValues();
                            // The JSON POST helper reports parse failures with the same fixed
                            // text; DELETE and PUT report the raw body instead.
                            statusValues.setStatus("ERROR");
                            statusValues.setMsg("解析失败");
                            onRequestExecute.onError(statusValues);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // OkGo calls this on transport errors and non-success HTTP codes, so the
                    // status is always "ERROR" and the server's status field is not read.
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues statusValues = new StatusValues();
                        statusValues.setStatus("ERROR");
                        statusValues.setMsg(response.body());
                        onRequestExecute.onError(statusValues);
                    }
                }
            });
        } catch (Exception e) {
            // Synchronous failures before sending are only printed, just as in the GET helper.
            e.printStackTrace();
        }
    }

    /**
     * The json argument must already be serialized text. upJson sends it as the request body with
     * a JSON content type, and no HttpParams are sent.
     */
    public static void httpPostRequestJson(String tag, String url, String json, final OnRequestExecute onRequestExecute) {
        try {
            PostRequest postRequest = OkGo.<String>post(url).tag(tag);
            postRequest.headers("Authorization", "Bearer " + Constant.getToken());
            postRequest.headers("deviceId", Constant.getDeviceid());
            // upJson takes the place of params here; the callback below applies the same status
            // "0" rule as the other helpers.
            postRequest.upJson(json).execute(new StringCallback() {


                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.has("status")) {
                                String statusCode = object.getString("status");
                                if (statusCode != null && statusCode.equals("0")) {
                                    // The success path hands over the unparsed body, so callers
                                    // parse it to read the payload.
                                    onRequestExecute.onSuccess(response.body());
                                } else {
                                    StatusValues statusValues = new StatusValues();
                                    statusValues.setStatus(statusCode);
                                    if (!TextUtils.isEmpty(object.optString("msg"))) {
                                        statusValues.setMsg(object.optString("msg"));
                                    } else {
                                        statusValues.setMsg(object.toString());
                                    }
                                    onRequestExecute.onError(statusValues);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues statusValues = new StatusValues();
                            statusValues.setStatus("ERROR");
                            statusValues.setMsg("解析失败");
                            onRequestExecute.onError(statusValues);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues statusValues = new StatusValues();
                        statusValues.setStatus("ERROR");
                        statusValues.setMsg(response.body());
                        onRequestExecute.onError(statusValues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * DELETE variant. params go through OkGo's params call, and the same status "0" rule decides
     * success.
     */
    public static void httpDeleteRequest(String tag, String url, HttpParams params, final OnRequestExecute onRequestExecute) {
        try {
            DeleteRequest deleteRequest = OkGo.<String>delete(url).tag(tag);
            deleteRequest.headers("Authorization", "Bearer " + Constant.getToken());
            deleteRequest.headers("deviceId", Constant.getDeviceid());
            deleteRequest.params(params).execute(new StringCallback() {

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.has("status")) {
                                String statusCode = object.getString("status");
                                // A non-"0" status, such as "1", is returned through onError
                                // together with the server's msg or, if that is empty, the whole
                                // JSON text.
                                if (statusCode != null && statusCode.equals("0")) {
                                    onRequestExecute.onSuccess(response.body());
                                } else {
                                    StatusValues statusValues = new StatusValues();
                                    statusValues.setStatus(statusCode);
                                    if (!TextUtils.isEmpty(object.optString("msg"))) {
                                        statusValues.setMsg(object.optString("msg"));
                                    } else {
                                        statusValues.setMsg(object.toString());
                                    }
                                    onRequestExecute.onError(statusValues);
                                }
                            }
                        } catch (JSONException e) {
                            // Unlike the GET, POST and JSON POST helpers, a parse failure here
                            // carries the raw body as its message rather than "解析失败".
                            e.printStackTrace();
                            StatusValues statusValues = new StatusValues();
                            statusValues.setStatus("ERROR");
                            statusValues.setMsg(response.body());
                            onRequestExecute.onError(statusValues);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues statusValues = new StatusValues();
                        statusValues.setStatus("ERROR");
                        statusValues.setMsg(response.body());
                        onRequestExecute.onError(statusValues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PUT variant with the same headers, tag and callback rules as the DELETE helper.
     */
    public static void httpPutRequest(String tag, String url, HttpParams params, final OnRequestExecute onRequestExecute) {
        try {
            PutRequest putRequest = OkGo.<String>put(url).tag(tag);
            putRequest.headers("Authorization", "Bearer " + Constant.getToken());
            putRequest.headers("deviceId", Constant.getDeviceid());
            putRequest.params(params).execute(new StringCallback() {

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject object = new JSONObject(body);
                            if (object.has("status")) {
                                // getString throws JSONException if the key has no value it can
                                // return as text. That case lands in the catch below as status
                                // "ERROR".
                                String statusCode = object.getString("status");
                                if (statusCode != null && statusCode.equals("0")) {
                                    onRequestExecute.onSuccess(response.body());
                                } else {
                                    StatusValues statusValues = new StatusValues();
                                    statusValues.setStatus(statusCode);
                                    if (!TextUtils.isEmpty(object.optString("msg"))) {
                                        statusValues.setMsg(object.optString("msg"));
                                    } else {
                                        statusValues.setMsg(object.toString());
                                    }
                                    onRequestExecute.onError(statusValues);
                                }
                            }
                        } catch (JSONException e) {
                            // As in DELETE, a non-JSON reply is reported with the raw body as its
                            // message.
                            e.printStackTrace();
                            StatusValues statusValues = new StatusValues();
                            statusValues.setStatus("ERROR");
                            statusValues.setMsg(response.body());
                            onRequestExecute.onError(statusValues);
                        }

                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues statusValues = new StatusValues();
                        statusValues.setStatus("ERROR");
                        statusValues.setMsg(response.body());
                        onRequestExecute.onError(statusValues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     */
    public interface OnDownloadRequestExecute {
        void onStart();

        /**
         * Download callbacks receive OkGo's Response<File> directly, not a parsed status. The
         * caller therefore checks the result itself.
         */
        void onSuccess(Response<File> response);

        /**
         * Receives OkGo Progress updates while the file transfers.
         */
        void downloadProgress(Progress progress);

        void onError(Response<File> response);
    }

    /**
     * Upload counterpart: the same four-step shape, with a String response body and upload
     * progress instead of a file result.
     */
    public interface OnUploadRequestExecute {
        void onStart();

        void onSuccess(Response<String> response);

        void uploadProgress(Progress progress);

        void onError(Response<String> response);
    }


}
