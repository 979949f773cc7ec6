/*
 * Callback that reports a changed item by its position in a list.
 */
package com.lanvalor.hc.driver.Interface;

public interface OnChangeListener {
    void onChange(int position);
}
