// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.wechat;

/** Name of the chat platform. */
public final class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
