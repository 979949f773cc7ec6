// Stand-in for the JPush SDK, written for this project from the app's calls; it reaches no push service.
package cn.jpush.android.api;

/** A custom (silent) message: its text and its JSON extras. */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
