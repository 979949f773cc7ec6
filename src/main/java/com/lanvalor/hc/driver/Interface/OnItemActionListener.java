package com.lanvalor.hc.driver.Interface;

/**
 * Three per-item callbacks for one list row, each identified by position.
 */
public interface OnItemActionListener {
    void OnItemTop(int position);

    void OnItemClick(int position);

    void OnItemDelete(int position);
}
