/*
 * A two-button dialog that reuses the same layout as MyDialog, but both buttons run listeners
 * supplied by the caller. The constructor only stores its arguments. onCreate sizes the window and
 * fills the texts. Unlike MyDialog, neither button closes the dialog on its own, and the window
 * keeps its default vertical position.
 */
package com.lanvalor.hc.driver.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;

public class MyDialogtwo extends Dialog {
    private TextView ok_tv2, ok_tv3, txt_title, txt_count;
    View.OnClickListener onClickListener, onClickListener2;
    String count, title;
    Context context;

    public MyDialogtwo(@NonNull Context context, int themeResId, String title, String txt, final View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener2 = onClickListener2;
        this.count = txt;
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loginout);
        DisplayMetrics dm = new DisplayMetrics();
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        d.getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width minus 250 px, so a 720 px screen gives a 470 px dialog;
        // no y offset is applied here.
        lp.width = (int) (d.getWidth()) - 250;
        getWindow().setAttributes(lp);
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);
        // A null or empty title leaves the layout's own title in place; the message is always set,
        // even when it is empty.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        txt_count.setText(count);
        // ok_tv3 gets the first listener and ok_tv2 the second, so argument order decides which
        // button does what.
        ok_tv3.setOnClickListener(onClickListener);
        ok_tv2.setOnClickListener(onClickListener2);
    }

}
