// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.model;

/** Base of the data an AuthListener receives. */
public class BaseResponseInfo {
}
