/*
 * Shows an image verification code loaded from the server for a given phone number, plus a field
 * where the user types the code. The image loads when the dialog is created and reloads each time
 * it is tapped. Before the confirm view's click runs, its touch-down stores the typed text as its
 * tag, so the caller's listener can read it. The constructor takes the second button's listener
 * before the confirm listener.
 */
package com.lanvalor.hc.driver.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.Utils.Utils;
import com.lanvalor.hc.driver.base.BaseUrl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class GetVerificationCodeImageDialog extends Dialog {
    private TextView ok_tv2,ok_tv3;
    View.OnClickListener onClickListener;
    /**
     * Runs when ok_tv2 is clicked; onClickListener runs for the confirm view ok_tv3.
     */
    View.OnClickListener onClickListener1;
    private ImageView imageView3;
    private EditText edit_code ;
    Context context;
    private TextView old_yanzheng;
    String phone ;
    public GetVerificationCodeImageDialog(@NonNull Context context, int themeResId, String phone, View.OnClickListener onClickListener1, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.phone = phone;
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_getverification_codeimage);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        // Same sizing as the other dialogs: screen width minus Utils.dip2px(context, 80), shifted
        // by y = -100.
        windowParams.width = display.getWidth() - Utils.dip2px(context, 80);
        windowParams.y = -100;
        this.getWindow().setAttributes(windowParams);
        ok_tv2 = this.findViewById(R.id.ok_tv2);
        ok_tv3 = this.findViewById(R.id.ok_tv3);
        imageView3 = this.findViewById(R.id.imageView3);
        edit_code = this.findViewById(R.id.edit_code);
        // Tapping the image fetches a new code image with the same request as the first load.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query passes the phone plus the imageWith and imageHeigth values as written.
                // A new time-based signature each load gives Glide a new cache key, so it fetches
                // the image again instead of showing a cached one.
                Glide.with(context).load(BaseUrl.GetVerificationCodeImage+"?phone="+phone+"&imageWith=500&imageHeigth=200")
                        .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                        .into(imageView3);
            }
        });
        Glide.with(context).load(BaseUrl.GetVerificationCodeImage+"?phone="+phone+"&imageWith=500&imageHeigth=200")
                .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                .into(imageView3);
        ok_tv3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tag holds the field's text at touch-down, before the click fires.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    v.setTag(edit_code.getText().toString());
                }
                // Returning false lets the touch go on to produce the click handled by the
                // caller's listener.
                return false;
            }
        });
        ok_tv3.setOnClickListener(onClickListener);
        ok_tv2.setOnClickListener(onClickListener1);
    }

}
