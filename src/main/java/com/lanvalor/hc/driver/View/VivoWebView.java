/*
 * Builds a WebView whose context is swapped, on API 21 and 22 only, for one made with
 * createConfigurationContext from an empty Configuration. All three constructors pass their
 * context through the same helper before calling the superclass.
 */
package com.lanvalor.hc.driver.View;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 在 Android 5.0/5.1 上使用新的 Configuration 上下文创建 WebView
 */
public class VivoWebView extends WebView {
    public VivoWebView(Context context) {
        super(getFixedContext(context));
    }
    public VivoWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }
    public VivoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }
    /**
     * Static because it runs inside the super(...) call, before the instance exists. Every other
     * API level gets back the context it passed in.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
