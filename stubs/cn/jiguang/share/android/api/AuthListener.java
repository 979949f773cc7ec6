// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

/** Result of authorize, getUserInfo and removeAuthorize. */
public interface AuthListener {
    void onComplete(Platform platform, int action, BaseResponseInfo data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
