/*
 * Shows the first-launch agreement dialog. The caller passes four click listeners when building
 * it, and onCreate inflates the layout, sizes the window and attaches each listener to one view.
 * The dialog makes no decisions of its own, so what each tap does is left to the caller's
 * listeners.
 */
package com.lanvalor.hc.driver.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;

/**
 * 第一次启动app弹出的同意用户协议和隐私政策的窗口
 */
public class StartAgreementDialog extends Dialog {
    Context context;
    private TextView ok_tv2, ok_tv3;
    private TextView txt_user_agreement, txt_privacy_agreement;

    View.OnClickListener onClickListener;

    View.OnClickListener onClickListener2;

    View.OnClickListener onClickListener1;
    View.OnClickListener onClickListener3;


    /**
     * Order matters: the first listener goes to the user agreement text, the second to the privacy
     * text, the third to ok_tv2 and the fourth to ok_tv3. They are only stored until onCreate.
     */
    public StartAgreementDialog(@NonNull Context context, int themeResId,
                                View.OnClickListener onClickListener,
                                View.OnClickListener onClickListener1,
                                View.OnClickListener onClickListener2,
                                View.OnClickListener onClickListener3) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.onClickListener2 = onClickListener2;
        this.onClickListener3 = onClickListener3;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_start_the_agreement);
        Display d = (Display) this.getWindow().getWindowManager()
                .getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes(); // 获取对话框当前的参值
        // 250 is raw pixels, not dp, so a 1080 px wide screen gives an 830 px dialog, and the
        // margin looks narrower on denser screens.
        lp.width = (int) (d.getWidth() - 250); // 宽度为屏幕宽度减250
        // Moves the window 100 pixels up from the position its gravity gives it.
        lp.y = -100;
        this.getWindow().setAttributes(lp);
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_user_agreement = (TextView) findViewById(R.id.txt_user_agreement);
        txt_privacy_agreement = (TextView) findViewById(R.id.txt_privacy_agreement);
        // A null listener here leaves that view with no click handler.
        txt_user_agreement.setOnClickListener(onClickListener);
        txt_privacy_agreement.setOnClickListener(onClickListener1);
        ok_tv2.setOnClickListener(onClickListener2);
        ok_tv3.setOnClickListener(onClickListener3);

    }


}
