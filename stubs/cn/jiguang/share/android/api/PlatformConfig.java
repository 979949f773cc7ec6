// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.api;

/** The app keys of the platforms; kept, not used. */
public class PlatformConfig {
    private String wechatAppId;
    private String wechatSecret;

    public PlatformConfig setWechat(String appId, String secret) {
        this.wechatAppId = appId;
        this.wechatSecret = secret;
        return this;
    }
}
