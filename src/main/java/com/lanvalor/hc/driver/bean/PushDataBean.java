/*
 * Wraps a list of PushMessageBean. The list is a public field, so it can be replaced directly as
 * well as through setList.
 */
package com.lanvalor.hc.driver.bean;

import java.io.Serializable;
import java.util.List;

public class PushDataBean implements Serializable {

    public List<PushMessageBean> getList() {
        return list;
    }

    public void setList(List<PushMessageBean> list) {
        this.list = list;
    }

    public List<PushMessageBean> list;

    /**
     * This is the only constructor, and it stores the given list by reference.
     */
    public PushDataBean(List<PushMessageBean > list) {
        this.list = list;
    }
}
