/*
 * Handles JPush callbacks for the driver app: arriving notifications are parsed, saved in a capped
 * history and routed by their "key" extra, and opened notifications bring the app forward or start
 * it. On arrival the extras JSON is read twice, once as a JSONObject for "key" and "detailMsg" and
 * once through Gson into a PushMessageBean. That bean gets the content and a fallback push time,
 * then is prepended to the history string held by Constant. The key then decides whether to open
 * the order screen or post EventBus events that other screens subscribe to.
 */
package com.lanvalor.hc.driver.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanvalor.hc.driver.StartActivity;
import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.JsonUtils;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.activity.order.PushOederActivity;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.HomeOrderBean;
import com.lanvalor.hc.driver.bean.PushDataBean;
import com.lanvalor.hc.driver.bean.PushEventBean;
import com.lanvalor.hc.driver.bean.PushMessageBean;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NtoccJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Logs and then builds the notification exactly as the superclass does.
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Log.e("HC", "getNotification");

        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e("HC", "onMessage");

    }

    /**
     * If the main activity is detected, the app is just brought to the front; otherwise
     * StartActivity is launched with the raw extras and content under "pushextras" and
     * "pushecontent", so it can route once the app has started.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Log.e("HC", "onNotifyMessageOpened");
        try {
            JSONObject jo = new JSONObject(message.notificationExtras);
            jo.optString("key");
            jo.optString("detailMsg");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (Utils.isAppRunning(context, "com.lanvalor.hc.driver.MainActivity")) {//如果app已在最前台，直接进行跳转
            Utils.setTopApp(context);
        } else {//如果app不在最前台，先启动app再站前台进行跳转
            Intent mainIntent = new Intent(context, StartActivity.class);
            mainIntent.putExtra("pushextras", message.notificationExtras);
            mainIntent.putExtra("pushecontent", message.notificationContent);

            // NEW_TASK is needed because the receiver's Context is not an Activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e("HC", "onNotifyMessageArrived:" + message);

        // key starts as "0" so a failed parse matches no switch case; optString returns an empty
        // string, not null, for a missing field, which also matches no case.
        String key = "0";
        String detailMsg = "";
        try {
            JSONObject jo = new JSONObject(message.notificationExtras);
            key = jo.optString("key");
            detailMsg = jo.optString("detailMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The default bean stays in place when the extras are empty or Gson throws; if Gson
        // returns null, the method stops before anything is stored or dispatched.
        PushMessageBean pushMessageBean = new PushMessageBean();
        if (!TextUtils.isEmpty(message.notificationExtras)) {
            try {
                pushMessageBean = JsonUtils.GsonToBean(message.notificationExtras, PushMessageBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pushMessageBean == null) {
            return;
        }

        pushMessageBean.setContent(message.notificationContent);
        // Pushes without their own pushTime get the local receive time, formatted as yyyy-MM-dd
        // HH:mm:ss.
        if (TextUtils.isEmpty(pushMessageBean.getPushTime())) {
            Date de = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dataTime = dateFormat.format(de);
            pushMessageBean.setPushTime(dataTime);
        }


        PushDataBean pushDataBean;
        // The whole history is one JSON string; it is read, changed and written back in full on
        // every arrival.
        String pushJson = Constant.getPushbean();
        if (!TextUtils.isEmpty(pushJson)) {
            pushDataBean = JsonUtils.GsonToBean(pushJson, PushDataBean.class);
        } else {
            pushDataBean = new PushDataBean(new ArrayList<>());
        }
        // 最多保留100条推送记录，超出时去掉最旧的一条
        if (pushDataBean.getList().size() >= 100) {
            // New entries go to index 0, so the last index holds the oldest; with 100 stored, one
            // is removed and the new entry brings the count back to 100.
            pushDataBean.getList().remove(pushDataBean.getList().size() - 1);
        }
        List<PushMessageBean> list = pushDataBean.getList();
        list.add(0, pushMessageBean);
        // Saved before the key switch, so a push is recorded even when the 9001 branch returns
        // early for a missing token.
        Constant.setPushbean(JsonUtils.GsonString(pushDataBean));

        switch (key) {
            case "9001":
                // Without a login token the user only sees a toast; no sound or navigation
                // happens.
                if (TextUtils.isEmpty(Constant.getToken())) {
                    ToastUtils.showShort("您有新的消息，请登陆后查看");
                    return;
                }
                Utils.playSound(context);
                try {
                    // detailMsg carries the order as JSON; if parsing fails, the catch skips both
                    // the refresh and the navigation.
                    HomeOrderBean.DataBean.RecordsBean recordsBean = JsonUtils.GsonToBean(detailMsg, HomeOrderBean.DataBean.RecordsBean.class);
                    // When the main activity is not detected, a 9001 push ends after the sound and
                    // the stored record.
                    if (Utils.isAppRunning(context, "com.lanvalor.hc.driver.MainActivity")) {//如果app已在最前台，直接涉及oder刷新
                        EventBean eventBean = new EventBean();
                        eventBean.setShuaxin(true);
                        EventBus.getDefault().post(eventBean);

                        if (!Utils.isAppRunning(context, "com.lanvalor.hc.driver.activity.order.PushOederActivity") && !Utils.isAppRunning(context, "com.lanvalor.hc.driver.Map.RestRouteShowActivity") && !Utils.isAppRunning(context, "com.lanvalor.hc.driver.Map.RouteNaviActivity")) {//不在推单和导航页面时，进行跳转
                            Intent pushorder = new Intent(context, PushOederActivity.class);
                            pushorder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pushorder.putExtra("orderbean", recordsBean);
                            pushorder.putExtra("flag", 1);
                            context.startActivity(pushorder);
                        } else {
                            // One of the push-order or navigation screens is already showing, so
                            // the order JSON is sent to it through a PushEventBean instead of
                            // opening another screen.
                            PushEventBean pushEventBean = new PushEventBean();
                            pushEventBean.setPushorderShuaxin(true);
                            pushEventBean.setPushextras(detailMsg);
                            EventBus.getDefault().post(pushEventBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "9002":
            case "9003":
                // 9002 and 9003 share this handler, which posts the myshuaxin flag.
                EventBean eventBean = new EventBean();
                eventBean.setMyshuaxin(true);
                EventBus.getDefault().post(eventBean);
                break;
            case "3001":
                // The event is the plain String "3001", so only subscribers that accept a String
                // receive it.
                EventBus.getDefault().post("3001");

                break;
        }
    }

}
