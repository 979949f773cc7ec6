// Stand-in for the AMap SDK, written for this project; it is not the real SDK.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The navigation view, as a plain FrameLayout that draws nothing of its own. The lifecycle
 * calls are accepted and do nothing; the view listener is only kept.
 */
public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener naviViewListener;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.naviViewListener = listener;
    }
}
