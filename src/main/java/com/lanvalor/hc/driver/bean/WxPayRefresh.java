/*
 * Carries one mutable int count, 0 until set.
 */
package com.lanvalor.hc.driver.bean;

public class WxPayRefresh {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
