/*
 * One transaction row with a remark, a creation time, a charge count and an order code, all
 * strings with no setters, so values arrive only from outside.
 */
package com.lanvalor.hc.driver.bean;

public class UserTeansactionRecordsBean {

    private String remark;
    private String created;
    private String chargeCount;
    private String orderCode;

    public String getRemark() {
        return remark;
    }

    public String getCreated() {
        return created;
    }

    public String getChargeCount() {
        return chargeCount;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
