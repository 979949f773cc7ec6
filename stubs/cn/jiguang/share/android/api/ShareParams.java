// Stand-in for the JShare SDK, written for this project from the app's calls; it reaches no share service.
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/** What to share. */
public class ShareParams {
    private String title;
    private String text;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setShareType(int shareType) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setImageData(Bitmap imageData) {
    }
}
