// Stand-in for the Android-PickerView library, written for this project from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the inflated custom layout so the app can wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
