package com.lanvalor.hc.driver.bean;

/**
 * The "status" and "msg" of a server answer; the request layer also builds one for a failed call.
 */
public class StatusValues {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
