package com.lanvalor.hc.driver.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.hc.driver.Utils.OkGoUtils;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.lanvalor.hc.driver.bean.EventBean;
import com.lanvalor.hc.driver.bean.GeoFenceData;
import com.lanvalor.hc.driver.bean.StatusValues;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 电子围栏自动签到. Started by the order detail screen with the stops that sign in automatically
 * ("extra_geo_fence_data": one GeoFenceData per order detail, id = the detail code). It locates
 * every 10 s and, the first time a fix lies within a fence's radius of its centre, posts
 * startAutoSign for that detail once. Each sign-in the server accepts refreshes the order screens
 * (EventBean myshuaxin); when every fence is settled the service stops itself.
 */
public class AutoSignInService extends Service implements AMapLocationListener {
    private static final String TAG = "AutoSignInService";
    public static final String EXTRA_GEO_FENCE_DATA = "extra_geo_fence_data";
    /** Request tag; onDestroy cancels a sign-in still in flight. */
    private static final String REQUEST_TAG = "GeoFenceSignIn";
    private static final long LOCATION_INTERVAL = 10 * 1000;

    /** Fences by id, in the order they arrived. A fence sent again by a later start is ignored. */
    private final Map<String, GeoFenceData> fences = new LinkedHashMap<>();
    /**
     * Ids signed in, or refused by the server. Static, so a fence is posted once per process even
     * when the refreshed detail screen starts the service again with the same stops.
     */
    private static final Set<String> settled = new HashSet<>();
    /** Ids whose request is in flight, so a fix arriving meanwhile does not post them twice. */
    private final Set<String> pending = new HashSet<>();
    private AMapLocationClient locationClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every start may bring more fences (the detail screen starts the service on each reload);
     * they are added to those already watched. A start with none (e.g. a sticky restart with a
     * null intent) and nothing left to watch stops the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            ArrayList<GeoFenceData> list = intent.getParcelableArrayListExtra(EXTRA_GEO_FENCE_DATA);
            if (list != null) {
                for (GeoFenceData data : list) {
                    if (data != null && !TextUtils.isEmpty(data.getId()) && !fences.containsKey(data.getId())) {
                        fences.put(data.getId(), data);
                    }
                }
            }
        }
        if (allSettled()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        startLocation();
        return START_NOT_STICKY;
    }

    private void startLocation() {
        if (locationClient != null) {
            return;
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(LOCATION_INTERVAL);
        option.setNeedAddress(false);
        option.setOnceLocation(false);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * A failed fix (error code other than 0) is skipped; the next one comes 10 s later. The
     * distance is the straight-line distance in metres, compared with the fence radius in metres.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float[] results = new float[1];
        for (GeoFenceData fence : new ArrayList<>(fences.values())) {
            String id = fence.getId();
            if (settled.contains(id) || pending.contains(id)) {
                continue;
            }
            Location.distanceBetween(latitude, longitude, fence.getcLatitude(), fence.getcLongitude(), results);
            if (results[0] <= fence.getRadius()) {
                signIn(fence, longitude + "," + latitude);
            }
        }
    }

    /**
     * Posts code (the order detail code) and currLonLat ("lon,lat", as the order screens send it).
     * A transport failure leaves the fence open, so a later fix inside it tries again; an answer
     * with a non-zero status settles it like a success, so a refused stop is not posted every 10 s.
     */
    private void signIn(final GeoFenceData fence, String currLonLat) {
        final String id = fence.getId();
        pending.add(id);
        HttpParams params = new HttpParams();
        params.put("code", id);
        params.put("currLonLat", currLonLat);
        OkGoUtils.httpPostRequest(REQUEST_TAG, BaseUrl.GEO_FENCE_SIGN_IN, params, new OkGoUtils.OnRequestExecute() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String body) {
                pending.remove(id);
                settled.add(id);
                Log.d(TAG, "自动签到成功 " + id);
                EventBean eventBean = new EventBean();
                eventBean.setMyshuaxin(true);
                EventBus.getDefault().post(eventBean);//刷新订单
                stopIfDone();
            }

            @Override
            public void onError(StatusValues statusValues) {
                pending.remove(id);
                if (statusValues != null && !"ERROR".equals(statusValues.getStatus())) {
                    settled.add(id);
                    Log.d(TAG, "自动签到被拒绝 " + id + " " + statusValues.getMsg());
                    stopIfDone();
                }
            }
        });
    }

    /** True also when no fence was ever given. */
    private boolean allSettled() {
        return settled.containsAll(fences.keySet());
    }

    private void stopIfDone() {
        if (allSettled()) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        OkGo.getInstance().cancelTag(REQUEST_TAG);
    }
}
