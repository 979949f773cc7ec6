/*
 * Contract for sending GET, POST, DELETE and PUT requests. Every call takes a base URL, a path, a
 * body and an int request id. The request id comes back unchanged in each BaseView callback, so
 * one view can tell its responses apart. The NoTost variants differ only in not toasting the error
 * message.
 */
package com.lanvalor.hc.driver.MVP;

import com.lzy.okgo.model.HttpParams;

public interface BaseRequestModel {

    void getRequest(String interfaceUrl, String url, HttpParams map, int mrequest);

    void getRequestNoTost(String interfaceUrl, String url, HttpParams map, int mrequest);

    void postRequest(String interfaceUrl, String url, HttpParams map, int mrequest);

    void postRequestNoTost(String interfaceUrl, String url, HttpParams map, int mrequest);

    void postRequestJson(String baseURL, String url, String jsonStr, int mRequest);

    void DeleteRequest(String interfaceUrl, String url, HttpParams map, int mrequest);

    void PutRequest(String interfaceUrl, String url, HttpParams map, int mrequest);
}
