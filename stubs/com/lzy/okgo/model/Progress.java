// Stand-in for the OkGo HTTP library, written for this project: only what the app uses.
package com.lzy.okgo.model;

/** Transfer progress. totalSize is -1 when the server sends no length; fraction is then 0. */
public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;

    public Progress() {
    }

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }

    @Override
    public String toString() {
        return "Progress{currentSize=" + currentSize + ", totalSize=" + totalSize + ", fraction=" + fraction + "}";
    }
}
