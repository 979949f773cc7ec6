/*
 * Shows a full-width panel pinned to the bottom whose two share rows forward taps to listeners
 * given to the constructor, while the third row only dismisses. The listeners are stored at
 * construction and attached in onCreate, which runs when the dialog is first shown, so reassigning
 * the fields afterwards does not rewire rows already set up.
 */
package com.lanvalor.hc.driver.View;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;

/**
 * 分享弹框. A full-width bottom panel with 微信好友 and 朋友圈. Each runs the caller's listener as
 * it is; the listener dismisses the dialog itself if it wants to. 取消 or a tap outside closes it.
 */
public class ShareDialog extends Dialog {
    private TextView txt_share_wechat, txt_share_moments, txt_share_cancel;
    View.OnClickListener wechatListener;
    View.OnClickListener momentsListener;
    Activity activity;

    public ShareDialog(@NonNull Activity activity, int themeResId, View.OnClickListener wechatListener, View.OnClickListener momentsListener) {
        super(activity, themeResId);
        this.activity = activity;
        this.wechatListener = wechatListener;
        this.momentsListener = momentsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // getWindow can return null, so the layout params are only changed when a window exists;
        // without one the gravity and size stay as the theme set them.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);

        txt_share_wechat = (TextView) findViewById(R.id.txt_share_wechat);//微信好友
        txt_share_moments = (TextView) findViewById(R.id.txt_share_moments);//朋友圈
        txt_share_cancel = (TextView) findViewById(R.id.txt_share_cancel);
        // A null listener leaves that row doing nothing when tapped, and the dialog stays open.
        txt_share_wechat.setOnClickListener(wechatListener);
        txt_share_moments.setOnClickListener(momentsListener);
        txt_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
