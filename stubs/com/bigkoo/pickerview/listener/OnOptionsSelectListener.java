// Stand-in for the Android-PickerView library, written for this project from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picked index of each level (0 for a level that was not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
