/*
 * Item click callback that passes the clicked view and its position.
 */
package com.lanvalor.hc.driver.Interface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int posiotn);
}
