/*
 * A confirmation dialog that shows a title and a message with two buttons: one dismisses the
 * dialog, and the other runs the caller's listener. The constructor only stores its arguments.
 * onCreate inflates the layout, sizes and positions the window, then fills the texts and wires the
 * buttons.
 */
package com.lanvalor.hc.driver.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;

public class MyDialog extends Dialog {
    private TextView ok_tv2, ok_tv3, txt_title, txt_count;
    View.OnClickListener onClickListener;
    String count, title;
    Context context;

    public MyDialog(@NonNull Context context, int themeResId, String title, String txt, final View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.count = txt;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loginout);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is 250 px narrower than the display, so a 1080 px wide screen gives an 830 px
        // dialog.
        lp.width = (int) (d.getWidth()) - 250;
        // Shifts the window 100 px upward from the position its gravity gives it.
        lp.y = -100;//设置它的位置
        getWindow().setAttributes(lp);
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);
        // A null or empty title keeps whatever title the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        txt_count.setText(count);
        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    MyDialog.this.dismiss();
            }
        });
        // This button does not dismiss the dialog by itself, so the caller's listener must call
        // dismiss if the dialog should close.
        ok_tv3.setOnClickListener(onClickListener);
    }
}
