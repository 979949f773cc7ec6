/*
 * One review-record row: an int status, a role name, a creation time and a remark, read-only since
 * there are no setters.
 */
package com.lanvalor.hc.driver.bean;

public class ReviewRecordListBean {

    private int applyStatus;
    private String applyRoleName;
    private String gmtCreated;
    private String remark;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyRoleName() {
        return applyRoleName;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getRemark() {
        return remark;
    }
}
