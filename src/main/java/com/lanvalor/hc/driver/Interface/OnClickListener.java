/*
 * Click callback that carries both the clicked view and its position.
 */
package com.lanvalor.hc.driver.Interface;

import android.view.View;

public interface OnClickListener  {
    void onClick(View view, int position);
}
