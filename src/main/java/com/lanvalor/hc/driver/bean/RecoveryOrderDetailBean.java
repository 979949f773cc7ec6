/*
 * Holds a status and a detail whose bottleList reuses RecoveryGoodsBean.GoodsInfo, so any change
 * to that class changes these items too.
 */
package com.lanvalor.hc.driver.bean;

import java.util.List;

public class RecoveryOrderDetailBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecoveryGoodsBean.GoodsInfo> bottleList;

        public List<RecoveryGoodsBean.GoodsInfo> getBottleList() {
            return bottleList;
        }
    }
}
