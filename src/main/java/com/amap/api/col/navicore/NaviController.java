/*
 * Exposes the navigation API by routing each call to one of three engines, which getEngine creates
 * on demand and keeps in driveEngine, walkEngine and rideEngine for engineType 0, 1 and 2. Route
 * calculations and driving-only settings first switch currentEngine to the matching engine.
 * Generic calls such as listener registration, pause or info reads act on whatever engine is
 * current. Locations reach the current engine either from gpsManager, through the gk callback
 * a(Location), or from the app through setExtraGPSData, and extraGpsEnabled decides which source
 * is accepted. Many engine calls catch Throwable, pass it to mk.c and return false, null or 0
 * instead.
 */
package com.amap.api.col.navicore;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AimlessModeListener;
import com.amap.api.navi.INavi;
import com.amap.api.navi.NaviLocManager;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.enums.SoundQuality;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.amap.mapcore.MsgProcessor;
import com.autonavi.base.amap.mapcore.AeUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class NaviController implements gk, INavi {
    /**
     * Engine slots that getEngine fills on demand for engineType 0, 1 and 2. Each one stays cached
     * until destroy nulls it.
     */
    private fs driveEngine;
    private gp rideEngine;
    private gq walkEngine;
    /**
     * Engine that non-switching calls act on. The constructor sets it to the drive engine, and
     * destroy nulls it.
     */
    private gb currentEngine;
    /**
     * Stays -1 until a call picks a mode. Route and drive-setting calls set it to 0, 1 or 2, and
     * refreshNaviInfo and selectRouteId read it.
     */
    private int engineType;

    private Context context;

    /**
     * When true, internal GPS is stopped, updates from gpsManager are dropped, and locations
     * arrive only through setExtraGPSData.
     */
    private boolean extraGpsEnabled;
    /**
     * Speed applied by startNavi type 2 and by setEmulatorNaviSpeed. Because it is stored here, a
     * value set while no engine is current is still applied later.
     */
    private int emulatorSpeed;
    private gh gpsManager;
    private gr voiceBroadcaster;
    /**
     * Set by startNavi, resumeNavi and startAimlessMode. While true it blocks a second startNavi
     * and any change to multiple-route mode.
     */
    private boolean naviRunning;
    private boolean innerVoiceEnabled;
    /**
     * Guards startAimlessMode and stopAimlessMode, so that each one acts only once per transition.
     */
    private boolean aimlessMode;
    private NaviSetting naviSetting;
    /**
     * Cache for isGpsProviderEnabled, so the provider list is read once and the result reused.
     */
    boolean gpsCheckDone;
    boolean gpsProviderAvailable;

    /**
     * Sets up native support, creates the drive engine and gpsManager, and builds naviSetting
     * around the drive engine. Any failure is caught, so construction never throws. Fields after
     * the failing step then stay null, and most methods check them before use.
     */
    public NaviController(Context ctx) {
        driveEngine = null;
        rideEngine = null;
        walkEngine = null;
        currentEngine = null;
        engineType = -1;
        extraGpsEnabled = false;
        emulatorSpeed = 60;
        naviRunning = false;
        innerVoiceEnabled = false;
        aimlessMode = false;
        gpsCheckDone = false;
        gpsProviderAvailable = false;
        try {
            // Keeps the application context rather than the caller's context, so the controller
            // holds no reference to an Activity.
            this.context = ctx.getApplicationContext();
            // Load the native navigation library once and register native info
            try {
                iw.a();
                new mv();
                // The static flag is set only after every step inside has succeeded. If one of
                // them throws, the flag stays false and the next controller runs the steps again.
                if (!AeUtil.isNaviSoLoaded) {
                    nc.a();
                    iw.a();
                    new na();
                    nc.a(rt.b);
                    AeUtil.isNaviSoLoaded = true;
                }
                iw.a();
                if (mu.a(iw.a()).a(this.context)) {
                    MsgProcessor.nativeInitInfo(this.context, mu.a(iw.a()).b(this.context), "navi", "7.3.0", "7.3.0", iw.c);
                }
                AeUtil.initCrashHandle(this.context, false);
            } catch (Throwable e) {
                mk.c(e, "AeUtil", "loadLib");
            }
            iy.a(this.context);
            lp.a().a(this.context);
            it.a(this.context);
            // The drive engine is built up front because gpsManager, naviSetting and the
            // drive-only queries all depend on it.
            currentEngine = getEngine(0);
            gpsManager = new gh(this.context);
            // The controller, as a gk, is handed to gpsManager before gpsManager.a() runs. That
            // same a() call is what startGPS repeats later.
            gpsManager.a(this);
            gpsManager.a();
            // getEngine may have failed to build the drive engine, so the link to gpsManager is
            // made only when the engine exists.
            if (driveEngine != null) {
                driveEngine.a(gpsManager);
            }
            naviSetting = new NaviSetting(this.context, driveEngine);
            voiceBroadcaster = gr.a(ctx);
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "init");
        }
    }

    /**
     * Drive-only query that returns null without a drive engine, whatever mode is current.
     * getRouteSdkVersion below behaves the same way.
     */
    @Override
    public final String getRouteVersion() {
        return this.driveEngine != null ? this.driveEngine.o() : null;
    }

    @Override
    public final String getRouteSdkVersion() {
        return this.driveEngine != null ? this.driveEngine.p() : null;
    }

    /**
     * Always targets the drive engine without changing engineType or currentEngine. Returns false
     * when the drive engine is absent.
     */
    @Override
    public final boolean pushDriveRouteWithData(byte[] data, NaviPoi start, NaviPoi end, List<NaviPoi> wayPoints, int strategy) {
        return this.driveEngine != null ? this.driveEngine.a(data, start, end, wayPoints, strategy) : false;
    }

    /**
     * Returns 0 when no engine is current or when the engine throws.
     */
    @Override
    public final int strategyConvert(boolean congestion, boolean avoidhightspeed, boolean cost, boolean hightspeed, boolean multipleroute) {
        int stragyFlag = 0;
        try {
            if (this.currentEngine != null) {
                stragyFlag = this.currentEngine.strategyConvert(congestion, avoidhightspeed, cost, hightspeed, multipleroute);
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "strategyConvert");
        }
        return stragyFlag;
    }

    /**
     * Returns false without queuing anything when it.c is false or no drive engine exists. The
     * SoundInfo always goes to the drive engine, even in walk or ride mode.
     */
    @Override
    public final boolean playTTS(String text, boolean interrupt) {
        if (!it.c) {
            return false;
        }
        SoundInfo localSoundInfo = new SoundInfo();
        localSoundInfo.text = text;
        localSoundInfo.type = -200;
        int k = -2;
        // Priority stays -2 unless interruption is requested and it.d is also true, which gives 1.
        // For example, playTTS(text, true) with it.d false still queues at -2.
        if (interrupt && it.d) {
            k = 1;
        }
        localSoundInfo.priority = k;
        localSoundInfo.uId = 0;
        if (driveEngine != null) {
            driveEngine.a(localSoundInfo);
            return true;
        }
        return false;
    }

    /**
     * Tears down in order: gpsManager, then the ride, walk and drive engines, then the broadcaster
     * and naviSetting. Each reference is nulled, so a later getEngine call builds a fresh engine.
     * engineType keeps its last value.
     */
    @Override
    public final void destroy() {
        try {
            if (gpsManager != null) {
                gpsManager.b();
                gpsManager.c();
                gpsManager = null;
            }
            if (rideEngine != null) {
                rideEngine.a();
                rideEngine = null;
            }
            if (walkEngine != null) {
                walkEngine.c();
                walkEngine = null;
            }
            if (driveEngine != null) {
                driveEngine.a();
                driveEngine = null;
            }
            if (voiceBroadcaster != null) {
                voiceBroadcaster.c();
                voiceBroadcaster = null;
            }
            ft.a((AMapNaviLocation) null);
            ge.b();
            naviSetting.destroy();
            currentEngine = null;
            naviRunning = false;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "destroy");
        }
    }

    @Override
    public final int getEngineType() {
        return engineType;
    }

    /**
     * Returns -1 when no engine is current.
     */
    @Override
    public final int getNaviType() {
        if (currentEngine != null) {
            return currentEngine.b();
        }
        return -1;
    }

    /**
     * Returns false while naviRunning is set. It first reports GPS usability to the current
     * engine, then starts type 1 or type 2, and finally passes an ob record holding engineType
     * under param_long_second to oc.a.
     */
    @Override
    public final boolean startNavi(int navitype) {
        try {
            if (naviRunning) {
                return false;
            }
            try {
                LocationManager locationManager = (LocationManager) context.getSystemService("location");
                // Usable GPS requires a "gps" provider to exist, plus the release-specific check
                // below.
                boolean isGpsEnabled = isGpsProviderEnabled(locationManager);
                // Before API 19 there is no location_mode setting, so the gps provider's enabled
                // flag decides. From API 19, location_mode 0 (off) and 2 (battery saving) count as
                // unusable. For example, mode 3 with a gps provider present gives true.
                if (Build.VERSION.SDK_INT < 19) {
                    isGpsEnabled = locationManager.isProviderEnabled("gps") && isGpsEnabled;
                } else {
                    int mode = Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0);
                    isGpsEnabled = isGpsEnabled && mode != 0 && mode != 2;
                }
                // Sent to the engine's handler as message 35. If this check throws, the error is
                // logged and navigation still starts.
                currentEngine.t().obtainMessage(35, Boolean.valueOf(isGpsEnabled)).sendToTarget();
            } catch (Throwable e) {
                e.printStackTrace();
                mk.c(e, "AMapNavi", "onGpsCheck");
            }
            // Values other than 1 and 2 match neither case, yet still set naviRunning and return
            // true.
            switch (navitype) {
                case 1:
                    currentEngine.a(navitype);
                    // With external locations enabled, internal GPS is left off.
                    if (!extraGpsEnabled) {
                        startGPS();
                        break;
                    }
                    break;
                case 2:
                    // The speed is pushed before the start call, so emulation begins at
                    // emulatorSpeed.
                    currentEngine.b(emulatorSpeed);
                    currentEngine.a(navitype);
                    break;
            }
            naviRunning = true;
            ob _stat = new ob(context, "navi", "7.3.0", "O004");
            JSONObject params = new JSONObject();
            params.put("param_long_second", String.valueOf(engineType));
            _stat.a(params.toString());
            oc.a(_stat, context);
            return true;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNaviCore", "startNavi");
        }
        return false;
    }

    /**
     * naviRunning is cleared only when an engine is present. stopNavi below behaves the same way.
     */
    @Override
    public final void pauseNavi() {
        try {
            if (currentEngine != null) {
                currentEngine.g();
                naviRunning = false;
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "pauseNavi");
        }
    }

    @Override
    public final void stopNavi() {
        try {
            if (currentEngine != null) {
                currentEngine.h();
                naviRunning = false;
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "stopNavi");
        }
    }

    /**
     * Unlike pauseNavi, this sets naviRunning even when no engine is current.
     */
    @Override
    public final void resumeNavi() {
        try {
            if (currentEngine != null) {
                currentEngine.i();
            }
            naviRunning = true;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "resumeNavi");
        }
    }

    @Override
    public final boolean readNaviInfo() {
        boolean isSuccess = false;
        try {
            if (currentEngine != null) {
                isSuccess = currentEngine.j();
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "readNaviInfo");
        }
        return isSuccess;
    }

    @Override
    public final boolean readTrafficInfo(int broadcasttime) {
        boolean isSuccess = false;
        try {
            if (currentEngine != null) {
                isSuccess = currentEngine.readTrafficInfo(broadcasttime);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "readTrafficInfo");
        }
        return isSuccess;
    }

    /**
     * Switches to drive mode before asking the engine, so later listener and query calls also go
     * to the drive engine. Returns false when the engine is missing or throws.
     */
    @Override
    public final boolean calculateDriveRoute(List<NaviLatLng> start_points, List<NaviLatLng> end_points, List<NaviLatLng> wayPointList, int strategy) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.calculateDriveRoute(start_points, end_points, wayPointList, strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateDriveRoute");
        }
        return isSuccess;
    }

    @Override
    public final boolean calculateDriveRoute(List<NaviLatLng> start_points, List<NaviLatLng> end_points, int strategy) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.calculateDriveRoute(start_points, end_points, strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateDriveRoute1");
        }
        return isSuccess;
    }

    /**
     * Same switch to drive mode, then uses the engine's string-based a overload. The next overload
     * follows the same pattern.
     */
    @Override
    public final boolean calculateDriveRoute(String start_points, String end_points, List<String> wayPointList, int strategy) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.a(start_points, end_points, wayPointList, strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNaviCore", "calculateDriveRoute2");
        }
        return isSuccess;
    }

    @Override
    public final boolean calculateDriveRoute(String is, List<String> wayPointList, int strategy) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.a(is, wayPointList, strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNaviCore", "calculateDriveRoute3");
        }
        return isSuccess;
    }

    @Override
    public final boolean calculateDriveRoute(NaviPoi start_points, NaviPoi end_points, List<NaviPoi> wayPointList, int strategy) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.a(start_points, end_points, wayPointList, strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateDriveRoute4");
        }
        return isSuccess;
    }

    /**
     * Recalculates on the current engine and does not switch mode.
     */
    @Override
    public final boolean reCalculateRoute(int strategy) {
        boolean isSuccess = false;
        try {
            if (currentEngine != null) {
                isSuccess = currentEngine.reCalculateRoute(strategy);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "reCalculateRoute");
        }
        return isSuccess;
    }

    /**
     * Car settings always switch to the drive engine, even when a walk or ride route is current.
     * setCarInfo below does the same.
     */
    @Override
    public final void setCarNumber(String number, String specialCarNumber) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.setCarNumber(number, specialCarNumber);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "setCarNumber()");
        }
    }

    @Override
    public final void setCarInfo(AMapCarInfo _carInfo) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.setCarInfo(_carInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "setCarInfo");
        }
    }

    @Override
    public final List<AMapTrafficStatus> getTrafficStatuses(int start, int end) {
        try {
            return currentEngine != null ? currentEngine.getTrafficStatuses(start, end) : null;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "getTrafficStatuses");
            return null;
        }
    }

    /**
     * This getter has no null check. A null currentEngine raises NullPointerException, which is
     * caught, and null is returned, matching the other getters.
     */
    @Override
    public final AMapNaviPath getNaviPath() {
        try {
            return currentEngine.k();
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "getNaviPath");
            return null;
        }
    }

    @Override
    public final HashMap<Integer, AMapNaviPath> getNaviPaths() {
        try {
            return currentEngine != null ? currentEngine.getMultipleNaviPathsCalculated() : null;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "getNaviPaths");
            return null;
        }
    }

    @Override
    public final List<AMapNaviGuide> getNaviGuideList() {
        try {
            return currentEngine != null ? currentEngine.l() : null;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "getNaviGuideList");
            return null;
        }
    }

    @Override
    public final NaviInfo getNaviInfo() {
        try {
            return currentEngine != null ? currentEngine.e() : null;
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNaviCore", "getNaviInfo");
            return null;
        }
    }

    @Override
    public final NaviSetting getNaviSetting() {
        return naviSetting;
    }

    /**
     * Stored first, so startNavi type 2 applies it later even if no engine is current now.
     */
    @Override
    public final void setEmulatorNaviSpeed(int speed) {
        try {
            emulatorSpeed = speed;
            if (currentEngine != null) {
                currentEngine.b(speed);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "setEmulatorNaviSpeed");
        }
    }

    @Override
    public final void setTimeForOneWord(int t) {
        try {
            if (currentEngine != null) {
                currentEngine.d(t);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "setTimeForOneWord");
        }
    }

    /**
     * Registers only on the engine that is current at call time. A later call that switches
     * currentEngine does not move the listener.
     */
    @Override
    public final void addAMapNaviListener(AMapNaviListener listener) {
        try {
            if (currentEngine != null) {
                currentEngine.a(listener);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "addAMapNaviListener");
        }
    }

    @Override
    public final void removeAMapNaviListener(AMapNaviListener listener) {
        try {
            if (currentEngine != null) {
                currentEngine.b(listener);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "removeAMapNaviListener");
        }
    }

    /**
     * Also returns true when gpsManager is null, so true means only that nothing threw.
     */
    @Override
    public final boolean startGPS() {
        boolean b = true;
        try {
            if (gpsManager != null) {
                gpsManager.a();
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "startGPS");
            b = false;
        }
        return b;
    }

    @Override
    public final boolean startGPS(long interval, int provider) {
        boolean b = true;
        try {
            if (gpsManager != null) {
                gpsManager.a(interval);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "startGPS");
            b = false;
        }
        return b;
    }

    @Override
    public final boolean stopGPS() {
        boolean b = true;
        try {
            if (gpsManager != null) {
                gpsManager.b();
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "stopGPS");
            b = false;
        }
        return b;
    }

    /**
     * Walk routing uses engineType 1. The one-point overload hands only the end point to the
     * engine.
     */
    @Override
    public final boolean calculateWalkRoute(NaviLatLng end_point) {
        boolean isSuccess = false;
        try {
            engineType = 1;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.a(end_point);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateWalkRoute");
        }
        return isSuccess;
    }

    @Override
    public final boolean calculateWalkRoute(NaviLatLng start_point, NaviLatLng end_point) {
        boolean isSuccess = false;
        try {
            engineType = 1;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.a(start_point, end_point);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateWalkRoute");
        }
        return isSuccess;
    }

    /**
     * Ride routing uses engineType 2 and the engine's b overloads.
     */
    @Override
    public final boolean calculateRideRoute(NaviLatLng end_point) {
        boolean isSuccess = false;
        try {
            engineType = 2;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.b(end_point);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateRideRoute");
        }
        return isSuccess;
    }

    @Override
    public final boolean calculateRideRoute(NaviLatLng start_point, NaviLatLng end_point) {
        boolean isSuccess = false;
        try {
            engineType = 2;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.b(start_point, end_point);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "calculateRideRoute");
        }
        return isSuccess;
    }

    @Override
    public final void setReCalculateRouteForYaw(boolean reCalculate) {
        try {
            if (currentEngine != null) {
                currentEngine.setReCalculateRouteForYaw(reCalculate);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "setReCalculateRouteForYaw");
        }
    }

    @Override
    public final void setReCalculateRouteForTrafficJam(boolean reCalculate) {
        try {
            if (currentEngine != null) {
                currentEngine.setReCalculateRouteForTrafficJam(reCalculate);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "setReCalculateRouteForTrafficJam");
        }
    }

    /**
     * Returns 0 without a drive engine. Otherwise returns getNativePtr of driveEngine.d().
     */
    @Override
    public final long getNaviCoreManager() {
        long result = 0;
        if (driveEngine != null) {
            result = driveEngine.d().getNativePtr();
        }
        return result;
    }

    @Override
    public final NaviLocManager getLocManager() {
        if (driveEngine != null) {
            return driveEngine.q();
        }
        return null;
    }

    /**
     * Switches to drive mode first, so a path ID always goes to the drive engine.
     */
    @Override
    public final void selectMainPathID(long pathID) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.b(pathID);
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNaviCore", "selectMainPathID");
        }
    }

    @Override
    public final void setDetectedMode(int mode) {
        try {
            if (currentEngine != null) {
                currentEngine.setDetectedMode(mode);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNaviCore", "setDetectedMode");
        }
    }

    /**
     * Ignored when aimless mode is already on or mode is 0. GPS start and both flags happen only
     * after the engine call returns, so a throw or a missing engine leaves both flags false.
     */
    @Override
    public final void startAimlessMode(int mode) {
        try {
            if (aimlessMode) {
                return;
            }
            if (mode == 0) {
                return;
            }
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.startAimlessMode(mode);
                startGPS();
                naviRunning = true;
                aimlessMode = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNaviCore", "startAimlessMode");
        }
    }

    /**
     * Ignored unless aimless mode is on. Clearing naviRunning lets startNavi run again.
     */
    @Override
    public final void stopAimlessMode() {
        try {
            if (!aimlessMode) {
                return;
            }
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.stopAimlessMode();
                naviRunning = false;
                aimlessMode = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNaviCore", "stopAimlessMode");
        }
    }

    /**
     * Values below 3000 are raised to 3000. For example, 1000 becomes 3000 and 5000 is kept.
     * setSoTimeout below applies the same floor before gv.a.
     */
    @Override
    public final void setConnectionTimeout(int timeout) {
        try {
            timeout = timeout < 3000 ? 3000 : timeout;
            gv.b(timeout);
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNaviCore", "setConnectionTimeout");
        }
    }

    @Override
    public final void setSoTimeout(int timeout) {
        try {
            timeout = timeout < 3000 ? 3000 : timeout;
            gv.a(timeout);
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNaviCore", "setSoTimeout");
        }
    }

    /**
     * Unlike the other drive calls, this does not switch mode. It returns false unless engineType
     * is already 0.
     */
    @Override
    public final boolean selectRouteId(int routeid) {
        boolean isSuccess = false;
        try {
            if (engineType == 0 && currentEngine != null) {
                isSuccess = currentEngine.c(routeid);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "selectRouteId");
        }
        return isSuccess;
    }

    /**
     * Returns false without a drive engine.
     */
    @Override
    public final boolean isGpsReady() {
        return this.driveEngine != null ? this.driveEngine.r() : false;
    }

    /**
     * Switches to drive mode before setting the broadcast mode.
     */
    @Override
    public final boolean setBroadcastMode(int value) {
        boolean isSuccess = false;
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                isSuccess = currentEngine.setBroadcastMode(value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "setBroadcastMode");
        }
        return isSuccess;
    }

    /**
     * The no-argument form passes type 1 to whichever engine is current, while the typed form
     * below first switches to drive.
     */
    @Override
    public final void switchParallelRoad() {
        try {
            if (currentEngine != null) {
                currentEngine.switchParallelRoad(1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "switchParallelRoad");
        }
    }

    @Override
    public final void switchParallelRoad(int type) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.switchParallelRoad(type);
            }
        } catch (Throwable th) {
            iw.a(th);
            mk.c(th, "AMapNaviCore", "switchParallelRoad");
        }
    }

    @Override
    public final boolean getIsUseExtraGPSData() {
        return this.extraGpsEnabled;
    }

    /**
     * Turning external data on stops internal GPS, and turning it off restarts it. Together with
     * the checks in setExtraGPSData and a(Location), only one source feeds the engine at a time.
     */
    @Override
    public final void setIsUseExtraGPSData(boolean flag) {
        try {
            extraGpsEnabled = flag;
            if (flag) {
                stopGPS();
            } else {
                startGPS();
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "setIsUseExtraGPSData");
        }
    }

    /**
     * Ignored unless extraGpsEnabled is true. Null locations are dropped before they reach
     * updateLocation.
     */
    @Override
    public final void setExtraGPSData(int locationtype, Location l) {
        try {
            if (extraGpsEnabled) {
                if (l == null) {
                    return;
                }
                updateLocation(locationtype, l);
            }
        } catch (Throwable e) {
            iw.a(e);
            mk.c(e, "AMapNavi", "setExtraGPSData");
        }
    }

    /**
     * Uses location type 1. Internal updates use type 2.
     */
    @Override
    public final void setExtraGPSData(Location l) {
        setExtraGPSData(1, l);
    }

    // Location update delivered by the internal GPS manager
    @Override
    public final void a(Location location) {
        try {
            // Internal updates are dropped while external data is enabled, the mirror image of the
            // check in setExtraGPSData.
            if (extraGpsEnabled) {
                return;
            }

            updateLocation(2, location);
            // The drive engine receives b(true) even when a walk or ride engine is current.
            if (driveEngine != null) {
                driveEngine.b(true);
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "onLocationChanged");
        }
    }

    /**
     * Feeds the current engine in two calls: first longitude and latitude with the mode, then the
     * full Location. If the location or engine is null, the call throws and is caught, so the
     * update is lost.
     */
    private void updateLocation(int mode, Location location) {
        try {
            new StringBuilder("--->  InternalLocation onLocationChanged ").append(location.toString());
            currentEngine.a(mode, location.getLongitude(), location.getLatitude());
            currentEngine.a(mode, location);
        } catch (Throwable e) {
            e.printStackTrace();
            mk.c(e, "AMapNavi", "setLocation");
        }
    }

    /**
     * Applies only to the drive engine and does nothing without it.
     */
    @Override
    public final void setGpsWeakDetecedInterval(long lInterval) {
        if (this.driveEngine != null) {
            this.driveEngine.e(lInterval);
        }
    }

    /**
     * Stores the flag, passes it to ip.a under "use_inner_voice", and then adds voiceBroadcaster
     * as a navi listener on the current engine when the flag is on, or removes it when off.
     */
    @Override
    public final void setUseInnerVoice(boolean isNeedIflySDK, boolean isForceVoice) {
        try {
            innerVoiceEnabled = isNeedIflySDK;
            ip.a(context, "use_inner_voice", isNeedIflySDK);
            iw.a(false);
            gt.a(isForceVoice);
            gt.b(isNeedIflySDK);
            if (isNeedIflySDK) {
                addAMapNaviListener(voiceBroadcaster);
            } else {
                removeAMapNaviListener(voiceBroadcaster);
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "setUseInnerVoice");
        }
    }

    /**
     * Uses false for isForceVoice.
     */
    @Override
    public final void setUseInnerVoice(boolean isNeedIflySDK) {
        setUseInnerVoice(isNeedIflySDK, false);
    }

    @Override
    public final void setSoundQuality(SoundQuality quality) {
    }

    /**
     * 获取是否是内置语音播报
     */
    @Override
    public final boolean getIsUseInnerVoice() {
        return innerVoiceEnabled;
    }

    /**
     * Ignored while naviRunning is true, so the mode has to be set before startNavi.
     */
    @Override
    public final void setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
        try {
            if (naviRunning) {
                return;
            }
            currentEngine.a(multipleRouteNaviMode);
        } catch (Throwable e) {
            mk.c(e, "AMapNaviCore", "setMultipleRouteNaviMode");
        }
    }

    /**
     * Does nothing once destroy has nulled voiceBroadcaster. startSpeak below behaves the same
     * way.
     */
    @Override
    public final void stopSpeak() {
        try {
            if (voiceBroadcaster != null) {
                voiceBroadcaster.b();
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "stopSpeak");
        }
    }

    @Override
    public final void startSpeak() {
        try {
            if (voiceBroadcaster != null) {
                voiceBroadcaster.a();
            }
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "startSpeak");
        }
    }

    /**
     * Switches to drive mode, then passes an ob record holding the type's value under
     * amap_navi_share to oc.a. A null type throws at getValue after the engine call and is caught.
     */
    @Override
    public final void setAMapNaviOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.setAMapNaviOnlineCarHailingType(type);
            }
            ob _stat = new ob(context, "navi", "7.3.0", "O007");
            JSONObject params = new JSONObject();
            params.put("amap_navi_share", String.valueOf(type.getValue()));
            _stat.a(params.toString());
            oc.a(_stat, context);
        } catch (Throwable e) {
            mk.c(e, "AMapNavi", "setAMapNaviOnlineCarHailingType");
        }
    }

    /**
     * Looks up the engine by engineType, not currentEngine. While engineType is still -1 from
     * construction, getEngine returns null and nothing is refreshed. With engineType 1, the walk
     * engine also becomes current.
     */
    @Override
    public final void refreshNaviInfo() {
        gb engine = getEngine(engineType);
        if (engine != null) {
            this.currentEngine = engine;
            engine.n();
        }
    }

    /**
     * Parallel-road and aimless listeners always go to the drive engine, which becomes current.
     * The three methods below do the same.
     */
    @Override
    public final void addParallelRoadListener(ParallelRoadListener parallelRoadListener) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.a(parallelRoadListener);
            }
        } catch (Throwable th) {
            iw.a(th);
            mk.c(th, "AMapNaviCore", "addParallelRoadListener");
        }
    }

    @Override
    public final void removeParallelRoadListener(ParallelRoadListener parallelRoadListener) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.b(parallelRoadListener);
            }
        } catch (Throwable th) {
            iw.a(th);
            mk.c(th, "AMapNaviCore", "removeParallelRoadListener");
        }
    }

    @Override
    public final void addAimlessModeListener(AimlessModeListener listener) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.a(listener);
            }
        } catch (Throwable th) {
            iw.a(th);
            mk.c(th, "AMapNaviCore", "addAimlessModeListener");
        }
    }

    @Override
    public final void removeAimlessModeListener(AimlessModeListener listener) {
        try {
            engineType = 0;
            currentEngine = getEngine(engineType);
            if (currentEngine != null) {
                currentEngine.b(listener);
            }
        } catch (Throwable th) {
            iw.a(th);
            mk.c(th, "AMapNaviCore", "removeAimlessModeListener");
        }
    }

    /**
     * Creates each engine the first time its type is requested and returns the cached one
     * afterwards. Any type other than 0, 1 or 2 gives null. Synchronized, so two threads cannot
     * both build the same engine.
     */
    private synchronized gb getEngine(int type) {
        gb engine = null;
        switch (type) {
            case 0:
                if (driveEngine == null) {
                    driveEngine = fs.a(this.context);
                }
                engine = driveEngine;
                break;
            case 1:
                if (walkEngine == null) {
                    walkEngine = gq.a(this.context);
                }
                engine = walkEngine;
                break;
            case 2:
                if (rideEngine == null) {
                    rideEngine = gp.a(this.context);
                }
                engine = rideEngine;
                break;
        }
        return engine;
    }

    /**
     * Reads the provider list only until one read succeeds. If the read throws, gpsCheckDone stays
     * false and the next call tries again; meanwhile the cached false is returned.
     */
    private boolean isGpsProviderEnabled(LocationManager locationManager) {
        try {
            if (this.gpsCheckDone) {
                return this.gpsProviderAvailable;
            }
            List<String> providers = locationManager.getAllProviders();
            this.gpsProviderAvailable = providers != null && providers.contains("gps");
            this.gpsCheckDone = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return this.gpsProviderAvailable;
    }

}
