// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;

/**
 * Answers sign-in and share calls from an account that a run or test sets with setAccount.
 * Without an account for the platform every call reports onError(platform, action, -1, ...).
 * With one: authorize reports its token and marks the platform authorized, getUserInfo reports its
 * user, share completes. isAuthorize is true after a successful authorize until removeAuthorize,
 * which always completes. Callbacks arrive on the main thread. Action codes: 1 authorize,
 * 7 remove authorization, 8 user info, 9 share.
 */
public final class JShareInterface {

    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_REMOVE_AUTHORIZING = 7;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    private static final Map<String, AccessTokenInfo> tokens = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Set<String> authorized = new HashSet<>();
    private static String lastSharePlatform;
    private static ShareParams lastShareParams;

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig config) {
    }

    /** Sets (or, with both null, removes) the account answering for platform. */
    public static synchronized void setAccount(String platform, AccessTokenInfo token, UserInfo user) {
        if (token == null && user == null) {
            tokens.remove(platform);
            users.remove(platform);
            authorized.remove(platform);
        } else {
            tokens.put(platform, token);
            users.put(platform, user);
        }
    }

    public static void authorize(String platform, AuthListener listener) {
        AccessTokenInfo token;
        synchronized (JShareInterface.class) {
            token = tokens.get(platform);
            if (token != null) {
                authorized.add(platform);
            }
        }
        answer(listener, platform, ACTION_AUTHORIZING, token, token != null);
    }

    public static void getUserInfo(String platform, AuthListener listener) {
        UserInfo user;
        synchronized (JShareInterface.class) {
            user = users.get(platform);
        }
        answer(listener, platform, ACTION_USER_INFO, user, user != null);
    }

    public static synchronized boolean isAuthorize(String platform) {
        return authorized.contains(platform);
    }

    public static void removeAuthorize(String platform, AuthListener listener) {
        synchronized (JShareInterface.class) {
            authorized.remove(platform);
        }
        answer(listener, platform, ACTION_REMOVE_AUTHORIZING, null, true);
    }

    public static void share(String platform, ShareParams params, final PlatActionListener listener) {
        final boolean available;
        synchronized (JShareInterface.class) {
            lastSharePlatform = platform;
            lastShareParams = params;
            available = tokens.containsKey(platform) || users.containsKey(platform);
        }
        final Platform p = new Platform(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (available) {
                    listener.onComplete(p, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(p, ACTION_SHARE, -1, new Throwable("not available"));
                }
            }
        });
    }

    /** The platform of the last share call, or null. */
    public static synchronized String getLastSharePlatform() {
        return lastSharePlatform;
    }

    /** What the last share call shared, or null. */
    public static synchronized ShareParams getLastShareParams() {
        return lastShareParams;
    }

    private static void answer(final AuthListener listener, String platform, final int action,
                               final BaseResponseInfo info, final boolean ok) {
        final Platform p = new Platform(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onComplete(p, action, info);
                } else {
                    listener.onError(p, action, -1, new Throwable("not available"));
                }
            }
        });
    }
}
