// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The navigation engine, without an engine. One shared instance per process. Every callback
 * is posted to the main thread and reaches only listeners that are still registered then:
 * <ul>
 * <li>adding a listener posts onInitNaviSuccess() to it (navigation is always "ready");</li>
 * <li>calculateDriveRoute keeps the points as the one path of getNaviPaths() and posts
 *     onCalculateRouteSuccess(int[]) with that path's id;</li>
 * <li>selectRouteId picks one of those paths;</li>
 * <li>startNavi(type) navigates the selected path and posts onStartNavi(type). Nothing moves
 *     along the route.</li>
 * </ul>
 */
public class AMapNavi {
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int nextRouteId = 1;
    private int naviType;
    /** Id of the selected path, the one startNavi navigates: the one calculated last, or picked. */
    private int selectedRouteId;
    private boolean destroyed;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        final int routeId = nextRouteId++;
        naviPaths.clear();
        naviPaths.put(routeId, new AMapNaviPath(from, to, wayPoints, strategy));
        selectedRouteId = routeId;
        final int[] routeIds = {routeId};
        post(new Callback() {
            @Override
            public void call(AMapNaviListener listener) {
                listener.onCalculateRouteSuccess(routeIds.clone());
            }
        });
        return true;
    }

    /** The paths of the last calculation: one path, under the id that was reported. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(naviPaths);
    }

    /** Picks the path of the last calculation that startNavi navigates. */
    public boolean selectRouteId(int id) {
        selectedRouteId = id;
        return naviPaths.containsKey(id);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public boolean startNavi(final int type) {
        naviType = type;
        post(new Callback() {
            @Override
            public void call(AMapNaviListener listener) {
                listener.onStartNavi(type);
            }
        });
        return true;
    }

    public void stopNavi() {
    }

    /** Drops the listeners, the paths and the shared instance; getInstance then makes a new one. */
    public void destroy() {
        destroyed = true;
        listeners.clear();
        naviPaths.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private interface Callback {
        void call(AMapNaviListener listener);
    }

    private void post(final Callback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    if (listeners.contains(listener)) {
                        callback.call(listener);
                    }
                }
            }
        });
    }
}
