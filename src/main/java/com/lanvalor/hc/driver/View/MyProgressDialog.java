/*
 * A waiting dialog with a spinner, built through a static instance. createDialog creates a themed
 * dialog centered on screen and stores it and its context in static fields. setMessage always
 * writes to that stored instance, so createDialog must run before it. The message is either shown
 * at once or held until onCreate inflates the view. Pressing Back cancels the stored instance if
 * it is showing.
 */
package com.lanvalor.hc.driver.View;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.hc.driver.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyProgressDialog extends AlertDialog {
    private static MyProgressDialog mMyProgressDialog = null;
    private static Context mContext = null;
    private com.github.ybq.android.spinkit.SpinKitView avi;
    private String mPendingMessage = null;

    public MyProgressDialog(Context context) {
        super(context);
        // mContext is static, so every new instance overwrites the context kept by the previous
        // one.
        this.mContext = context;
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public static MyProgressDialog createDialog(Context context) {
        mContext = context;
        mMyProgressDialog = new MyProgressDialog(context, R.style.CustomDialog);
        // The attributes object is changed in place, so the window gets centered gravity before
        // the dialog is shown.
        mMyProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return mMyProgressDialog;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (mMyProgressDialog == null) {
            return;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait);
        avi = (SpinKitView) findViewById(R.id.spin_kit);
        // mPendingMessage is set when setMessage ran before the layout existed; without this step
        // that message would never appear.
        if (mPendingMessage != null) {
            TextView tvMsg = (TextView) findViewById(R.id.textView3);
            if (tvMsg != null) {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(mPendingMessage);
            }
        }
    }

    public MyProgressDialog setMessage(String strMessage) {
        // Looks the view up through the static instance, so createDialog must have run first. If
        // the view is not inflated yet, the message is applied in onCreate.
        mMyProgressDialog.mPendingMessage = strMessage;
        TextView tvMsg = (TextView) mMyProgressDialog.findViewById(R.id.textView3);

        if (tvMsg != null) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(strMessage);
        }

        return mMyProgressDialog;
    }

    /**
     * On Back, the stored instance is cancelled and false is returned without calling super. Any
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (mMyProgressDialog != null && mMyProgressDialog.isShowing()) {
            mMyProgressDialog.cancel();
        }
    }

}
