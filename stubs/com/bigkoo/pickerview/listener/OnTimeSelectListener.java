// Stand-in for the Android-PickerView library, written for this project from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date, and the view passed to show(View) (null after show()). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
