// Stand-in for the JPush SDK, written for this project from the app's calls; it reaches no push service.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the alias and tags the app sets, so a run or test can read them. A push is delivered by
 * sending a broadcast with one of the ACTION_ names below to the app's JPushMessageReceiver.
 */
public final class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Extra holding the JSON extras of a notification or message. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Extra holding the text of a notification. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** Extra holding the text of a custom message. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean pushStopped;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    /** The alias last set, or null. */
    public static synchronized String getAlias() {
        return alias;
    }

    /** A copy of the tags last set. */
    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
