package com.lanvalor.hc.driver.base;

import android.app.Application;
import android.content.Context;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.Utils.OkGoUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: sets up utilcode and OkGo for every launch. Push and share start here
 * only for a user who already accepted the agreement; a first launch starts them from
 * StartActivity once the agreement is accepted.
 */
public class BaseApplication extends Application {
    private static Context context;

    static {
        // the pull-to-refresh header and load-more footer of every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        com.blankj.utilcode.util.Utils.init(this);
        OkGoUtils.init(this);
        if (Constant.getIsFirst() == 1) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            PlatformConfig platformConfig = new PlatformConfig();
            platformConfig.setWechat("YOUR_WECHAT_APP_ID", Constant.appSecret);
            JShareInterface.init(this, platformConfig);
        }
    }

    public static Context getContext() {
        return context;
    }
}
