/*
 * Launch screen that first re-registers the push alias and tags when a code is stored, then fills
 * in defaults for the base URL, branch code and suspend height. Constant.getIsFirst() picks the
 * next step: with 1 it opens MainActivity after one second, and otherwise it shows an agreement
 * dialog that cannot be cancelled. The accepting listener sets the value to 1, initialises push
 * and sharing, and opens MainActivity. The other closing listener only finishes, so the dialog
 * shows again on the next launch.
 */
package com.lanvalor.hc.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.lanvalor.hc.driver.Utils.Constant;
import com.lanvalor.hc.driver.View.StartAgreementDialog;
import com.lanvalor.hc.driver.activity.WebViewActivity;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lanvalor.hc.driver.base.BaseUrl;

import java.util.HashSet;

public class StartActivity extends BaseActivity {
    boolean isStart = false;

    private String user;

    @Override
    public void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    StartAgreementDialog startAgreementDialog;
    /**
     * These are extras from the push that opened this screen; they are null on a normal launch and
     * are forwarded only on the timed path.
     */
    String pushextras,pushecontent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // activity was brought to the front of an existing task
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here sends the user back to the task that already exists, rather than
            // running the start flow over it.
            finish();
            return;
        }
        // This runs before the defaults below; on a first run no code is stored yet, so nothing is
        // registered.
        setALiasAndTags();

        // An empty base URL marks a first run, and the branch code gets its default from
        // Constant.partyGroupCode at the same time.
        if (TextUtils.isEmpty(Constant.getBaseURL())) {
           Constant.setBaseURL("https://api.example");
           Constant.setBranchCode(Constant.partyGroupCode);

        }
        // A stored 0 counts as unset and is replaced with 100.
        if (Constant.getSuspendhight()==0){
            Constant.setSuspendhight(100);
        }
        Intent intent=getIntent();
        pushextras=intent.getStringExtra("pushextras");
        pushecontent=intent.getStringExtra("pushecontent");
        if(Constant.getIsFirst()==1){
            // The one-second wait runs on a worker thread so the UI thread is not blocked while
            // the splash stays on screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(StartActivity.this, MainActivity.class).putExtra("pushextras",pushextras).putExtra("pushecontent",pushecontent));
                    finish();
                }
            }).start();
        }else {
             // The four listeners, in order: open the user agreement page (flag 1), open the
             // privacy page (flag 5), dismiss and finish, and accept.
             startAgreementDialog = new StartAgreementDialog(this, R.style.CustomDialog, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StartActivity.this, WebViewActivity.class);
                    intent.putExtra("url", BaseUrl.UserUseDriverAgreement);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StartActivity.this, WebViewActivity.class);
                    intent.putExtra("url", BaseUrl.BaseBUrl +"/agreement/ctms/privacyAgreement.html");
                    intent.putExtra("flag", 5);
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // IsFirst is not set on this path, so the next launch shows the dialog again.
                    StartActivity.this.startAgreementDialog.dismiss();

                    StartActivity.this.finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StartActivity.this.startAgreementDialog.dismiss();
                    // Saving 1 before leaving sends the next launch down the timed path.
                    Constant.setIsFirst(1);
                    initJg();
                    // Unlike the timed path, this path does not pass on the push extras.
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    StartActivity.this.finish();
                }
            });
            // Back presses and outside taps both leave the dialog open, so it closes only through
            // its listeners.
            startAgreementDialog.setCancelable(false);
            startAgreementDialog.setCanceledOnTouchOutside(false);
            startAgreementDialog.show();
        }

    }

    public void initJg() {
        //极光
        JPushInterface.setDebugMode(false);
        JPushInterface.init(StartActivity.this);
        //极光分享
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setWechat("YOUR_WECHAT_APP_ID", Constant.appSecret);

        JShareInterface.init(StartActivity.this, platformConfig);
    }

    //设置别名和标签
    public void setALiasAndTags() {
        // An empty code, as clearSession leaves it, skips all push registration.
        if (!TextUtils.isEmpty(Constant.getCode())) {
            if (JPushInterface.isPushStopped(StartActivity.this)) {
                JPushInterface.resumePush(StartActivity.this);
            }
            // These sequence numbers, 101 here and 102 for the tags, match the ones clearSession
            // uses to delete the alias and tags.
            JPushInterface.setAlias(StartActivity.this, 101, Constant.getCode());
            HashSet<String> tags = new HashSet<String>();
            String tag = Constant.getBranchCode() ;
            tags.add(tag);
            System.out.println(">>:" + Constant.getBranchCode());
            System.out.println(">>:" + Constant.getCode());
            JPushInterface.setTags(StartActivity.this, 102, tags);

        }
    }
}
