// Stand-in for the JPush SDK, written for this project from the app's calls; it reaches no push service.
package cn.jpush.android.api;

/** A notification: its text and its JSON extras. */
public class NotificationMessage {
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent=" + notificationContent
                + ", notificationExtras=" + notificationExtras + "}";
    }
}
