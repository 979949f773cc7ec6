package com.lanvalor.hc.driver.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: keyboard, activity state, running tasks and services,
 * input checks (phone, ID card, plate), versions, calls, sounds and system settings pages.
 */
public class Utils {

    private static final String TAG = "Utils";

    //手机号：11位，1开头，第二位3-9
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    //18位身份证：17位数字 + 数字或X
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dX]$");

    //15位老身份证：全数字
    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";

    /**
     * Ordinary plate: province + letter + 5 letters/digits; new-energy plate: province + letter +
     * 6 letters/digits; trailer plate: province + letter + 4 letters/digits + 挂.
     */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[" + PROVINCES + "][A-Z]([A-Z0-9]{5}|[A-Z0-9]{6}|[A-Z0-9]{4}挂)$");

    //身份证前17位的加权因子与校验码（ISO 7064 MOD 11-2）
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * Hides the soft keyboard of the view that has the focus, or of the window when nothing has
     * it.
     */
    public static void hideKeyBord(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the activity is null, finishing or destroyed, so nothing (Glide, dialogs) should
     * use it any more.
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * True when an activity with this full class name is the top or the root activity of one of
     * the app's running tasks. Callers pass names such as
     * "com.lanvalor.hc.driver.activity.LoginActivity".
     */
    public static boolean isAppRunning(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
            if (tasks == null) {
                return false;
            }
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (isClass(task.topActivity, className) || isClass(task.baseActivity, className)) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "isAppRunning", e);
        }
        return false;
    }

    private static boolean isClass(ComponentName componentName, String className) {
        return componentName != null && className.equals(componentName.getClassName());
    }

    /**
     * True when a service with this full class name is running.
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mainland China mobile number: 11 digits, starting with 1, second digit 3-9.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * Resident ID number. 18 characters: 17 digits and a digit or X (either case), a real birth
     * date (yyyyMMdd at index 6, not in the future) and the MOD 11-2 check digit. 15 digits: an old
     * ID whose birth date (yyMMdd at index 6, in the 1900s) is real.
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (ID_CARD_18.matcher(id).matches()) {
            if (!isBirthday(id.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            return ID_CHECK_CODES.charAt(sum % 11) == id.charAt(17);
        }
        if (ID_CARD_15.matcher(id).matches()) {
            return isBirthday("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * yyyyMMdd is a real date from 1900 up to today.
     */
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException | NumberFormatException e) {
            return false;
        }
    }

    /**
     * Chinese licence plate (letters in either case): province character + letter + 5 letters or
     * digits, or 6 for a new-energy plate, or 4 and 挂 for a trailer.
     */
    public static boolean is_Car_number_NO(String carNumber) {
        if (carNumber == null) {
            return false;
        }
        return CAR_NUMBER.matcher(carNumber.trim().toUpperCase(Locale.ROOT)).matches();
    }

    /**
     * A stable id for this device, sent as device_id: ANDROID_ID, or when the system has none, the
     * id already stored in Constant, or else a new random UUID (callers store it with
     * Constant.setDeviceid, so it stays the same afterwards).
     */
    public static String getMacOnly(Context context) {
        String id = null;
        if (context != null) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                Log.e(TAG, "getMacOnly", e);
            }
        }
        // 9774d56d682e549c 是部分旧机型共用的错误值
        if (!TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id)) {
            return id;
        }
        String stored = Constant.getDeviceid();
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            Log.e(TAG, "getVersion", e);
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: 1 when version1 is newer, -1 when it is
     * older, 0 when equal. Missing parts count as 0 ("1.2" equals "1.2.0"), and only the leading
     * digits of a part count ("2b" is 2, "v1" is 0).
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? versionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? versionPart(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            }
            if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        int end = 0;
        String p = part.trim();
        while (end < p.length() && end < 18 && Character.isDigit(p.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(p.substring(0, end));
    }

    /**
     * Calls the number: ACTION_CALL when CALL_PHONE is granted (the callers ask for it first),
     * otherwise the dialer with the number filled in.
     */
    public static void call(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        boolean canCall = context.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "call", e);
        }
    }

    /**
     * Hides the middle four digits of a phone number: 13800000000 → 138****0000. Shorter input is
     * returned as it is, null as "".
     */
    public static String getPhoneXing(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss", the format the order times use.
     */
    public static String NowTimes() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * True when the app may draw over other apps (always true before Android 6).
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Brings the app's task to the front when the app is not already in the foreground.
     */
    public static void setTopApp(Context context) {
        if (context == null || isAppForeground(context)) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<ActivityManager.AppTask> appTasks = am.getAppTasks();
                if (appTasks != null && !appTasks.isEmpty()) {
                    appTasks.get(0).moveToFront();
                    return;
                }
            }
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
            if (tasks == null) {
                return;
            }
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity != null && context.getPackageName().equals(task.topActivity.getPackageName())) {
                    am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setTopApp", e);
        }
    }

    private static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (context.getPackageName().equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Plays the default notification sound once (a new order push).
     */
    public static void playSound(Context context) {
        playNotification(context, 1);
    }

    /**
     * Plays the default notification sound twice in a row (an order was won).
     */
    public static void playTwoSound(Context context) {
        playNotification(context, 2);
    }

    private static void playNotification(Context context, final int times) {
        if (context == null) {
            return;
        }
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (uri == null) {
                return;
            }
            final MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), uri);
            if (player == null) {
                return;
            }
            final int[] played = {0};
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    played[0]++;
                    if (played[0] < times) {
                        mp.seekTo(0);
                        mp.start();
                    } else {
                        mp.release();
                    }
                }
            });
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "playNotification", e);
        }
    }

    /**
     * Opens the phone maker's auto-start (self-start) settings, so the driver can let the app
     * start in the background. Falls back to the app's details page in Settings.
     */
    public static void jumpStartInterface(Context context) {
        if (context == null) {
            return;
        }
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String[][] components;
        if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            components = new String[][]{
                    {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"}};
        } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            components = new String[][]{
                    {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
                    {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"}};
        } else if (manufacturer.contains("oppo") || manufacturer.contains("realme") || manufacturer.contains("oneplus")) {
            components = new String[][]{
                    {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
                    {"com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"},
                    {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"}};
        } else if (manufacturer.contains("vivo")) {
            components = new String[][]{
                    {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
                    {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"}};
        } else if (manufacturer.contains("meizu")) {
            components = new String[][]{
                    {"com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"}};
        } else if (manufacturer.contains("samsung")) {
            components = new String[][]{
                    {"com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"},
                    {"com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"}};
        } else if (manufacturer.contains("letv")) {
            components = new String[][]{
                    {"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"}};
        } else {
            components = new String[0][];
        }
        PackageManager pm = context.getPackageManager();
        for (String[] component : components) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(component[0], component[1]));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (intent.resolveActivity(pm) != null) {
                    context.startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "jumpStartInterface", e);
            }
        }
        // 没有已知的自启动页面时，打开应用详情页
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "jumpStartInterface", e);
        }
    }
}
