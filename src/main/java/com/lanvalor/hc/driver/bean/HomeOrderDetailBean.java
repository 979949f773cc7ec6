/*
 * Wraps one order whose data has HomeOrderBean's list record type.
 */
package com.lanvalor.hc.driver.bean;

public class HomeOrderDetailBean {

    private HomeOrderBean.DataBean.RecordsBean data;

    public HomeOrderBean.DataBean.RecordsBean getData() {
        return data;
    }
}
