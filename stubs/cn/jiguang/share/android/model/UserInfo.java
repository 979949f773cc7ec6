// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.model;

/** The result of getUserInfo. */
public class UserInfo extends BaseResponseInfo {
    private final String openid;
    private final String name;
    private final String imageUrl;

    public UserInfo(String openid, String name, String imageUrl) {
        this.openid = openid;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
