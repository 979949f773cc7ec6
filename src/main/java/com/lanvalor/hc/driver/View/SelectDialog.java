package com.lanvalor.hc.driver.View;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvalor.hc.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择框. Lists the given names at the bottom of the screen, full width, with a 取消 row
 * below them. Tapping a name passes its index in names to the listener (e.g. 0 for "拍照", 1 for
 * "相册") and then closes the dialog; 取消 or a tap outside only closes it.
 */
public class SelectDialog extends Dialog {
    private ListView lv_select_names;
    private TextView txt_select_cancel;
    SelectDialogListener listener;
    List<String> names;
    Activity activity;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * A null names list shows just the 取消 row. The list is read when the dialog is first shown,
     * not copied here.
     */
    public SelectDialog(@NonNull Activity activity, int themeResId, SelectDialogListener listener, List<String> names) {
        super(activity, themeResId);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        // Full width, stuck to the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);

        lv_select_names = (ListView) findViewById(R.id.lv_select_names);
        txt_select_cancel = (TextView) findViewById(R.id.txt_select_cancel);

        List<String> items = names == null ? new ArrayList<String>() : names;
        lv_select_names.setAdapter(new ArrayAdapter<String>(activity, R.layout.item_select_dialog, items));
        lv_select_names.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header rows, so position is the index in names.
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
        txt_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
