/*
 * Implements every BaseRequestModel call by passing the request to OkGoUtils with a callback that
 * forwards start, success and error to the BaseView, tagged with the caller's request id. All
 * seven methods share the same error path: the toasting variants show the server message when it
 * is non-empty, and a status of "21332" in any variant calls handleTokenFailure. That method waits
 * 500 ms on a worker thread and then sends message 11 to mHandler, which runs clearSession and
 * opens LoginActivity. The view gets onError straight away, before the session is cleared.
 */
package com.lanvalor.hc.driver.MVP;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.OkGoUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.activity.LoginActivity;
import com.lanvalor.hc.driver.base.BaseApplication;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class BaseRequestModelImpl implements BaseRequestModel {
    /**
     * Receives every callback of every request, so it must be non-null for as long as requests are
     * pending.
     */
    private BaseView view;
    private Context context;
    /**
     * A Handler built with no Looper binds to the Looper of the thread that constructs this model,
     * so message 11 is handled on that thread; building the model on a thread without a Looper
     * throws.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 11 is the only message handled here, and handleTokenFailure is the only sender.
            if (msg.what == 11) {
                // The session is cleared before the running check below, so it is wiped even when
                // no login screen is launched.
                clearSession();
                Intent intent = new Intent();
                intent.setClass(BaseApplication.getContext(), LoginActivity.class);
                // Starting an activity from the application context rather than an Activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                boolean apprun = Utils.isAppRunning(BaseApplication.getContext(), "com.lanvalor.hc.driver.activity.LoginActivity");
                if (!apprun) {
                    BaseApplication.getContext().startActivity(intent);
                }
            }
        }
    };

    /**
     * Ends the session: removes the push alias and tags, resets every stored session field and tells
     * every EventBean subscriber. Also used by the profile screen's log out.
     */
    public static void clearSession() {
        // 101 and 102 are the same sequence numbers StartActivity.setALiasAndTags passes when it
        // sets the alias and tags.
        JPushInterface.deleteAlias(BaseApplication.getContext(), 101);
        JPushInterface.cleanTags(BaseApplication.getContext(), 102);
        Constant.setToken("");
        // With the code set to "", StartActivity.setALiasAndTags skips push registration on the
        // next launch.
        Constant.setCode("");
        Constant.setDeviceid("");
        Constant.setDriverType("");
        Constant.setOilPayType("");
        Constant.setPayconfigValue("");
        // Numeric session fields are reset to 0, and string fields to "".
        Constant.setTrackId(0);
        Constant.setTerminalId(0);
        Constant.setServiceId(0);
        Constant.setPhone("");
        Constant.setAliName("");
        Constant.setWechatName("");
        Constant.setAlipayAccount("");
        Constant.setAopenId("");
        Constant.setVehicleList("");
        Constant.setCAuthStatus(0);
        Constant.setPushbean("");
        EventBean eventBean = new EventBean();
        eventBean.setDenglu(true);
        eventBean.setMyshuaxin(true);
        eventBean.setShuaxin(true);
        EventBus.getDefault().post(eventBean);
    }

    public BaseRequestModelImpl(Context context, BaseView view) {
        this.view = view;
        this.context = context;
    }


    @Override
    public void getRequest(String interfaceUrl, String url, HttpParams map, final int type) {
        OkGoUtils.httpGetRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                // The toast shows only when the message is non-empty; the NoTost variants leave
                // out this step.
                if (!TextUtils.isEmpty(o.getMsg())) {
                    ToastUtils.showShort( o.getMsg());

                }
                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                // The view still gets the error when the token has failed, because the logout only
                // happens at least 500 ms later.
                view.onError(o, type);
            }
        });
    }

    @Override
    public void getRequestNoTost(String interfaceUrl, String url, HttpParams map, final int type) {
        OkGoUtils.httpGetRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                // Has the same status check and view callback as getRequest, but shows no toast.
                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }


    @Override
    public void postRequest(String interfaceUrl, String url, HttpParams map, final int type) {
        OkGoUtils.httpPostRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                if (!TextUtils.isEmpty(o.getMsg())) {
                    ToastUtils.showShort( o.getMsg());

                }

                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }

    @Override
    public void postRequestJson(String interfaceUrl, String url, String json, final int type) {
        // Sends a raw JSON string as the body in place of HttpParams; the error handling is the
        // same as in postRequest.
        OkGoUtils.httpPostRequestJson(interfaceUrl, url, json, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                if (!TextUtils.isEmpty(o.getMsg())) {
                    ToastUtils.showShort( o.getMsg());

                }

                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }

    @Override
    public void postRequestNoTost(String interfaceUrl, String url, HttpParams map, final int type) {
        OkGoUtils.httpPostRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }

    @Override
    public void DeleteRequest(String interfaceUrl, String url, HttpParams map, final int type) {
        // Has the same error path as getRequest, including the toast.
        OkGoUtils.httpDeleteRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                if (!TextUtils.isEmpty(o.getMsg())) {
                    ToastUtils.showShort(o.getMsg()
                    );

                }
                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }

    @Override
    public void PutRequest(String interfaceUrl, String url, HttpParams map, final int type) {
        // Has the same error path as getRequest, including the toast.
        OkGoUtils.httpPutRequest(interfaceUrl, url, map, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
                view.onStart(type);
            }

            @Override
            public void onSuccess(String result) {
                view.onSuccess(result, type);
            }

            @Override
            public void onError(StatusValues o) {
                if (!TextUtils.isEmpty(o.getMsg())) {
                    ToastUtils.showShort(o.getMsg()
                    );

                }
                String status = o.getStatus();
                if (status.equals("21332")) {//token到期，请重新登陆
                    handleTokenFailure();

                }
                view.onError(o, type);
            }
        });
    }

    /**
     * The lock is held only while the worker thread starts. Each call still starts its own thread
     * and sends its own message, so three token failures in a row run clearSession three times.
     */
    public synchronized void handleTokenFailure() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the wait is interrupted, it ends early and the message is still sent.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(11);
            }
        }).start();
    }
}
